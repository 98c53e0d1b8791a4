/*
 * Maps the user's navigation order onto desktop sidebar destinations and supplies each
 * destination's localized label, icon, and empty-state title and message.
 * desktopSidebarDestinations builds the sidebar list by dropping feature-gated items and
 * converting the rest by enum name. The other functions are lookups keyed on the resulting
 * destination. The string lookups are composable because they resolve through stringResource.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.Composable
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.activity_empty
import com.torririo.seriesorganizer.desktop.resources.activity_title
import com.torririo.seriesorganizer.desktop.resources.browser_watch_inbox_empty
import com.torririo.seriesorganizer.desktop.resources.browser_watch_title
import com.torririo.seriesorganizer.desktop.resources.desktop_empty_calendar_message
import com.torririo.seriesorganizer.desktop.resources.desktop_empty_calendar_title
import com.torririo.seriesorganizer.desktop.resources.desktop_empty_discover_message
import com.torririo.seriesorganizer.desktop.resources.desktop_empty_discover_title
import com.torririo.seriesorganizer.desktop.resources.desktop_empty_library_message
import com.torririo.seriesorganizer.desktop.resources.desktop_empty_library_title
import com.torririo.seriesorganizer.desktop.resources.desktop_empty_profile_message
import com.torririo.seriesorganizer.desktop.resources.desktop_empty_profile_title
import com.torririo.seriesorganizer.desktop.resources.desktop_empty_up_next_message
import com.torririo.seriesorganizer.desktop.resources.desktop_empty_up_next_title
import com.torririo.seriesorganizer.desktop.resources.local_media_folder_hint
import com.torririo.seriesorganizer.desktop.resources.local_media_title
import com.torririo.seriesorganizer.desktop.resources.nav_calendar
import com.torririo.seriesorganizer.desktop.resources.nav_discover
import com.torririo.seriesorganizer.desktop.resources.nav_library
import com.torririo.seriesorganizer.desktop.resources.nav_profile
import com.torririo.seriesorganizer.desktop.resources.nav_up_next
import com.torririo.seriesorganizer.desktop.resources.release_feed_empty_hint
import com.torririo.seriesorganizer.desktop.resources.release_feed_nav
import com.torririo.seriesorganizer.desktop.resources.release_feed_no_matches
import com.torririo.seriesorganizer.desktop.resources.sidebar_activity
import com.torririo.seriesorganizer.desktop.resources.sidebar_browser_watch
import com.torririo.seriesorganizer.desktop.resources.sidebar_calendar
import com.torririo.seriesorganizer.desktop.resources.sidebar_discover
import com.torririo.seriesorganizer.desktop.resources.sidebar_library
import com.torririo.seriesorganizer.desktop.resources.sidebar_local_files
import com.torririo.seriesorganizer.desktop.resources.sidebar_profile
import com.torririo.seriesorganizer.desktop.resources.sidebar_releases
import com.torririo.seriesorganizer.desktop.resources.sidebar_up_next
import com.torririo.seriesorganizer.domain.profile.NavigationItem
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.stringResource

/**
 * Keeps the given order, including any duplicates, and removes RELEASES, LOCAL_FILES,
 * BROWSER_WATCH and ACTIVITY only when their flag is false; every other item passes. For example,
 * order LIBRARY, RELEASES, ACTIVITY, PROFILE with showReleases false and activityShortcut true
 * yields LIBRARY, ACTIVITY, PROFILE. An empty order gives an empty list. Browser watch is hidden
 * unless requested, while local files are shown unless turned off.
 */
internal fun desktopSidebarDestinations(
    order: List<NavigationItem>,
    showReleases: Boolean,
    activityShortcut: Boolean,
    showLocalFiles: Boolean = true,
    showBrowserWatch: Boolean = false,
): List<DesktopDestination> = order.asSequence()
    .filter { item -> item != NavigationItem.RELEASES || showReleases }
    .filter { item -> item != NavigationItem.LOCAL_FILES || showLocalFiles }
    .filter { item -> item != NavigationItem.BROWSER_WATCH || showBrowserWatch }
    .filter { item -> item != NavigationItem.ACTIVITY || activityShortcut }
    .map { item -> DesktopDestination.valueOf(item.name) }
    .toList()

