/*
 * Exposes the action presentation provided by SeriesOrganizerDesktopTheme as a composable-only
 * property read.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.Composable

import com.torririo.seriesorganizer.domain.profile.ActionPresentation

object DesktopThemeTokens {
    val actionPresentation: ActionPresentation
        @Composable get() = LocalDesktopActionPresentation.current
}
