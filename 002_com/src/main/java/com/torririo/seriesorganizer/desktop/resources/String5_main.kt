@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.library_mark_selected_seen: StringResource by lazy {
      StringResource("string:library_mark_selected_seen", "library_mark_selected_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24856, 50),
      ))
    }

internal val Res.string.library_mark_selected_seen_confirmation_title: StringResource by lazy {
      StringResource("string:library_mark_selected_seen_confirmation_title", "library_mark_selected_seen_confirmation_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24907, 85),
      ))
    }

internal val Res.string.library_mark_selected_seen_mixed_message: StringResource by lazy {
      StringResource("string:library_mark_selected_seen_mixed_message", "library_mark_selected_seen_mixed_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24993, 176),
      ))
    }

internal val Res.string.library_mark_selected_seen_movies_message: StringResource by lazy {
      StringResource("string:library_mark_selected_seen_movies_message", "library_mark_selected_seen_movies_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25170, 109),
      ))
    }

internal val Res.string.library_mark_selected_seen_tv_message: StringResource by lazy {
      StringResource("string:library_mark_selected_seen_tv_message", "library_mark_selected_seen_tv_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25280, 141),
      ))
    }

internal val Res.string.library_mark_watched: StringResource by lazy {
      StringResource("string:library_mark_watched", "library_mark_watched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25422, 48),
      ))
    }

internal val Res.string.library_movie_mark_watched: StringResource by lazy {
      StringResource("string:library_movie_mark_watched", "library_movie_mark_watched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25471, 54),
      ))
    }

internal val Res.string.library_movie_not_watched: StringResource by lazy {
      StringResource("string:library_movie_not_watched", "library_movie_not_watched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25526, 49),
      ))
    }

internal val Res.string.library_movie_seen_once: StringResource by lazy {
      StringResource("string:library_movie_seen_once", "library_movie_seen_once", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25576, 43),
      ))
    }

internal val Res.string.library_movie_seen_times: StringResource by lazy {
      StringResource("string:library_movie_seen_times", "library_movie_seen_times", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25620, 52),
      ))
    }

internal val Res.string.library_movie_watch_again: StringResource by lazy {
      StringResource("string:library_movie_watch_again", "library_movie_watch_again", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25673, 53),
      ))
    }

internal val Res.string.library_next_airs_format: StringResource by lazy {
      StringResource("string:library_next_airs_format", "library_next_airs_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25727, 56),
      ))
    }

internal val Res.string.library_next_episode_format: StringResource by lazy {
      StringResource("string:library_next_episode_format", "library_next_episode_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25784, 51),
      ))
    }

internal val Res.string.library_not_started: StringResource by lazy {
      StringResource("string:library_not_started", "library_not_started", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25836, 43),
      ))
    }

internal val Res.string.library_remove: StringResource by lazy {
      StringResource("string:library_remove", "library_remove", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25880, 30),
      ))
    }

internal val Res.string.library_remove_confirmation_title: StringResource by lazy {
      StringResource("string:library_remove_confirmation_title", "library_remove_confirmation_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25911, 69),
      ))
    }

internal val Res.string.library_remove_favorite: StringResource by lazy {
      StringResource("string:library_remove_favorite", "library_remove_favorite", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25981, 59),
      ))
    }

internal val Res.string.library_selection_action_error: StringResource by lazy {
      StringResource("string:library_selection_action_error", "library_selection_action_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26041, 118),
      ))
    }

internal val Res.string.library_series_completed: StringResource by lazy {
      StringResource("string:library_series_completed", "library_series_completed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26160, 56),
      ))
    }

internal val Res.string.library_start_watching: StringResource by lazy {
      StringResource("string:library_start_watching", "library_start_watching", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26217, 50),
      ))
    }

internal val Res.string.library_today: StringResource by lazy {
      StringResource("string:library_today", "library_today", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26268, 29),
      ))
    }

internal val Res.string.library_unarchive: StringResource by lazy {
      StringResource("string:library_unarchive", "library_unarchive", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26298, 37),
      ))
    }

internal val Res.string.library_unknown_title: StringResource by lazy {
      StringResource("string:library_unknown_title", "library_unknown_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26336, 57),
      ))
    }

internal val Res.string.library_up_next_episode_code_format: StringResource by lazy {
      StringResource("string:library_up_next_episode_code_format", "library_up_next_episode_code_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26394, 59),
      ))
    }

