/*
 * Holds the result of weighing on-device data against an existing cloud backup, with the inputs
 * kept alongside.
 */
package com.torririo.seriesorganizer.domain.backup

data class BackupAdoptionAssessment(
    val local: LocalBackupSummary,
    val cloudBackupExists: Boolean,
    val recommendation: BackupAdoptionRecommendation,
    val cloudBackupStatus: CloudBackupStatus? = null,
    val localTotals: BackupComparisonTotals? = null,
)
