/*
 * Four serializable watch actions; with no SerialName, renaming a constant changes stored data.
 */
package com.torririo.seriesorganizer.domain.accountsync

import kotlinx.serialization.Serializable

@Serializable
enum class SyncWatchIntent {
    MARK_SEEN,
    MARK_UNSEEN,
    RECORD_WATCH,
    WATCH_AGAIN,
}