internal val Res.string.library_view_detailed: StringResource by lazy {
      StringResource("string:library_view_detailed", "library_view_detailed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26454, 49),
      ))
    }

internal val Res.string.library_view_grid: StringResource by lazy {
      StringResource("string:library_view_grid", "library_view_grid", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26504, 37),
      ))
    }

internal val Res.string.library_waiting_next_episode: StringResource by lazy {
      StringResource("string:library_waiting_next_episode", "library_waiting_next_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26542, 76),
      ))
    }

internal val Res.string.library_waiting_next_episode_secondary: StringResource by lazy {
      StringResource("string:library_waiting_next_episode_secondary", "library_waiting_next_episode_secondary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26619, 86),
      ))
    }

internal val Res.string.local_media_ambiguous: StringResource by lazy {
      StringResource("string:local_media_ambiguous", "local_media_ambiguous", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26706, 49),
      ))
    }

internal val Res.string.local_media_card_choose: StringResource by lazy {
      StringResource("string:local_media_card_choose", "local_media_card_choose", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26756, 47),
      ))
    }

internal val Res.string.local_media_card_play: StringResource by lazy {
      StringResource("string:local_media_card_play", "local_media_card_play", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26804, 37),
      ))
    }

internal val Res.string.local_media_choose_folder: StringResource by lazy {
      StringResource("string:local_media_choose_folder", "local_media_choose_folder", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26842, 53),
      ))
    }

internal val Res.string.local_media_empty: StringResource by lazy {
      StringResource("string:local_media_empty", "local_media_empty", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26896, 73),
      ))
    }

internal val Res.string.local_media_episode: StringResource by lazy {
      StringResource("string:local_media_episode", "local_media_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26970, 43),
      ))
    }

internal val Res.string.local_media_folder_hint: StringResource by lazy {
      StringResource("string:local_media_folder_hint", "local_media_folder_hint", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27014, 119),
      ))
    }

internal val Res.string.local_media_interval: StringResource by lazy {
      StringResource("string:local_media_interval", "local_media_interval", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27134, 60),
      ))
    }

internal val Res.string.local_media_interval_invalid: StringResource by lazy {
      StringResource("string:local_media_interval_invalid", "local_media_interval_invalid", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27195, 96),
      ))
    }

internal val Res.string.local_media_interval_summary: StringResource by lazy {
      StringResource("string:local_media_interval_summary", "local_media_interval_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27292, 96),
      ))
    }

internal val Res.string.local_media_mark_all_read: StringResource by lazy {
      StringResource("string:local_media_mark_all_read", "local_media_mark_all_read", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27389, 57),
      ))
    }

internal val Res.string.local_media_mark_failed: StringResource by lazy {
      StringResource("string:local_media_mark_failed", "local_media_mark_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27447, 83),
      ))
    }

internal val Res.string.local_media_mark_seen: StringResource by lazy {
      StringResource("string:local_media_mark_seen", "local_media_mark_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27531, 45),
      ))
    }

internal val Res.string.local_media_no_folder: StringResource by lazy {
      StringResource("string:local_media_no_folder", "local_media_no_folder", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27577, 53),
      ))
    }

internal val Res.string.local_media_open: StringResource by lazy {
      StringResource("string:local_media_open", "local_media_open", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27631, 32),
      ))
    }

internal val Res.string.local_media_open_error: StringResource by lazy {
      StringResource("string:local_media_open_error", "local_media_open_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27664, 70),
      ))
    }

internal val Res.string.local_media_open_list: StringResource by lazy {
      StringResource("string:local_media_open_list", "local_media_open_list", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27735, 53),
      ))
    }

internal val Res.string.local_media_open_list_summary: StringResource by lazy {
      StringResource("string:local_media_open_list_summary", "local_media_open_list_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27789, 85),
      ))
    }

internal val Res.string.local_media_rescan: StringResource by lazy {
      StringResource("string:local_media_rescan", "local_media_rescan", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27875, 42),
      ))
    }

internal val Res.string.local_media_retry: StringResource by lazy {
      StringResource("string:local_media_retry", "local_media_retry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27918, 33),
      ))
    }

internal val Res.string.local_media_save_failed: StringResource by lazy {
      StringResource("string:local_media_save_failed", "local_media_save_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27952, 75),
      ))
    }

