/*
 * A merge yields either one Resolved value or a Conflict that keeps the base, local and remote
 * copies.
 */
package com.torririo.seriesorganizer.domain.accountsync

sealed interface SyncMergeDecision<out T> {

    data class Resolved<T>(val value: T) : SyncMergeDecision<T>

    data class Conflict<T>(
        val base: T,
        val local: T,
        val remote: T,
    ) : SyncMergeDecision<T>
}
