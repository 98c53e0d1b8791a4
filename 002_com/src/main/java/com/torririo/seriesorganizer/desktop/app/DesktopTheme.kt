/*
 * Turns a theme id string into a Material 3 color scheme and wraps UI content in it.
 * desktopThemeDefinition maps the id to one of five definitions, and desktopColorScheme picks the
 * dark or light scheme of that definition. SeriesOrganizerDesktopTheme then applies that scheme
 * through MaterialTheme. The same composable also provides the chosen action presentation and a
 * scrollbar style as composition locals, so anything in content can read them. No state is kept
 * between calls: each composition recomputes the scheme from the id and the system dark-mode flag.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.foundation.LocalScrollbarStyle
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

import com.torririo.seriesorganizer.domain.profile.ActionPresentation

val SeriesOrange = Color(0xFFFF8A00)
/**
 * Static local: changing the provided value recomposes the whole provided subtree instead of
 * tracking individual readers, and a read with no provider above it yields ICONS_AND_TEXT.
 */
internal val LocalDesktopActionPresentation: ProvidableCompositionLocal<ActionPresentation> =
    staticCompositionLocalOf { ActionPresentation.ICONS_AND_TEXT }

/**
 * Pairs the schemes for one theme. darkColorScheme defaults to the light one so a single-scheme
 * theme can pass one argument, and darkOnly makes desktopColorScheme ignore the system setting.
 */
private data class DesktopThemeDefinition(
    val lightColorScheme: ColorScheme,
    val darkColorScheme: ColorScheme = lightColorScheme,
    val darkOnly: Boolean = false,
)

/**
 * Used for every id that desktopThemeDefinition does not match; roles not named here keep the
 * Material 3 baseline values supplied by lightColorScheme and darkColorScheme.
 */
private val DefaultTheme = DesktopThemeDefinition(
    lightColorScheme = lightColorScheme(
        primary = Color(0xFF405F91),
        onPrimary = Color.White,
        secondary = Color(0xFF565F71),
        background = Color(0xFFF9F9FF),
        onBackground = Color(0xFF191C20),
        surface = Color(0xFFF9F9FF),
        onSurface = Color(0xFF191C20),
        surfaceVariant = Color(0xFFE0E2EC),
        onSurfaceVariant = Color(0xFF44474F),
    ),
    darkColorScheme = darkColorScheme(
        primary = Color(0xFFA9C7FF),
        onPrimary = Color(0xFF0A305F),
        secondary = Color(0xFFBEC6DC),
        background = Color(0xFF111318),
        onBackground = Color(0xFFE1E2E8),
        surface = Color(0xFF111318),
        onSurface = Color(0xFFE1E2E8),
        surfaceVariant = Color(0xFF44474F),
        onSurfaceVariant = Color(0xFFC4C6D0),
    ),
)

/**
 * Unlike the other definitions, sets the container, tertiary, inverse, outline and
 * surface-container roles explicitly in both modes, so none of those fall back to baseline values.
 */