internal val Res.string.local_media_scan_error: StringResource by lazy {
      StringResource("string:local_media_scan_error", "local_media_scan_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28028, 74),
      ))
    }

internal val Res.string.local_media_scanning: StringResource by lazy {
      StringResource("string:local_media_scanning", "local_media_scanning", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28103, 44),
      ))
    }

internal val Res.string.local_media_search: StringResource by lazy {
      StringResource("string:local_media_search", "local_media_search", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28148, 42),
      ))
    }

internal val Res.string.local_media_settings_summary: StringResource by lazy {
      StringResource("string:local_media_settings_summary", "local_media_settings_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28191, 76),
      ))
    }

internal val Res.string.local_media_show_sidebar: StringResource by lazy {
      StringResource("string:local_media_show_sidebar", "local_media_show_sidebar", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28268, 52),
      ))
    }

internal val Res.string.local_media_show_sidebar_summary: StringResource by lazy {
      StringResource("string:local_media_show_sidebar_summary", "local_media_show_sidebar_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28321, 80),
      ))
    }

internal val Res.string.local_media_title: StringResource by lazy {
      StringResource("string:local_media_title", "local_media_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28402, 41),
      ))
    }

internal val Res.string.local_media_unmatched: StringResource by lazy {
      StringResource("string:local_media_unmatched", "local_media_unmatched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28444, 45),
      ))
    }

internal val Res.string.local_media_unmatched_only: StringResource by lazy {
      StringResource("string:local_media_unmatched_only", "local_media_unmatched_only", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28490, 54),
      ))
    }

internal val Res.string.local_media_unread_only: StringResource by lazy {
      StringResource("string:local_media_unread_only", "local_media_unread_only", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28545, 47),
      ))
    }

internal val Res.string.local_media_unreadable: StringResource by lazy {
      StringResource("string:local_media_unreadable", "local_media_unreadable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28593, 70),
      ))
    }

internal val Res.string.media_status_movie_canceled: StringResource by lazy {
      StringResource("string:media_status_movie_canceled", "media_status_movie_canceled", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28664, 47),
      ))
    }

internal val Res.string.media_status_movie_in_production: StringResource by lazy {
      StringResource("string:media_status_movie_in_production", "media_status_movie_in_production", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28712, 60),
      ))
    }

internal val Res.string.media_status_movie_planned: StringResource by lazy {
      StringResource("string:media_status_movie_planned", "media_status_movie_planned", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28773, 46),
      ))
    }

internal val Res.string.media_status_movie_post_production: StringResource by lazy {
      StringResource("string:media_status_movie_post_production", "media_status_movie_post_production", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28820, 62),
      ))
    }

internal val Res.string.media_status_movie_released: StringResource by lazy {
      StringResource("string:media_status_movie_released", "media_status_movie_released", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28883, 47),
      ))
    }

internal val Res.string.media_status_movie_rumored: StringResource by lazy {
      StringResource("string:media_status_movie_rumored", "media_status_movie_rumored", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28931, 46),
      ))
    }

internal val Res.string.media_status_tv_canceled: StringResource by lazy {
      StringResource("string:media_status_tv_canceled", "media_status_tv_canceled", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28978, 44),
      ))
    }

internal val Res.string.media_status_tv_ended: StringResource by lazy {
      StringResource("string:media_status_tv_ended", "media_status_tv_ended", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29023, 37),
      ))
    }

