/*
 * Builds the desktop profile home screen: a page title, an account card driven by the current auth
 * session, and a stack of groups of navigation rows. ProfileHome keeps no state of its own, and
 * every row or card click is handed to a callback from the caller, so the caller owns navigation.
 * Of the row summaries, only the language and appearance ones come from UserPreferences; the rest
 * are fixed string resources. The card picks guest or signed-in text from the session, and
 * GuestGlyph draws its avatar on a Canvas instead of loading an image.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.torririo.seriesorganizer.desktop.auth.DesktopAuthState
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.profile_library
import com.torririo.seriesorganizer.desktop.resources.profile_content
import com.torririo.seriesorganizer.desktop.resources.profile_release_feed
import com.torririo.seriesorganizer.desktop.resources.profile_language
import com.torririo.seriesorganizer.desktop.resources.profile_appearance
import com.torririo.seriesorganizer.desktop.resources.profile_general
import com.torririo.seriesorganizer.desktop.resources.profile_info
import com.torririo.seriesorganizer.desktop.resources.sidebar_local_files
import com.torririo.seriesorganizer.desktop.resources.profile_title
import com.torririo.seriesorganizer.desktop.resources.profile_cloud_group
import com.torririo.seriesorganizer.desktop.resources.profile_group_library_content
import com.torririo.seriesorganizer.desktop.resources.profile_group_discover_settings
import com.torririo.seriesorganizer.desktop.resources.profile_group_updates_alerts
import com.torririo.seriesorganizer.desktop.resources.profile_group_personalization
import com.torririo.seriesorganizer.desktop.resources.profile_group_account_app
import com.torririo.seriesorganizer.desktop.resources.profile_library_preferences
import com.torririo.seriesorganizer.desktop.resources.profile_library_preferences_summary
import com.torririo.seriesorganizer.desktop.resources.local_media_title
import com.torririo.seriesorganizer.desktop.resources.local_media_settings_summary
import com.torririo.seriesorganizer.desktop.resources.profile_content_summary
import com.torririo.seriesorganizer.desktop.resources.release_feed_title
import com.torririo.seriesorganizer.desktop.resources.release_feed_summary
import com.torririo.seriesorganizer.desktop.resources.browser_watch_title
import com.torririo.seriesorganizer.desktop.resources.browser_watch_settings_summary
import com.torririo.seriesorganizer.desktop.resources.profile_guest
import com.torririo.seriesorganizer.desktop.resources.profile_guest_local_library
import com.torririo.seriesorganizer.desktop.resources.profile_account_signed_in
import com.torririo.seriesorganizer.desktop.resources.profile_about
import com.torririo.seriesorganizer.desktop.resources.profile_about_summary
import com.torririo.seriesorganizer.desktop.resources.profile_navigation
import com.torririo.seriesorganizer.desktop.resources.profile_navigation_summary
import com.torririo.seriesorganizer.desktop.resources.profile_general_title
import com.torririo.seriesorganizer.desktop.resources.profile_general_preferences_summary
import com.torririo.seriesorganizer.domain.auth.AuthSession
import com.torririo.seriesorganizer.domain.profile.UserPreferences

import org.jetbrains.compose.resources.stringResource

/**
 * Emits its children one after another with no layout container of its own, so the caller's scope
 * decides how they stack and scroll. Each callback is tied to exactly one row or to the identity
 * card, and none of them is invoked here.
 */