private val HeritageTheme = DesktopThemeDefinition(
    lightColorScheme = lightColorScheme(
        primary = Color(0xFFA84D00),
        onPrimary = Color.White,
        primaryContainer = Color(0xFFFFDDB8),
        onPrimaryContainer = Color(0xFF3A1A00),
        inversePrimary = Color(0xFFFFB15C),
        secondary = Color(0xFF655D55),
        onSecondary = Color.White,
        secondaryContainer = Color(0xFFEDE2D7),
        onSecondaryContainer = Color(0xFF211A14),
        tertiary = Color(0xFF6B6B6B),
        onTertiary = Color.White,
        tertiaryContainer = Color(0xFFE4E2E0),
        onTertiaryContainer = Color(0xFF1F1F1F),
        background = Color(0xFFF9F7F2),
        onBackground = Color(0xFF1E1E1E),
        surface = Color(0xFFF9F7F2),
        onSurface = Color(0xFF1E1E1E),
        surfaceVariant = Color(0xFFE8E1D9),
        onSurfaceVariant = Color(0xFF504A44),
        surfaceTint = Color(0xFFA84D00),
        inverseSurface = Color(0xFF33302D),
        inverseOnSurface = Color(0xFFF6EFE8),
        outline = Color(0xFF7F756C),
        outlineVariant = Color(0xFFD1C5B9),
        scrim = Color.Black,
        surfaceBright = Color(0xFFFFFCF8),
        surfaceContainer = Color(0xFFF0EAE3),
        surfaceContainerHigh = Color(0xFFEAE4DD),
        surfaceContainerHighest = Color(0xFFE4DED7),
        surfaceContainerLow = Color(0xFFF5F0EA),
        surfaceContainerLowest = Color.White,
        surfaceDim = Color(0xFFE0D9D0),
    ),
    darkColorScheme = darkColorScheme(
        primary = Color(0xFFFFB15C),
        onPrimary = Color(0xFF4A2600),
        primaryContainer = Color(0xFF6E3900),
        onPrimaryContainer = Color(0xFFFFDDB8),
        inversePrimary = Color(0xFF9A4600),
        secondary = Color(0xFFD2C4B5),
        onSecondary = Color(0xFF372F27),
        secondaryContainer = Color(0xFF4E463D),
        onSecondaryContainer = Color(0xFFEFE2D5),
        tertiary = Color(0xFFC8C6C3),
        onTertiary = Color(0xFF30302F),
        tertiaryContainer = Color(0xFF474644),
        onTertiaryContainer = Color(0xFFE4E2E0),
        background = Color(0xFF141414),
        onBackground = Color(0xFFF2EEE8),
        surface = Color(0xFF1E1E1E),
        onSurface = Color(0xFFF2EEE8),
        surfaceVariant = Color(0xFF3B3733),
        onSurfaceVariant = Color(0xFFD1C8BE),
        surfaceTint = Color(0xFFFFB15C),
        inverseSurface = Color(0xFFF2EEE8),
        inverseOnSurface = Color(0xFF302E2B),
        outline = Color(0xFF9B9187),
        outlineVariant = Color(0xFF514A44),
        scrim = Color.Black,
        surfaceBright = Color(0xFF3C3936),
        surfaceContainer = Color(0xFF1E1E1E),
        surfaceContainerHigh = Color(0xFF292725),
        surfaceContainerHighest = Color(0xFF34312F),
        surfaceContainerLow = Color(0xFF1A1918),
        surfaceContainerLowest = Color(0xFF0E0E0E),
        surfaceDim = Color(0xFF141414),
    ),
)

/**
 * One dark scheme placed in both slots of MidnightTheme, so the choice of slot cannot change the
 * result.
 */
private val MidnightColorScheme = darkColorScheme(
    primary = Color(0xFF9EB8FF),
    onPrimary = Color(0xFF10224C),
    secondary = Color(0xFFC4B5FD),
    background = Color(0xFF0A1020),
    onBackground = Color(0xFFE6E9F5),
    surface = Color(0xFF111A2D),
    onSurface = Color(0xFFE6E9F5),
    surfaceVariant = Color(0xFF1D2940),
    onSurfaceVariant = Color(0xFFB8C2D9),
)

/**
 * darkOnly forces the dark slot even when the system is in light mode.
 */
private val MidnightTheme = DesktopThemeDefinition(
    lightColorScheme = MidnightColorScheme,
    darkColorScheme = MidnightColorScheme,
    darkOnly = true,
)

/**
 * Same pattern as Midnight: one dark scheme shared by both slots of OledTheme.
 */
private val OledColorScheme = darkColorScheme(
    primary = Color(0xFF5DE1E6),
    onPrimary = Color.Black,
    secondary = Color(0xFFA9EFF2),
    background = Color.Black,
    onBackground = Color.White,
    surface = Color.Black,
    onSurface = Color.White,
    surfaceVariant = Color(0xFF111111),
    onSurfaceVariant = Color(0xFFC8C8C8),
)

