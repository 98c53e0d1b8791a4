@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.browser_watch_relink_action: StringResource by lazy {
      StringResource("string:browser_watch_relink_action", "browser_watch_relink_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14367, 59),
      ))
    }

internal val Res.string.browser_watch_remove_all: StringResource by lazy {
      StringResource("string:browser_watch_remove_all", "browser_watch_remove_all", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14427, 48),
      ))
    }

internal val Res.string.browser_watch_remove_all_confirm: StringResource by lazy {
      StringResource("string:browser_watch_remove_all_confirm", "browser_watch_remove_all_confirm", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14476, 84),
      ))
    }

internal val Res.string.browser_watch_search_episodes: StringResource by lazy {
      StringResource("string:browser_watch_search_episodes", "browser_watch_search_episodes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14561, 57),
      ))
    }

internal val Res.string.browser_watch_seen_failed: StringResource by lazy {
      StringResource("string:browser_watch_seen_failed", "browser_watch_seen_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14619, 65),
      ))
    }

internal val Res.string.browser_watch_settings_summary: StringResource by lazy {
      StringResource("string:browser_watch_settings_summary", "browser_watch_settings_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14685, 82),
      ))
    }

internal val Res.string.browser_watch_show_all_episodes: StringResource by lazy {
      StringResource("string:browser_watch_show_all_episodes", "browser_watch_show_all_episodes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14768, 63),
      ))
    }

internal val Res.string.browser_watch_show_sidebar: StringResource by lazy {
      StringResource("string:browser_watch_show_sidebar", "browser_watch_show_sidebar", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14832, 54),
      ))
    }

internal val Res.string.browser_watch_show_sidebar_summary: StringResource by lazy {
      StringResource("string:browser_watch_show_sidebar_summary", "browser_watch_show_sidebar_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14887, 90),
      ))
    }

internal val Res.string.browser_watch_suggested_episode: StringResource by lazy {
      StringResource("string:browser_watch_suggested_episode", "browser_watch_suggested_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14978, 71),
      ))
    }

internal val Res.string.browser_watch_title: StringResource by lazy {
      StringResource("string:browser_watch_title", "browser_watch_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15050, 51),
      ))
    }

internal val Res.string.browser_watch_unavailable: StringResource by lazy {
      StringResource("string:browser_watch_unavailable", "browser_watch_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15102, 101),
      ))
    }

internal val Res.string.calendar_services_filter: StringResource by lazy {
      StringResource("string:calendar_services_filter", "calendar_services_filter", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15204, 44),
      ))
    }

internal val Res.string.calendar_services_filter_error: StringResource by lazy {
      StringResource("string:calendar_services_filter_error", "calendar_services_filter_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15249, 90),
      ))
    }

internal val Res.string.calendar_today: StringResource by lazy {
      StringResource("string:calendar_today", "calendar_today", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15340, 30),
      ))
    }

internal val Res.string.cancel: StringResource by lazy {
      StringResource("string:cancel", "cancel", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15371, 22),
      ))
    }

internal val Res.string.clear_filters: StringResource by lazy {
      StringResource("string:clear_filters", "clear_filters", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15394, 41),
      ))
    }

internal val Res.string.cloud_backup_signout: StringResource by lazy {
      StringResource("string:cloud_backup_signout", "cloud_backup_signout", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15436, 40),
      ))
    }

internal val Res.string.common_back: StringResource by lazy {
      StringResource("string:common_back", "common_back", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15477, 27),
      ))
    }

internal val Res.string.common_cancel: StringResource by lazy {
      StringResource("string:common_cancel", "common_cancel", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15505, 29),
      ))
    }

internal val Res.string.create_online_backup: StringResource by lazy {
      StringResource("string:create_online_backup", "create_online_backup", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15535, 56),
      ))
    }

internal val Res.string.dependency_retry: StringResource by lazy {
      StringResource("string:dependency_retry", "dependency_retry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15592, 32),
      ))
    }

internal val Res.string.desktop_account_profile_unavailable: StringResource by lazy {
      StringResource("string:desktop_account_profile_unavailable", "desktop_account_profile_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15625, 167),
      ))
    }

internal val Res.string.desktop_backup_conflict_title: StringResource by lazy {
      StringResource("string:desktop_backup_conflict_title", "desktop_backup_conflict_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15793, 73),
      ))
    }

internal val Res.string.desktop_confirm_backup_and_replace: StringResource by lazy {
      StringResource("string:desktop_confirm_backup_and_replace", "desktop_confirm_backup_and_replace", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15867, 70),
      ))
    }

internal val Res.string.desktop_confirm_restore_exact_backup: StringResource by lazy {
      StringResource("string:desktop_confirm_restore_exact_backup", "desktop_confirm_restore_exact_backup", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15938, 64),
      ))
    }

