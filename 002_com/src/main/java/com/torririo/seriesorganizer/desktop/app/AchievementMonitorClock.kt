/*
 * Supplies the current wall-clock time in epoch milliseconds as a plain function.
 */
package com.torririo.seriesorganizer.desktop.app

internal object AchievementMonitorClock : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