private val OledTheme = DesktopThemeDefinition(
    lightColorScheme = OledColorScheme,
    darkColorScheme = OledColorScheme,
    darkOnly = true,
)

/**
 * Selected only by the exact id builtin.classic; it follows the system light or dark setting like
 * the default.
 */
private val ClassicTheme = DesktopThemeDefinition(
    lightColorScheme = lightColorScheme(
        primary = Color(0xFF006B5F),
        onPrimary = Color.White,
        secondary = Color(0xFF745B00),
        background = Color(0xFFF4F1E8),
        onBackground = Color(0xFF20211D),
        surface = Color(0xFFFFFCF2),
        onSurface = Color(0xFF20211D),
        surfaceVariant = Color(0xFFE7E1D3),
        onSurfaceVariant = Color(0xFF4D4941),
    ),
    darkColorScheme = darkColorScheme(
        primary = Color(0xFF69D9C8),
        onPrimary = Color(0xFF003731),
        secondary = Color(0xFFEAC24D),
        background = Color(0xFF171A18),
        onBackground = Color(0xFFE7E5DD),
        surface = Color(0xFF202421),
        onSurface = Color(0xFFE7E5DD),
        surfaceVariant = Color(0xFF39413C),
        onSurfaceVariant = Color(0xFFC1C9C2),
    ),
)

@Composable
fun SeriesOrganizerDesktopTheme(
    themeId: String,
    actionPresentation: ActionPresentation,
    content: @Composable () -> Unit,
) {
    // The system flag is passed for every theme but has no effect on the dark-only Midnight and
    // OLED definitions.
    val colors = desktopColorScheme(themeId, isSystemInDarkTheme())
    // Captured before the provider below replaces it, so non-heritage themes pass the inherited
    // style through unchanged.
    val defaultScrollbarStyle = LocalScrollbarStyle.current
    // The heritage theme tints the scrollbar with its primary color.
    val scrollbarStyle = if (themeId == "builtin.heritage") {
        // copy keeps the inherited thickness, shape and other fields and only swaps the two
        // colors; unhovered uses primary at 72 percent alpha, hovered the full primary.
        defaultScrollbarStyle.copy(
            unhoverColor = colors.primary.copy(alpha = 0.72f),
            hoverColor = colors.primary,
        )
    } else {
        defaultScrollbarStyle
    }

    // Both locals wrap MaterialTheme and content, so any composable inside can read the
    // presentation, for example through DesktopThemeTokens.actionPresentation, alongside the color
    // scheme.
    CompositionLocalProvider(
        LocalDesktopActionPresentation provides actionPresentation,
        LocalScrollbarStyle provides scrollbarStyle,
    ) {
        MaterialTheme(
            colorScheme = colors,
            content = content,
        )
    }
}

/**
 * For example, (builtin.midnight, false) gives Midnight's dark scheme because darkOnly wins, and
 * (builtin.classic, false) gives Classic's light scheme. An unknown id with true gives the default
 * dark scheme. Not composable, so it can be called outside composition.
 */
fun desktopColorScheme(themeId: String, systemDark: Boolean): ColorScheme {
    val definition = desktopThemeDefinition(themeId)
    return if (definition.darkOnly || systemDark) definition.darkColorScheme else definition.lightColorScheme
}

/**
 * Matching is exact and case-sensitive; the heritage id here must stay equal to the literal
 * checked in SeriesOrganizerDesktopTheme for the scrollbar tint to apply.
 */
private fun desktopThemeDefinition(themeId: String): DesktopThemeDefinition = when (themeId) {
    "builtin.classic" -> ClassicTheme
    "builtin.midnight" -> MidnightTheme
    "builtin.oled" -> OledTheme
    "builtin.heritage" -> HeritageTheme
    else -> DefaultTheme
}
