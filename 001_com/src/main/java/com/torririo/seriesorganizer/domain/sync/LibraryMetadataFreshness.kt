/*
 * Records the language and the checked and refreshed times, in milliseconds, for synced metadata.
 */
package com.torririo.seriesorganizer.domain.sync

data class LibraryMetadataFreshness(
    val language: String,
    val checkedAtMillis: Long,
    val refreshedAtMillis: Long,
)