internal val Res.string.desktop_data_transfer_failed: StringResource by lazy {
      StringResource("string:desktop_data_transfer_failed", "desktop_data_transfer_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16003, 164),
      ))
    }

internal val Res.string.desktop_empty_calendar_message: StringResource by lazy {
      StringResource("string:desktop_empty_calendar_message", "desktop_empty_calendar_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16168, 138),
      ))
    }

internal val Res.string.desktop_empty_calendar_title: StringResource by lazy {
      StringResource("string:desktop_empty_calendar_title", "desktop_empty_calendar_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16307, 68),
      ))
    }

internal val Res.string.desktop_empty_discover_message: StringResource by lazy {
      StringResource("string:desktop_empty_discover_message", "desktop_empty_discover_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16376, 110),
      ))
    }

internal val Res.string.desktop_empty_discover_title: StringResource by lazy {
      StringResource("string:desktop_empty_discover_title", "desktop_empty_discover_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16487, 68),
      ))
    }

internal val Res.string.desktop_empty_library_message: StringResource by lazy {
      StringResource("string:desktop_empty_library_message", "desktop_empty_library_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16556, 117),
      ))
    }

internal val Res.string.desktop_empty_library_title: StringResource by lazy {
      StringResource("string:desktop_empty_library_title", "desktop_empty_library_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16674, 63),
      ))
    }

internal val Res.string.desktop_empty_profile_message: StringResource by lazy {
      StringResource("string:desktop_empty_profile_message", "desktop_empty_profile_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16738, 117),
      ))
    }

internal val Res.string.desktop_empty_profile_title: StringResource by lazy {
      StringResource("string:desktop_empty_profile_title", "desktop_empty_profile_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16856, 55),
      ))
    }

internal val Res.string.desktop_empty_up_next_message: StringResource by lazy {
      StringResource("string:desktop_empty_up_next_message", "desktop_empty_up_next_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16912, 137),
      ))
    }

internal val Res.string.desktop_empty_up_next_title: StringResource by lazy {
      StringResource("string:desktop_empty_up_next_title", "desktop_empty_up_next_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17050, 63),
      ))
    }

internal val Res.string.desktop_restore_exact_backup_message: StringResource by lazy {
      StringResource("string:desktop_restore_exact_backup_message", "desktop_restore_exact_backup_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17114, 124),
      ))
    }

internal val Res.string.desktop_restore_exact_backup_title: StringResource by lazy {
      StringResource("string:desktop_restore_exact_backup_title", "desktop_restore_exact_backup_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17239, 70),
      ))
    }

internal val Res.string.desktop_window_title: StringResource by lazy {
      StringResource("string:desktop_window_title", "desktop_window_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17310, 52),
      ))
    }

internal val Res.string.desktop_window_title_unread: StringResource by lazy {
      StringResource("string:desktop_window_title_unread", "desktop_window_title_unread", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17363, 67),
      ))
    }

internal val Res.string.details_mark_all_tv_episodes_seen: StringResource by lazy {
      StringResource("string:details_mark_all_tv_episodes_seen", "details_mark_all_tv_episodes_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17431, 77),
      ))
    }

internal val Res.string.details_mark_all_tv_episodes_seen_confirmation_action: StringResource by lazy {
      StringResource("string:details_mark_all_tv_episodes_seen_confirmation_action", "details_mark_all_tv_episodes_seen_confirmation_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17509, 77),
      ))
    }

internal val Res.string.details_mark_all_tv_episodes_seen_confirmation_message: StringResource by lazy {
      StringResource("string:details_mark_all_tv_episodes_seen_confirmation_message", "details_mark_all_tv_episodes_seen_confirmation_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17587, 110),
      ))
    }

internal val Res.string.details_mark_all_tv_episodes_seen_confirmation_title: StringResource by lazy {
      StringResource("string:details_mark_all_tv_episodes_seen_confirmation_title", "details_mark_all_tv_episodes_seen_confirmation_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17698, 96),
      ))
    }

internal val Res.string.details_mark_all_tv_episodes_unseen: StringResource by lazy {
      StringResource("string:details_mark_all_tv_episodes_unseen", "details_mark_all_tv_episodes_unseen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17795, 79),
      ))
    }

internal val Res.string.details_mark_all_tv_episodes_unseen_confirmation_action: StringResource by lazy {
      StringResource("string:details_mark_all_tv_episodes_unseen_confirmation_action", "details_mark_all_tv_episodes_unseen_confirmation_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17875, 83),
      ))
    }

internal val Res.string.details_mark_all_tv_episodes_unseen_confirmation_message: StringResource by lazy {
      StringResource("string:details_mark_all_tv_episodes_unseen_confirmation_message", "details_mark_all_tv_episodes_unseen_confirmation_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17959, 156),
      ))
    }

