/*
 * Renders the desktop About settings page and a separate brand window that is opened from it.
 * AboutSettings holds only one remembered flag, which shows or hides the brand window. Every
 * navigation action and the update check go to callbacks supplied by the caller. Update status
 * comes in through updateResult and checkingForUpdates, and the update row's summary is chosen
 * from those two values in a fixed priority order. BrandLogoDialog reports closing only through
 * onDismiss, which clears the flag in AboutSettings.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindow
import androidx.compose.ui.window.rememberDialogState

import com.torririo.seriesorganizer.desktop.app.DesktopUpdateResult
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.app_tagline
import com.torririo.seriesorganizer.desktop.resources.help_summary
import com.torririo.seriesorganizer.desktop.resources.help_title
import com.torririo.seriesorganizer.desktop.resources.profile_about
import com.torririo.seriesorganizer.desktop.resources.profile_app_information
import com.torririo.seriesorganizer.desktop.resources.profile_brand_creation
import com.torririo.seriesorganizer.desktop.resources.profile_brand_logo_dismiss_hint
import com.torririo.seriesorganizer.desktop.resources.profile_brand_thanks
import com.torririo.seriesorganizer.desktop.resources.ic_tmdb
import com.torririo.seriesorganizer.desktop.resources.profile_credits
import com.torririo.seriesorganizer.desktop.resources.profile_credits_tmdb
import com.torririo.seriesorganizer.desktop.resources.profile_diagnostic_logs
import com.torririo.seriesorganizer.desktop.resources.profile_diagnostic_logs_summary
import com.torririo.seriesorganizer.desktop.resources.profile_help_and_legal
import com.torririo.seriesorganizer.desktop.resources.profile_privacy_policy
import com.torririo.seriesorganizer.desktop.resources.profile_privacy_policy_summary
import com.torririo.seriesorganizer.desktop.resources.profile_support
import com.torririo.seriesorganizer.desktop.resources.profile_support_summary
import com.torririo.seriesorganizer.desktop.resources.profile_version
import com.torririo.seriesorganizer.desktop.resources.update_available_short
import com.torririo.seriesorganizer.desktop.resources.update_check_action
import com.torririo.seriesorganizer.desktop.resources.update_check_failed
import com.torririo.seriesorganizer.desktop.resources.update_check_summary
import com.torririo.seriesorganizer.desktop.resources.update_checking
import com.torririo.seriesorganizer.desktop.resources.update_up_to_date
import com.torririo.seriesorganizer.desktop.resources.watch_providers_attribution
import com.torririo.seriesorganizer.desktop.resources.welcome_mark_dark
import com.torririo.seriesorganizer.desktop.resources.welcome_mark_light

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Emits a header followed by three settings groups as sibling nodes, with no container of its own,
 * so the caller's layout decides how they stack. It reads all text from string resources except
 * the app title and the version literal.
 */
@Composable
internal fun AboutSettings(
    updateResult: DesktopUpdateResult?,
    checkingForUpdates: Boolean,
    onCheckForUpdates: () -> Unit,
    onOpenPrivacyPolicy: () -> Unit,
    onOpenSupport: () -> Unit,
    onOpenWebsite: () -> Unit,
    onOpenCreatorEmail: () -> Unit,
    onOpenDiagnosticLogs: () -> Unit,
    onOpenTmdb: () -> Unit,
    onOpenJustWatch: () -> Unit,
    onOpenHelp: () -> Unit,
    onBack: () -> Unit,
) {
    // The flag survives recomposition through remember but resets to false if this composable
    // leaves the composition. Tapping the app information row sets it to true, and the dialog's
    // onDismiss sets it back to false.
    var showBrandDialog by remember { mutableStateOf(false) }
    // The dialog opens in its own window, so placing it ahead of the header has no effect on the
    // page layout.
    if (showBrandDialog) {
        BrandLogoDialog(
            onWebsiteClick = onOpenWebsite,
            onEmailClick = onOpenCreatorEmail,
            onDismiss = { showBrandDialog = false },
        )
    }
    SettingsHeader(stringResource(Res.string.profile_about), onBack)
    Spacer(Modifier.height(24.dp))
    SettingsGroup(stringResource(Res.string.profile_app_information)) {
        // The title is a fixed literal and is not localized. The hard-coded version literal is
        // substituted into the profile_version format string.
        ValueRow(
            title = "Series Organizer+",
            value = stringResource(Res.string.profile_version, "2.1.0"),
            onClick = { showBrandDialog = true },
        )
        SettingsDivider()
        NavigationRow(
            title = stringResource(Res.string.update_check_action),
            summary = when {
                checkingForUpdates -> stringResource(Res.string.update_checking)
                // Available is matched by type because its version string is passed into the
                // message.
                updateResult is DesktopUpdateResult.Available ->
                    stringResource(Res.string.update_available_short, updateResult.version)
                // UpToDate and Failed are matched by equality. Any other result type reaches the
                // else branch.
                updateResult == DesktopUpdateResult.UpToDate ->
                    stringResource(Res.string.update_up_to_date)
                updateResult == DesktopUpdateResult.Failed ->
                    stringResource(Res.string.update_check_failed)
                else -> stringResource(Res.string.update_check_summary)
            },
            onClick = onCheckForUpdates,
        )
    }
    Spacer(Modifier.height(28.dp))
    // The arguments are positional: title, then summary, then click callback. Each row in this
    // group has a summary.
    SettingsGroup(stringResource(Res.string.profile_help_and_legal)) {
        NavigationRow(
            stringResource(Res.string.help_title),
            stringResource(Res.string.help_summary),
            onOpenHelp,
        )
        SettingsDivider()
        NavigationRow(
            stringResource(Res.string.profile_privacy_policy),
            stringResource(Res.string.profile_privacy_policy_summary),
            onOpenPrivacyPolicy,
        )
        SettingsDivider()
        NavigationRow(
            stringResource(Res.string.profile_support),
            stringResource(Res.string.profile_support_summary),
            onOpenSupport,
        )
        SettingsDivider()
        NavigationRow(
            stringResource(Res.string.profile_diagnostic_logs),
            stringResource(Res.string.profile_diagnostic_logs_summary),
            onOpenDiagnosticLogs,
        )
    }
    Spacer(Modifier.height(28.dp))
    SettingsGroup(stringResource(Res.string.profile_credits)) {
        // Only this credit row passes a drawable as a fourth argument. Both credit rows pass null
        // where the other groups pass a summary.
        NavigationRow(stringResource(Res.string.profile_credits_tmdb), null, onOpenTmdb, Res.drawable.ic_tmdb)
        SettingsDivider()
        NavigationRow(stringResource(Res.string.watch_providers_attribution), null, onOpenJustWatch)
        SettingsDivider()
        // The credits text ends the group, and no divider follows it.
        DesktopIconographyCreditsText()
    }
}

