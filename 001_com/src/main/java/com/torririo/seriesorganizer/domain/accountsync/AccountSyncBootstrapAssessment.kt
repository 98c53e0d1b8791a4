/*
 * Defines the result of comparing cloud and local snapshots: Aligned, or counts of mismatched
 * records.
 */
package com.torririo.seriesorganizer.domain.accountsync

sealed interface AccountSyncBootstrapAssessment {
    data object Aligned : AccountSyncBootstrapAssessment

    data class NeedsReview(
        val cloudOnlyRecords: Int,
        val localOnlyRecords: Int,
        val changedRecords: Int
    ) : AccountSyncBootstrapAssessment
}