/**
 * Resolves the sidebar label through the current composition's resources. Several destinations
 * take strings outside the nav_ group, such as release_feed_nav for RELEASES and local_media_title
 * for LOCAL_FILES.
 */
@Composable
internal fun DesktopDestination.localizedLabel(): String = stringResource(
    when (this) {
        DesktopDestination.LIBRARY -> Res.string.nav_library
        DesktopDestination.UP_NEXT -> Res.string.nav_up_next
        DesktopDestination.CALENDAR -> Res.string.nav_calendar
        DesktopDestination.DISCOVER -> Res.string.nav_discover
        DesktopDestination.RELEASES -> Res.string.release_feed_nav
        DesktopDestination.LOCAL_FILES -> Res.string.local_media_title
        DesktopDestination.BROWSER_WATCH -> Res.string.browser_watch_title
        DesktopDestination.ACTIVITY -> Res.string.activity_title
        DesktopDestination.PROFILE -> Res.string.nav_profile
    },
)

/** The sidebar icon of each destination. */
internal fun DesktopDestination.sidebarIcon(): DrawableResource = when (this) {
    DesktopDestination.LIBRARY -> Res.drawable.sidebar_library
    DesktopDestination.UP_NEXT -> Res.drawable.sidebar_up_next
    DesktopDestination.CALENDAR -> Res.drawable.sidebar_calendar
    DesktopDestination.DISCOVER -> Res.drawable.sidebar_discover
    DesktopDestination.RELEASES -> Res.drawable.sidebar_releases
    DesktopDestination.LOCAL_FILES -> Res.drawable.sidebar_local_files
    DesktopDestination.BROWSER_WATCH -> Res.drawable.sidebar_browser_watch
    DesktopDestination.ACTIVITY -> Res.drawable.sidebar_activity
    DesktopDestination.PROFILE -> Res.drawable.sidebar_profile
}

/**
 * Gives the headline shown when a destination has no content. LOCAL_FILES, BROWSER_WATCH and
 * ACTIVITY reuse the same keys as localizedLabel, and RELEASES uses the no-matches string.
 */
@Composable
internal fun DesktopDestination.localizedEmptyTitle(): String = stringResource(
    when (this) {
        DesktopDestination.LIBRARY -> Res.string.desktop_empty_library_title
        DesktopDestination.UP_NEXT -> Res.string.desktop_empty_up_next_title
        DesktopDestination.CALENDAR -> Res.string.desktop_empty_calendar_title
        DesktopDestination.DISCOVER -> Res.string.desktop_empty_discover_title
        DesktopDestination.RELEASES -> Res.string.release_feed_no_matches
        DesktopDestination.LOCAL_FILES -> Res.string.local_media_title
        DesktopDestination.BROWSER_WATCH -> Res.string.browser_watch_title
        DesktopDestination.ACTIVITY -> Res.string.activity_title
        DesktopDestination.PROFILE -> Res.string.desktop_empty_profile_title
    },
)

/**
 * Gives the explanatory text under the empty-state title. RELEASES, LOCAL_FILES, BROWSER_WATCH and
 * ACTIVITY take hints from their feature strings, and the others take desktop_empty_ messages.
 */
@Composable
internal fun DesktopDestination.localizedEmptyMessage(): String = stringResource(
    when (this) {
        DesktopDestination.LIBRARY -> Res.string.desktop_empty_library_message
        DesktopDestination.UP_NEXT -> Res.string.desktop_empty_up_next_message
        DesktopDestination.CALENDAR -> Res.string.desktop_empty_calendar_message
        DesktopDestination.DISCOVER -> Res.string.desktop_empty_discover_message
        DesktopDestination.RELEASES -> Res.string.release_feed_empty_hint
        DesktopDestination.LOCAL_FILES -> Res.string.local_media_folder_hint
        DesktopDestination.BROWSER_WATCH -> Res.string.browser_watch_inbox_empty
        DesktopDestination.ACTIVITY -> Res.string.activity_empty
        DesktopDestination.PROFILE -> Res.string.desktop_empty_profile_message
    },
)
