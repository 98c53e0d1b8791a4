package com.torririo.seriesorganizer.desktop.profile

import com.torririo.seriesorganizer.domain.backup.BackupAdoptionAssessment
import com.torririo.seriesorganizer.domain.backup.BackupReadinessService

/**
 * Assesses the given profile with the service, unchanged.
 */
internal suspend fun loadBackupAssessment(
    service: BackupReadinessService,
    activeProfileId: String,
): BackupAdoptionAssessment = service.assess(activeProfileId)
