/*
 * Outcomes of one check. Only Available carries the published version, as trimmed text.
 */
package com.torririo.seriesorganizer.desktop.app

internal sealed interface DesktopUpdateResult {
    data object Skipped : DesktopUpdateResult
    data object UpToDate : DesktopUpdateResult
    data class Available(val version: String) : DesktopUpdateResult
    data object Failed : DesktopUpdateResult
}