@Composable
fun ProfileHome(
    authState: DesktopAuthState,
    preferences: UserPreferences,
    onOpenAccount: () -> Unit,
    onOpenGeneral: () -> Unit,
    onOpenLanguage: () -> Unit,
    onOpenAppearance: () -> Unit,
    onOpenNavigation: () -> Unit,
    onOpenLibraryPreferences: () -> Unit,
    onOpenReleaseFeed: () -> Unit,
    onOpenBrowserWatch: () -> Unit,
    onOpenLocalMedia: () -> Unit,
    onOpenContent: () -> Unit,
    onOpenAbout: () -> Unit,
) {
    PageTitle(stringResource(Res.string.profile_title))
    Spacer(Modifier.height(24.dp))

    // uppercase() in Kotlin uses the invariant locale, so the label is upper-cased the same way
    // whatever the user's language, while the resource text keeps its normal case.
    Text(
        text = stringResource(Res.string.profile_cloud_group).uppercase(),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.labelLarge,
        modifier = Modifier.padding(start = 4.dp, bottom = 8.dp),
    )
    // The session may be null; ProfileIdentityCard treats that the same as any session that is not
    // SignedIn.
    ProfileIdentityCard(authState.session, onOpenAccount)

    Spacer(Modifier.height(28.dp))
    // Groups are separated by 28 dp spacers, and a SettingsDivider goes only between rows inside
    // one group, never after the last row.
    SettingsGroup(stringResource(Res.string.profile_group_library_content)) {
        NavigationRow(
            title = stringResource(Res.string.profile_library_preferences),
            summary = stringResource(Res.string.profile_library_preferences_summary),
            onClick = onOpenLibraryPreferences,
            icon = Res.drawable.profile_library,
        )
        SettingsDivider()
        NavigationRow(
            title = stringResource(Res.string.local_media_title),
            summary = stringResource(Res.string.local_media_settings_summary),
            onClick = onOpenLocalMedia,
            icon = Res.drawable.sidebar_local_files,
        )
    }

    Spacer(Modifier.height(28.dp))
    SettingsGroup(stringResource(Res.string.profile_group_discover_settings)) {
        NavigationRow(
            title = stringResource(Res.string.profile_content),
            summary = stringResource(Res.string.profile_content_summary),
            onClick = onOpenContent,
            icon = Res.drawable.profile_content,
        )
    }

    Spacer(Modifier.height(28.dp))
    SettingsGroup(stringResource(Res.string.profile_group_updates_alerts)) {
        NavigationRow(
            title = stringResource(Res.string.release_feed_title),
            summary = stringResource(Res.string.release_feed_summary),
            onClick = onOpenReleaseFeed,
            icon = Res.drawable.profile_release_feed,
        )
    }

    Spacer(Modifier.height(28.dp))
    // Untitled group holding only the browser watch entry
    SettingsGroup(null) {
        // This row uses the same profile_content icon as the Content row above it.
        NavigationRow(
            title = stringResource(Res.string.browser_watch_title),
            summary = stringResource(Res.string.browser_watch_settings_summary),
            onClick = onOpenBrowserWatch,
            icon = Res.drawable.profile_content,
        )
    }

    Spacer(Modifier.height(28.dp))
    // The first two summaries come from the current preferences, so these rows show the chosen
    // language and theme and change when a new UserPreferences value is passed in.
    SettingsGroup(stringResource(Res.string.profile_group_personalization)) {
        NavigationRow(
            title = stringResource(Res.string.profile_language),
            summary = appLanguageSummary(preferences.appLanguage),
            onClick = onOpenLanguage,
            icon = Res.drawable.profile_language,
        )
        SettingsDivider()
        NavigationRow(
            title = stringResource(Res.string.profile_appearance),
            summary = themeSummary(preferences.themeId),
            onClick = onOpenAppearance,
            icon = Res.drawable.profile_appearance,
        )
        SettingsDivider()
        // Navigation and General share the profile_general icon.
        NavigationRow(
            title = stringResource(Res.string.profile_navigation),
            summary = stringResource(Res.string.profile_navigation_summary),
            onClick = onOpenNavigation,
            icon = Res.drawable.profile_general,
        )
        SettingsDivider()
        NavigationRow(
            title = stringResource(Res.string.profile_general_title),
            summary = stringResource(Res.string.profile_general_preferences_summary),
            onClick = onOpenGeneral,
            icon = Res.drawable.profile_general,
        )
    }

    Spacer(Modifier.height(28.dp))
    // About is the only row in this group; the account screen is reached through the identity card
    // at the top, not from a row here.
    SettingsGroup(stringResource(Res.string.profile_group_account_app)) {
        NavigationRow(
            title = stringResource(Res.string.profile_about),
            summary = stringResource(Res.string.profile_about_summary),
            onClick = onOpenAbout,
            icon = Res.drawable.profile_info,
        )
    }
}

@Composable
private fun ProfileIdentityCard(session: AuthSession?, onOpenAccount: () -> Unit) {
    // A safe cast, so signedIn is null both when there is no session and when the session is some
    // other subtype.
    val signedIn = session as? AuthSession.SignedIn
    // The whole card is one click target and opens the account screen for guests and signed-in
    // users alike.
    Surface(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onOpenAccount),
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
    ) {
        Row(
            Modifier.padding(horizontal = 20.dp, vertical = 18.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The circle always holds GuestGlyph; no session data changes the avatar.
            Surface(
                modifier = Modifier.size(52.dp),
                shape = CircleShape,
                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.16f),
            ) {
                Box(contentAlignment = Alignment.Center) {
                    GuestGlyph(Modifier.size(30.dp))
                }
            }
            Spacer(Modifier.width(16.dp))
            // weight(1f) gives the text column all width left over after the avatar, spacers and
            // chevron, which keeps the chevron at the far end.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
                // Fallback order: displayName, then email, then a label. A signed-in session with
                // no display name but an email shows the email. One with neither shows
                // profile_account_signed_in. A guest always gets profile_guest, because both safe
                // calls yield null.
                Text(
                    signedIn?.displayName ?: signedIn?.email ?: stringResource(
                        if (signedIn == null) Res.string.profile_guest else Res.string.profile_account_signed_in,
                    ),
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.SemiBold,
                )
                // The subtitle depends only on whether a session is signed in. A signed-in user
                // with neither name nor email therefore sees profile_account_signed_in on both
                // lines.
                Text(
                    stringResource(
                        if (signedIn == null) Res.string.profile_guest_local_library else Res.string.profile_account_signed_in,
                    ),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Spacer(Modifier.width(12.dp))
            // A plain text chevron marks the card as leading to another screen.
            Text("›", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.headlineSmall)
        }
    }
}

/**
 * The figure scales with the canvas's smaller side. For the 30 dp box used above, the stroke is
 * 4.5, the head radius is 5.4 centred at (15, 9.3), and the shoulder arc's bounds start at (5.4,
 * 13.8) and are 19.2 by 15.6.
 */
@Composable
private fun GuestGlyph(modifier: Modifier = Modifier) {
    val color = MaterialTheme.colorScheme.primary
    // fillMaxSize is added after the caller's modifier, so the canvas fills whatever size that
    // modifier sets, for example the 30 dp from the card.
    Canvas(modifier.fillMaxSize()) {
        val stroke = size.minDimension * 0.15f
        drawCircle(
            color = color,
            radius = size.minDimension * 0.18f,
            center = Offset(size.width / 2f, size.height * 0.31f),
        )
        // Compose measures angles clockwise from three o'clock, so a sweep from 200° to 340° is
        // centred on 270°, the top of the oval. With useCenter false and a stroke style, it draws
        // only an open curve over the shoulders.
        drawArc(
            color = color,
            startAngle = 200f,
            sweepAngle = 140f,
            useCenter = false,
            topLeft = Offset(size.width * 0.18f, size.height * 0.46f),
            size = Size(size.width * 0.64f, size.height * 0.52f),
            style = Stroke(width = stroke),
        )
    }
}
