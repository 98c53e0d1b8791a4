/*
 * Holds one achievement's current count, which is eligible once it reaches the target (for
 * example, 25 of 25).
 */
package com.torririo.seriesorganizer.domain.achievements

data class AchievementProgress(
    val id: AchievementId,
    val current: Int
) {
    val target: Int get() = id.target
    val eligible: Boolean get() = current >= target
}
