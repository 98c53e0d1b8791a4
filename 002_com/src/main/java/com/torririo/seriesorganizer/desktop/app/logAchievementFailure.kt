/*
 * Records a failed achievement evaluation, with its throwable, in the error log under the same tag
 * the collector uses.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.achievements.AchievementId

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun logAchievementFailure(
    collector: FlowCollector<List<AchievementId>>,
    error: Throwable,
) {
    DesktopAppLog.e("TRACKING", "Achievement evaluation failed", error)
}
