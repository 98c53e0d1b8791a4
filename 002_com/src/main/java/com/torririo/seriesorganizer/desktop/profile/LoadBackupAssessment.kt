package com.torririo.seriesorganizer.desktop.profile

import com.torririo.seriesorganizer.domain.backup.BackupAdoptionAssessment
import com.torririo.seriesorganizer.domain.backup.BackupReadinessService

/**
 * A null activeProfileId is passed to assess as is, not rejected here.
 */
internal suspend fun loadBackupAssessment(
    service: BackupReadinessService,
    activeProfileId: String?,
): BackupAdoptionAssessment = service.assess(activeProfileId)
