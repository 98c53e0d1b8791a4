/*
 * Lists the help topics, each bundling three Compose resource handles for its title, short summary
 * and full body text, which are resolved to localized strings only when displayed. The twelve
 * entries carry no logic. Their declaration order fixes both the ordinal values and the order of
 * entries, so iterating the enum yields the topics in the sequence written here. Adding a topic
 * means adding three string keys to the generated Res.string set and one entry below.
 */
package com.torririo.seriesorganizer.desktop.profile

import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.help_account_body
import com.torririo.seriesorganizer.desktop.resources.help_account_summary
import com.torririo.seriesorganizer.desktop.resources.help_account_title
import com.torririo.seriesorganizer.desktop.resources.help_activity_body
import com.torririo.seriesorganizer.desktop.resources.help_activity_summary
import com.torririo.seriesorganizer.desktop.resources.help_activity_title
import com.torririo.seriesorganizer.desktop.resources.help_browser_body
import com.torririo.seriesorganizer.desktop.resources.help_browser_summary
import com.torririo.seriesorganizer.desktop.resources.help_browser_title
import com.torririo.seriesorganizer.desktop.resources.help_calendar_body
import com.torririo.seriesorganizer.desktop.resources.help_calendar_summary
import com.torririo.seriesorganizer.desktop.resources.help_calendar_title
import com.torririo.seriesorganizer.desktop.resources.help_discover_body
import com.torririo.seriesorganizer.desktop.resources.help_discover_summary
import com.torririo.seriesorganizer.desktop.resources.help_discover_title
import com.torririo.seriesorganizer.desktop.resources.help_library_body
import com.torririo.seriesorganizer.desktop.resources.help_library_summary
import com.torririo.seriesorganizer.desktop.resources.help_library_title
import com.torririo.seriesorganizer.desktop.resources.help_local_files_body
import com.torririo.seriesorganizer.desktop.resources.help_local_files_summary
import com.torririo.seriesorganizer.desktop.resources.help_local_files_title
import com.torririo.seriesorganizer.desktop.resources.help_preferences_body
import com.torririo.seriesorganizer.desktop.resources.help_preferences_summary
import com.torririo.seriesorganizer.desktop.resources.help_preferences_title
import com.torririo.seriesorganizer.desktop.resources.help_releases_body
import com.torririo.seriesorganizer.desktop.resources.help_releases_summary
import com.torririo.seriesorganizer.desktop.resources.help_releases_title
import com.torririo.seriesorganizer.desktop.resources.help_start_body
import com.torririo.seriesorganizer.desktop.resources.help_start_summary
import com.torririo.seriesorganizer.desktop.resources.help_start_title
import com.torririo.seriesorganizer.desktop.resources.help_troubleshooting_body
import com.torririo.seriesorganizer.desktop.resources.help_troubleshooting_summary
import com.torririo.seriesorganizer.desktop.resources.help_troubleshooting_title
import com.torririo.seriesorganizer.desktop.resources.help_up_next_body
import com.torririo.seriesorganizer.desktop.resources.help_up_next_summary
import com.torririo.seriesorganizer.desktop.resources.help_up_next_title

import org.jetbrains.compose.resources.StringResource

/**
 * All three properties are required constructor parameters with no defaults, so an entry cannot
 * compile without a title, a summary and a body resource.
 */
internal enum class DesktopHelpTopic(
    val title: StringResource,
    val summary: StringResource,
    val body: StringResource,
) {
    /**
     * Declared first, so its ordinal is 0 and it heads entries; its keys use the help_start prefix
     * rather than the entry name.
     */
    GETTING_STARTED(
        title = Res.string.help_start_title,
        summary = Res.string.help_start_summary,
        body = Res.string.help_start_body,
    ),
    /**
     * Second entry, ordinal 1; its keys follow the pattern of help_ plus the lowercase entry name.
     */
    LIBRARY(
        title = Res.string.help_library_title,
        summary = Res.string.help_library_summary,
        body = Res.string.help_library_body,
    ),
    UP_NEXT(
        title = Res.string.help_up_next_title,
        summary = Res.string.help_up_next_summary,
        body = Res.string.help_up_next_body,
    ),
    CALENDAR(
        title = Res.string.help_calendar_title,
        summary = Res.string.help_calendar_summary,
        body = Res.string.help_calendar_body,
    ),
    DISCOVER(
        title = Res.string.help_discover_title,
        summary = Res.string.help_discover_summary,
        body = Res.string.help_discover_body,
    ),
    /**
     * Keys use the help_activity prefix, not viewing_activity, so searching the resources by entry
     * name will miss them.
     */
    VIEWING_ACTIVITY(
        title = Res.string.help_activity_title,
        summary = Res.string.help_activity_summary,
        body = Res.string.help_activity_body,
    ),
    RELEASES(
        title = Res.string.help_releases_title,
        summary = Res.string.help_releases_summary,
        body = Res.string.help_releases_body,
    ),
    /**
     * Here the key prefix help_local_files matches the entry name, as it does for library,
     * up_next, calendar, discover, releases, preferences and troubleshooting.
     */
    LOCAL_FILES(
        title = Res.string.help_local_files_title,
        summary = Res.string.help_local_files_summary,
        body = Res.string.help_local_files_body,
    ),
    /**
     * Keys use the shorter help_browser prefix, without the word watching.
     */
    BROWSER_WATCHING(
        title = Res.string.help_browser_title,
        summary = Res.string.help_browser_summary,
        body = Res.string.help_browser_body,
    ),
    /**
     * Keys use the help_account prefix; the sync part of the name has no matching key segment.
     */
    ACCOUNT_SYNC(
        title = Res.string.help_account_title,
        summary = Res.string.help_account_summary,
        body = Res.string.help_account_body,
    ),
    PREFERENCES(
        title = Res.string.help_preferences_title,
        summary = Res.string.help_preferences_summary,
        body = Res.string.help_preferences_body,
    ),
    /**
     * Declared last of the twelve, so its ordinal is 11; moving or inserting entries shifts every
     * later ordinal.
     */
    TROUBLESHOOTING(
        title = Res.string.help_troubleshooting_title,
        summary = Res.string.help_troubleshooting_summary,
        body = Res.string.help_troubleshooting_body,
    ),
}