internal val Res.string.details_mark_all_tv_episodes_unseen_confirmation_title: StringResource by lazy {
      StringResource("string:details_mark_all_tv_episodes_unseen_confirmation_title", "details_mark_all_tv_episodes_unseen_confirmation_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18116, 102),
      ))
    }

internal val Res.string.details_options_description: StringResource by lazy {
      StringResource("string:details_options_description", "details_options_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18219, 51),
      ))
    }

internal val Res.string.details_remove: StringResource by lazy {
      StringResource("string:details_remove", "details_remove", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18271, 30),
      ))
    }

internal val Res.string.details_remove_confirmation_message: StringResource by lazy {
      StringResource("string:details_remove_confirmation_message", "details_remove_confirmation_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18302, 119),
      ))
    }

internal val Res.string.details_remove_confirmation_title: StringResource by lazy {
      StringResource("string:details_remove_confirmation_title", "details_remove_confirmation_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18422, 69),
      ))
    }

internal val Res.string.details_remove_from_library: StringResource by lazy {
      StringResource("string:details_remove_from_library", "details_remove_from_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18492, 63),
      ))
    }

internal val Res.string.details_trailer_title: StringResource by lazy {
      StringResource("string:details_trailer_title", "details_trailer_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18556, 41),
      ))
    }

internal val Res.string.discover_add_failed: StringResource by lazy {
      StringResource("string:discover_add_failed", "discover_add_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18598, 63),
      ))
    }

internal val Res.string.discover_lane_because_of: StringResource by lazy {
      StringResource("string:discover_lane_because_of", "discover_lane_because_of", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18662, 52),
      ))
    }

internal val Res.string.discover_lane_popular_on_services: StringResource by lazy {
      StringResource("string:discover_lane_popular_on_services", "discover_lane_popular_on_services", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18715, 73),
      ))
    }

internal val Res.string.discover_lane_something_different: StringResource by lazy {
      StringResource("string:discover_lane_something_different", "discover_lane_something_different", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18789, 69),
      ))
    }

internal val Res.string.discover_lane_top_picks: StringResource by lazy {
      StringResource("string:discover_lane_top_picks", "discover_lane_top_picks", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18859, 43),
      ))
    }

internal val Res.string.discover_open_in_library: StringResource by lazy {
      StringResource("string:discover_open_in_library", "discover_open_in_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18903, 52),
      ))
    }

internal val Res.string.discover_section_browse: StringResource by lazy {
      StringResource("string:discover_section_browse", "discover_section_browse", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18956, 39),
      ))
    }

internal val Res.string.discover_section_for_you: StringResource by lazy {
      StringResource("string:discover_section_for_you", "discover_section_for_you", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18996, 44),
      ))
    }

internal val Res.string.discover_section_search: StringResource by lazy {
      StringResource("string:discover_section_search", "discover_section_search", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19041, 39),
      ))
    }

internal val Res.string.episode_marker_letters_description: StringResource by lazy {
      StringResource("string:episode_marker_letters_description", "episode_marker_letters_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19081, 134),
      ))
    }

internal val Res.string.episode_marker_letters_title: StringResource by lazy {
      StringResource("string:episode_marker_letters_title", "episode_marker_letters_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19216, 64),
      ))
    }

internal val Res.string.error_retry: StringResource by lazy {
      StringResource("string:error_retry", "error_retry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19281, 27),
      ))
    }

internal val Res.string.help_account_body: StringResource by lazy {
      StringResource("string:help_account_body", "help_account_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19309, 353),
      ))
    }

