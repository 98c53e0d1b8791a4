/*
 * Asks the backup readiness service for an adoption assessment of the profile currently held in
 * the session state, reading its profile id at call time.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState

import com.torririo.seriesorganizer.domain.backup.BackupAdoptionAssessment
import com.torririo.seriesorganizer.domain.backup.BackupReadinessService

internal suspend fun assessBackupAdoption(
    readiness: BackupReadinessService,
    profileStateDelegate: MutableState<DesktopProfileSessionState>,
): BackupAdoptionAssessment = readiness.assess(profileStateDelegate.value.profileId)
