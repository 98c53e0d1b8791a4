/*
 * Pairs a preference sync write's operation id with its status and a preference document.
 */
package com.torririo.seriesorganizer.domain.preferencesync

data class PreferenceSyncWriteReply(
    val operationId: String,
    val status: PreferenceSyncWriteStatus,
    val document: PreferenceSyncDocument,
)