@InternalResourceApi
internal fun _collectMainString3Resources(map: MutableMap<String, StringResource>) {
  map.put("browser_watch_relink_action", Res.string.browser_watch_relink_action)
  map.put("browser_watch_remove_all", Res.string.browser_watch_remove_all)
  map.put("browser_watch_remove_all_confirm", Res.string.browser_watch_remove_all_confirm)
  map.put("browser_watch_search_episodes", Res.string.browser_watch_search_episodes)
  map.put("browser_watch_seen_failed", Res.string.browser_watch_seen_failed)
  map.put("browser_watch_settings_summary", Res.string.browser_watch_settings_summary)
  map.put("browser_watch_show_all_episodes", Res.string.browser_watch_show_all_episodes)
  map.put("browser_watch_show_sidebar", Res.string.browser_watch_show_sidebar)
  map.put("browser_watch_show_sidebar_summary", Res.string.browser_watch_show_sidebar_summary)
  map.put("browser_watch_suggested_episode", Res.string.browser_watch_suggested_episode)
  map.put("browser_watch_title", Res.string.browser_watch_title)
  map.put("browser_watch_unavailable", Res.string.browser_watch_unavailable)
  map.put("calendar_services_filter", Res.string.calendar_services_filter)
  map.put("calendar_services_filter_error", Res.string.calendar_services_filter_error)
  map.put("calendar_today", Res.string.calendar_today)
  map.put("cancel", Res.string.cancel)
  map.put("clear_filters", Res.string.clear_filters)
  map.put("cloud_backup_signout", Res.string.cloud_backup_signout)
  map.put("common_back", Res.string.common_back)
  map.put("common_cancel", Res.string.common_cancel)
  map.put("create_online_backup", Res.string.create_online_backup)
  map.put("dependency_retry", Res.string.dependency_retry)
  map.put("desktop_account_profile_unavailable", Res.string.desktop_account_profile_unavailable)
  map.put("desktop_backup_conflict_title", Res.string.desktop_backup_conflict_title)
  map.put("desktop_confirm_backup_and_replace", Res.string.desktop_confirm_backup_and_replace)
  map.put("desktop_confirm_restore_exact_backup", Res.string.desktop_confirm_restore_exact_backup)
  map.put("desktop_data_transfer_failed", Res.string.desktop_data_transfer_failed)
  map.put("desktop_empty_calendar_message", Res.string.desktop_empty_calendar_message)
  map.put("desktop_empty_calendar_title", Res.string.desktop_empty_calendar_title)
  map.put("desktop_empty_discover_message", Res.string.desktop_empty_discover_message)
  map.put("desktop_empty_discover_title", Res.string.desktop_empty_discover_title)
  map.put("desktop_empty_library_message", Res.string.desktop_empty_library_message)
  map.put("desktop_empty_library_title", Res.string.desktop_empty_library_title)
  map.put("desktop_empty_profile_message", Res.string.desktop_empty_profile_message)
  map.put("desktop_empty_profile_title", Res.string.desktop_empty_profile_title)
  map.put("desktop_empty_up_next_message", Res.string.desktop_empty_up_next_message)
  map.put("desktop_empty_up_next_title", Res.string.desktop_empty_up_next_title)
  map.put("desktop_restore_exact_backup_message", Res.string.desktop_restore_exact_backup_message)
  map.put("desktop_restore_exact_backup_title", Res.string.desktop_restore_exact_backup_title)
  map.put("desktop_window_title", Res.string.desktop_window_title)
  map.put("desktop_window_title_unread", Res.string.desktop_window_title_unread)
  map.put("details_mark_all_tv_episodes_seen", Res.string.details_mark_all_tv_episodes_seen)
  map.put("details_mark_all_tv_episodes_seen_confirmation_action", Res.string.details_mark_all_tv_episodes_seen_confirmation_action)
  map.put("details_mark_all_tv_episodes_seen_confirmation_message", Res.string.details_mark_all_tv_episodes_seen_confirmation_message)
  map.put("details_mark_all_tv_episodes_seen_confirmation_title", Res.string.details_mark_all_tv_episodes_seen_confirmation_title)
  map.put("details_mark_all_tv_episodes_unseen", Res.string.details_mark_all_tv_episodes_unseen)
  map.put("details_mark_all_tv_episodes_unseen_confirmation_action", Res.string.details_mark_all_tv_episodes_unseen_confirmation_action)
  map.put("details_mark_all_tv_episodes_unseen_confirmation_message", Res.string.details_mark_all_tv_episodes_unseen_confirmation_message)
  map.put("details_mark_all_tv_episodes_unseen_confirmation_title", Res.string.details_mark_all_tv_episodes_unseen_confirmation_title)
  map.put("details_options_description", Res.string.details_options_description)
  map.put("details_remove", Res.string.details_remove)
  map.put("details_remove_confirmation_message", Res.string.details_remove_confirmation_message)
  map.put("details_remove_confirmation_title", Res.string.details_remove_confirmation_title)
  map.put("details_remove_from_library", Res.string.details_remove_from_library)
  map.put("details_trailer_title", Res.string.details_trailer_title)
  map.put("discover_add_failed", Res.string.discover_add_failed)
  map.put("discover_lane_because_of", Res.string.discover_lane_because_of)
  map.put("discover_lane_popular_on_services", Res.string.discover_lane_popular_on_services)
  map.put("discover_lane_something_different", Res.string.discover_lane_something_different)
  map.put("discover_lane_top_picks", Res.string.discover_lane_top_picks)
  map.put("discover_open_in_library", Res.string.discover_open_in_library)
  map.put("discover_section_browse", Res.string.discover_section_browse)
  map.put("discover_section_for_you", Res.string.discover_section_for_you)
  map.put("discover_section_search", Res.string.discover_section_search)
  map.put("episode_marker_letters_description", Res.string.episode_marker_letters_description)
  map.put("episode_marker_letters_title", Res.string.episode_marker_letters_title)
  map.put("error_retry", Res.string.error_retry)
  map.put("help_account_body", Res.string.help_account_body)
}
