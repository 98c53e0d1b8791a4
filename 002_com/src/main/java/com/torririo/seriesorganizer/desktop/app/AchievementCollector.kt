/*
 * Turns each batch of unlocked achievement ids into one localized snackbar message, and logs how
 * many ids the batch held.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.material3.SnackbarHostState

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.achievement_unlocked_many
import com.torririo.seriesorganizer.desktop.resources.achievement_unlocked_message
import com.torririo.seriesorganizer.domain.achievements.AchievementId

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.getString

internal class AchievementCollector(
    private val scope: CoroutineScope,
    private val achievementSnackbarHostState: SnackbarHostState,
) : FlowCollector<List<AchievementId>> {
    override suspend fun emit(value: List<AchievementId>) {
        DesktopAppLog.i(
            "TRACKING",
            "Achievements unlocked count=${value.size}",
        )
        // A batch of exactly one id uses the single message; any other size, zero included, uses
        // the plural text with the count filled in, so three ids give "3".
        val message = if (value.size == 1) {
            getString(Res.string.achievement_unlocked_message)
        } else {
            getString(Res.string.achievement_unlocked_many, value.size.toString())
        }
        // Launched on the given scope so emit returns without waiting for the snackbar to be
        // dismissed.
        scope.launch {
            achievementSnackbarHostState.showSnackbar(message)
        }
    }
}
