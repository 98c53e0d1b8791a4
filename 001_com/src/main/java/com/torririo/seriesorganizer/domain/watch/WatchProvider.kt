/*
 * Holds a provider's id, name, optional logo path and display priority.
 */
package com.torririo.seriesorganizer.domain.watch

data class WatchProvider(
    val id: Int,
    val name: String,
    val logoPath: String?,
    val displayPriority: Int,
)
