/*
 * Models the readiness check as loading, failed, or ready with an assessment; Error's
 * signInRequired defaults to false, so a plain failure needs no argument.
 */
package com.torririo.seriesorganizer.desktop.profile

import com.torririo.seriesorganizer.domain.backup.BackupAdoptionAssessment

/** UI state for the desktop backup readiness check. */
internal sealed interface DesktopBackupReadinessState {
    data object Loading : DesktopBackupReadinessState

    data class Error(val signInRequired: Boolean = false) : DesktopBackupReadinessState

    data class Ready(val assessment: BackupAdoptionAssessment) : DesktopBackupReadinessState
}