@InternalResourceApi
internal fun _collectMainString5Resources(map: MutableMap<String, StringResource>) {
  map.put("library_mark_selected_seen", Res.string.library_mark_selected_seen)
  map.put("library_mark_selected_seen_confirmation_title", Res.string.library_mark_selected_seen_confirmation_title)
  map.put("library_mark_selected_seen_mixed_message", Res.string.library_mark_selected_seen_mixed_message)
  map.put("library_mark_selected_seen_movies_message", Res.string.library_mark_selected_seen_movies_message)
  map.put("library_mark_selected_seen_tv_message", Res.string.library_mark_selected_seen_tv_message)
  map.put("library_mark_watched", Res.string.library_mark_watched)
  map.put("library_movie_mark_watched", Res.string.library_movie_mark_watched)
  map.put("library_movie_not_watched", Res.string.library_movie_not_watched)
  map.put("library_movie_seen_once", Res.string.library_movie_seen_once)
  map.put("library_movie_seen_times", Res.string.library_movie_seen_times)
  map.put("library_movie_watch_again", Res.string.library_movie_watch_again)
  map.put("library_next_airs_format", Res.string.library_next_airs_format)
  map.put("library_next_episode_format", Res.string.library_next_episode_format)
  map.put("library_not_started", Res.string.library_not_started)
  map.put("library_remove", Res.string.library_remove)
  map.put("library_remove_confirmation_title", Res.string.library_remove_confirmation_title)
  map.put("library_remove_favorite", Res.string.library_remove_favorite)
  map.put("library_selection_action_error", Res.string.library_selection_action_error)
  map.put("library_series_completed", Res.string.library_series_completed)
  map.put("library_start_watching", Res.string.library_start_watching)
  map.put("library_today", Res.string.library_today)
  map.put("library_unarchive", Res.string.library_unarchive)
  map.put("library_unknown_title", Res.string.library_unknown_title)
  map.put("library_up_next_episode_code_format", Res.string.library_up_next_episode_code_format)
  map.put("library_view_detailed", Res.string.library_view_detailed)
  map.put("library_view_grid", Res.string.library_view_grid)
  map.put("library_waiting_next_episode", Res.string.library_waiting_next_episode)
  map.put("library_waiting_next_episode_secondary", Res.string.library_waiting_next_episode_secondary)
  map.put("local_media_ambiguous", Res.string.local_media_ambiguous)
  map.put("local_media_card_choose", Res.string.local_media_card_choose)
  map.put("local_media_card_play", Res.string.local_media_card_play)
  map.put("local_media_choose_folder", Res.string.local_media_choose_folder)
  map.put("local_media_empty", Res.string.local_media_empty)
  map.put("local_media_episode", Res.string.local_media_episode)
  map.put("local_media_folder_hint", Res.string.local_media_folder_hint)
  map.put("local_media_interval", Res.string.local_media_interval)
  map.put("local_media_interval_invalid", Res.string.local_media_interval_invalid)
  map.put("local_media_interval_summary", Res.string.local_media_interval_summary)
  map.put("local_media_mark_all_read", Res.string.local_media_mark_all_read)
  map.put("local_media_mark_failed", Res.string.local_media_mark_failed)
  map.put("local_media_mark_seen", Res.string.local_media_mark_seen)
  map.put("local_media_no_folder", Res.string.local_media_no_folder)
  map.put("local_media_open", Res.string.local_media_open)
  map.put("local_media_open_error", Res.string.local_media_open_error)
  map.put("local_media_open_list", Res.string.local_media_open_list)
  map.put("local_media_open_list_summary", Res.string.local_media_open_list_summary)
  map.put("local_media_rescan", Res.string.local_media_rescan)
  map.put("local_media_retry", Res.string.local_media_retry)
  map.put("local_media_save_failed", Res.string.local_media_save_failed)
  map.put("local_media_scan_error", Res.string.local_media_scan_error)
  map.put("local_media_scanning", Res.string.local_media_scanning)
  map.put("local_media_search", Res.string.local_media_search)
  map.put("local_media_settings_summary", Res.string.local_media_settings_summary)
  map.put("local_media_show_sidebar", Res.string.local_media_show_sidebar)
  map.put("local_media_show_sidebar_summary", Res.string.local_media_show_sidebar_summary)
  map.put("local_media_title", Res.string.local_media_title)
  map.put("local_media_unmatched", Res.string.local_media_unmatched)
  map.put("local_media_unmatched_only", Res.string.local_media_unmatched_only)
  map.put("local_media_unread_only", Res.string.local_media_unread_only)
  map.put("local_media_unreadable", Res.string.local_media_unreadable)
  map.put("media_status_movie_canceled", Res.string.media_status_movie_canceled)
  map.put("media_status_movie_in_production", Res.string.media_status_movie_in_production)
  map.put("media_status_movie_planned", Res.string.media_status_movie_planned)
  map.put("media_status_movie_post_production", Res.string.media_status_movie_post_production)
  map.put("media_status_movie_released", Res.string.media_status_movie_released)
  map.put("media_status_movie_rumored", Res.string.media_status_movie_rumored)
  map.put("media_status_tv_canceled", Res.string.media_status_tv_canceled)
  map.put("media_status_tv_ended", Res.string.media_status_tv_ended)
}
