/*
 * Two whole-show tracking actions, marking every episode seen or unseen.
 */
package com.torririo.seriesorganizer.desktop.details

internal enum class DesktopWholeShowTrackingAction {
    MARK_SEEN,
    MARK_UNSEEN
}
