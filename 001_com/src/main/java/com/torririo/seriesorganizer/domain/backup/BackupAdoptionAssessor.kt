/*
 * Picks a recommendation from whether local data is meaningful and whether a cloud backup exists,
 * then bundles it with those inputs.
 */
package com.torririo.seriesorganizer.domain.backup

object BackupAdoptionAssessor {
    fun assess(
        local: LocalBackupSummary,
        cloudBackupExists: Boolean,
        cloudBackupStatus: CloudBackupStatus? = null,
    ): BackupAdoptionAssessment {
        // Order matters: meaningful local data plus a cloud backup yields KEEP_BOTH_SEPARATE
        // before either single-source case is checked.
        val recommendation = when {
            local.hasMeaningfulData && cloudBackupExists -> BackupAdoptionRecommendation.KEEP_BOTH_SEPARATE
            local.hasMeaningfulData -> BackupAdoptionRecommendation.USE_DEVICE_DATA
            cloudBackupExists -> BackupAdoptionRecommendation.RESTORE_CLOUD_DATA
            else -> BackupAdoptionRecommendation.NEW_EMPTY_ACCOUNT
        }

        return BackupAdoptionAssessment(
            local = local,
            cloudBackupExists = cloudBackupExists,
            recommendation = recommendation,
            cloudBackupStatus = cloudBackupStatus,
        )
    }
}