/**
 * Shows the brand card in a separate undecorated window. Its two text buttons call the website and
 * email callbacks, and every dismissal goes through onDismiss.
 */
@Composable
private fun BrandLogoDialog(
    onWebsiteClick: () -> Unit,
    onEmailClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The width is fixed at 480dp, and an unspecified height lets the window take the height of
    // its content.
    val dialogState = rememberDialogState(
        size = DpSize(480.dp, Dp.Unspecified),
    )
    // Borderless, transparent, fixed-size window; clicking the card closes it.
    DialogWindow(
        onCloseRequest = onDismiss,
        state = dialogState,
        title = "Series Organizer+",
        undecorated = true,
        transparent = true,
        resizable = false,
    ) {
        // The whole card is clickable. The TextButtons inside consume their own clicks, so
        // pressing the website or email button runs that callback and leaves the dialog open.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onDismiss),
            shape = MaterialTheme.shapes.extraLarge,
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 6.dp,
        ) {
            // spacedBy puts 10dp between the direct children of this column only.
            Column(
                modifier = Modifier.padding(horizontal = 28.dp, vertical = 30.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The theme is inferred from the luminance of the current surface colour, not from
                // a system setting. A white surface has luminance 1.0 and gets the light mark,
                // while a black surface has luminance 0.0 and gets the dark mark.
                val isDarkTheme =
                    MaterialTheme.colorScheme.surface.luminance() < 0.5f
                Image(
                    painter = painterResource(
                        if (isDarkTheme) Res.drawable.welcome_mark_dark else Res.drawable.welcome_mark_light,
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(150.dp),
                )
                // The title is built from two spans with the same weight. The first span follows
                // the theme's onSurface colour, and the second keeps a fixed colour in both light
                // and dark themes.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = MaterialTheme.colorScheme.onSurface,
                                fontWeight = FontWeight.ExtraBold,
                            ),
                        ) {
                            // The trailing space is what separates the two words, because the
                            // spans are appended directly after each other.
                            append("Series ")
                        }
                        withStyle(
                            SpanStyle(
                                color = Color(0xFFFF8A00),
                                fontWeight = FontWeight.ExtraBold,
                            ),
                        ) {
                            append("Organizer+")
                        }
                    },
                    style = MaterialTheme.typography.headlineMedium,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = stringResource(Res.string.app_tagline),
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = stringResource(Res.string.profile_brand_creation),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                )
                // This inner column has no spacing of its own, so the two buttons sit closer
                // together than the other items in the card.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    TextButton(onClick = onWebsiteClick) {
                        Text("studio.example")
                    }
                    TextButton(onClick = onEmailClick) {
                        Text("contact@studio.example")
                    }
                }
                Text(
                    text = stringResource(Res.string.profile_brand_thanks),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                )
                // This top padding adds to the outer column's 10dp gap, which sets the dismiss
                // hint further apart from the text above it.
                Text(
                    text = stringResource(Res.string.profile_brand_logo_dismiss_hint),
                    modifier = Modifier.padding(top = 8.dp),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
