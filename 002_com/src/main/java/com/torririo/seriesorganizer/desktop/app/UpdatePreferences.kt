/*
 * Applies a preference transform through the editor and mirrors the outcome into Compose state.
 * The save-error flag is cleared on success and set on failure. The setup-saving flag is reset
 * only for the profileSetupCompleted action. Each outcome is logged with the action name.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.profile.UserPreferenceEditor
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import java.util.concurrent.CancellationException

internal suspend fun updatePreferences(
    preferenceEditor: UserPreferenceEditor,
    transform: (UserPreferences) -> UserPreferences,
    action: String,
    setupSaveError: MutableState<Boolean>,
    setupSaving: MutableState<Boolean>,
) {
    try {
        preferenceEditor.update(transform)
        setupSaveError.value = false
        if (action == "profileSetupCompleted") {
            setupSaving.value = false
        }
        DesktopAppLog.i("PROFILE", "Preference updated setting=$action")
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        setupSaveError.value = true
        if (action == "profileSetupCompleted") {
            setupSaving.value = false
        }
        DesktopAppLog.e("PROFILE", "Preference update failed setting=$action", exception)
    }
}
