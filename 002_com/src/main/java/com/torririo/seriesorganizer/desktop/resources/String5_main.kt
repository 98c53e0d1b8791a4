@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.library_filter_favorites: StringResource by lazy {
      StringResource("string:library_filter_favorites", "library_filter_favorites", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25447, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28819, 44),
      ))
    }

internal val Res.string.library_filter_movies: StringResource by lazy {
      StringResource("string:library_filter_movies", "library_filter_movies", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25492, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28864, 37),
      ))
    }

internal val Res.string.library_filter_this_week: StringResource by lazy {
      StringResource("string:library_filter_this_week", "library_filter_this_week", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25530, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28902, 48),
      ))
    }

internal val Res.string.library_filter_tomorrow: StringResource by lazy {
      StringResource("string:library_filter_tomorrow", "library_filter_tomorrow", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25575, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28951, 43),
      ))
    }

internal val Res.string.library_filter_tv_shows: StringResource by lazy {
      StringResource("string:library_filter_tv_shows", "library_filter_tv_shows", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25619, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28995, 43),
      ))
    }

internal val Res.string.library_filter_up_next: StringResource by lazy {
      StringResource("string:library_filter_up_next", "library_filter_up_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25663, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29039, 42),
      ))
    }

internal val Res.string.library_mark_selected_seen: StringResource by lazy {
      StringResource("string:library_mark_selected_seen", "library_mark_selected_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25706, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29082, 58),
      ))
    }

internal val Res.string.library_mark_selected_seen_confirmation_title: StringResource by lazy {
      StringResource("string:library_mark_selected_seen_confirmation_title", "library_mark_selected_seen_confirmation_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25757, 85),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29141, 101),
      ))
    }

internal val Res.string.library_mark_selected_seen_mixed_message: StringResource by lazy {
      StringResource("string:library_mark_selected_seen_mixed_message", "library_mark_selected_seen_mixed_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25843, 176),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29243, 200),
      ))
    }

internal val Res.string.library_mark_selected_seen_movies_message: StringResource by lazy {
      StringResource("string:library_mark_selected_seen_movies_message", "library_mark_selected_seen_movies_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26020, 109),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29444, 117),
      ))
    }

internal val Res.string.library_mark_selected_seen_tv_message: StringResource by lazy {
      StringResource("string:library_mark_selected_seen_tv_message", "library_mark_selected_seen_tv_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26130, 141),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29562, 161),
      ))
    }

internal val Res.string.library_mark_watched: StringResource by lazy {
      StringResource("string:library_mark_watched", "library_mark_watched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26272, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29724, 52),
      ))
    }

internal val Res.string.library_movie_mark_watched: StringResource by lazy {
      StringResource("string:library_movie_mark_watched", "library_movie_mark_watched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26321, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29777, 58),
      ))
    }

internal val Res.string.library_movie_not_watched: StringResource by lazy {
      StringResource("string:library_movie_not_watched", "library_movie_not_watched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26376, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29836, 49),
      ))
    }

internal val Res.string.library_movie_seen_once: StringResource by lazy {
      StringResource("string:library_movie_seen_once", "library_movie_seen_once", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26426, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29886, 51),
      ))
    }

internal val Res.string.library_movie_seen_times: StringResource by lazy {
      StringResource("string:library_movie_seen_times", "library_movie_seen_times", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26470, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29938, 56),
      ))
    }

internal val Res.string.library_movie_watch_again: StringResource by lazy {
      StringResource("string:library_movie_watch_again", "library_movie_watch_again", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26523, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29995, 53),
      ))
    }

internal val Res.string.library_next_airs_format: StringResource by lazy {
      StringResource("string:library_next_airs_format", "library_next_airs_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26577, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30049, 56),
      ))
    }

internal val Res.string.library_next_episode_format: StringResource by lazy {
      StringResource("string:library_next_episode_format", "library_next_episode_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26634, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30106, 51),
      ))
    }

internal val Res.string.library_not_started: StringResource by lazy {
      StringResource("string:library_not_started", "library_not_started", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26686, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30158, 47),
      ))
    }

internal val Res.string.library_remove: StringResource by lazy {
      StringResource("string:library_remove", "library_remove", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26730, 30),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30206, 34),
      ))
    }

internal val Res.string.library_remove_confirmation_title: StringResource by lazy {
      StringResource("string:library_remove_confirmation_title", "library_remove_confirmation_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26761, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30241, 73),
      ))
    }

internal val Res.string.library_remove_favorite: StringResource by lazy {
      StringResource("string:library_remove_favorite", "library_remove_favorite", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26831, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30315, 59),
      ))
    }

internal val Res.string.library_selection_action_error: StringResource by lazy {
      StringResource("string:library_selection_action_error", "library_selection_action_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26891, 118),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30375, 138),
      ))
    }

internal val Res.string.library_series_completed: StringResource by lazy {
      StringResource("string:library_series_completed", "library_series_completed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27010, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30514, 56),
      ))
    }

internal val Res.string.library_start_watching: StringResource by lazy {
      StringResource("string:library_start_watching", "library_start_watching", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27067, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30571, 50),
      ))
    }

internal val Res.string.library_today: StringResource by lazy {
      StringResource("string:library_today", "library_today", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27118, 29),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30622, 29),
      ))
    }

internal val Res.string.library_unarchive: StringResource by lazy {
      StringResource("string:library_unarchive", "library_unarchive", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27148, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30652, 41),
      ))
    }

internal val Res.string.library_unknown_title: StringResource by lazy {
      StringResource("string:library_unknown_title", "library_unknown_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27186, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30694, 73),
      ))
    }

internal val Res.string.library_up_next_episode_code_format: StringResource by lazy {
      StringResource("string:library_up_next_episode_code_format", "library_up_next_episode_code_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27244, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30768, 59),
      ))
    }

internal val Res.string.library_view_detailed: StringResource by lazy {
      StringResource("string:library_view_detailed", "library_view_detailed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27304, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30828, 49),
      ))
    }

internal val Res.string.library_view_grid: StringResource by lazy {
      StringResource("string:library_view_grid", "library_view_grid", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27354, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30878, 45),
      ))
    }

internal val Res.string.library_waiting_next_episode: StringResource by lazy {
      StringResource("string:library_waiting_next_episode", "library_waiting_next_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27392, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30924, 80),
      ))
    }

internal val Res.string.library_waiting_next_episode_secondary: StringResource by lazy {
      StringResource("string:library_waiting_next_episode_secondary", "library_waiting_next_episode_secondary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27469, 86),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31005, 98),
      ))
    }

internal val Res.string.local_media_ambiguous: StringResource by lazy {
      StringResource("string:local_media_ambiguous", "local_media_ambiguous", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27556, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31104, 49),
      ))
    }

internal val Res.string.local_media_card_choose: StringResource by lazy {
      StringResource("string:local_media_card_choose", "local_media_card_choose", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27606, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31154, 55),
      ))
    }

internal val Res.string.local_media_card_play: StringResource by lazy {
      StringResource("string:local_media_card_play", "local_media_card_play", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27654, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31210, 45),
      ))
    }

internal val Res.string.local_media_choose_folder: StringResource by lazy {
      StringResource("string:local_media_choose_folder", "local_media_choose_folder", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27692, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31256, 53),
      ))
    }

internal val Res.string.local_media_empty: StringResource by lazy {
      StringResource("string:local_media_empty", "local_media_empty", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27746, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31310, 93),
      ))
    }

internal val Res.string.local_media_episode: StringResource by lazy {
      StringResource("string:local_media_episode", "local_media_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27820, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31404, 43),
      ))
    }

internal val Res.string.local_media_folder_hint: StringResource by lazy {
      StringResource("string:local_media_folder_hint", "local_media_folder_hint", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27864, 119),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31448, 135),
      ))
    }

internal val Res.string.local_media_interval: StringResource by lazy {
      StringResource("string:local_media_interval", "local_media_interval", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27984, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31584, 72),
      ))
    }

internal val Res.string.local_media_interval_invalid: StringResource by lazy {
      StringResource("string:local_media_interval_invalid", "local_media_interval_invalid", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28045, 104),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31657, 116),
      ))
    }

internal val Res.string.local_media_interval_summary: StringResource by lazy {
      StringResource("string:local_media_interval_summary", "local_media_interval_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28150, 96),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31774, 132),
      ))
    }

internal val Res.string.local_media_mark_all_read: StringResource by lazy {
      StringResource("string:local_media_mark_all_read", "local_media_mark_all_read", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28247, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31907, 65),
      ))
    }

internal val Res.string.local_media_mark_failed: StringResource by lazy {
      StringResource("string:local_media_mark_failed", "local_media_mark_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28305, 83),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31973, 95),
      ))
    }

internal val Res.string.local_media_mark_seen: StringResource by lazy {
      StringResource("string:local_media_mark_seen", "local_media_mark_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28389, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32069, 53),
      ))
    }

internal val Res.string.local_media_no_folder: StringResource by lazy {
      StringResource("string:local_media_no_folder", "local_media_no_folder", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28435, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32123, 61),
      ))
    }

internal val Res.string.local_media_open: StringResource by lazy {
      StringResource("string:local_media_open", "local_media_open", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28489, 32),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32185, 32),
      ))
    }

internal val Res.string.local_media_open_error: StringResource by lazy {
      StringResource("string:local_media_open_error", "local_media_open_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28522, 70),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32218, 78),
      ))
    }

internal val Res.string.local_media_open_list: StringResource by lazy {
      StringResource("string:local_media_open_list", "local_media_open_list", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28593, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32297, 65),
      ))
    }

internal val Res.string.local_media_open_list_summary: StringResource by lazy {
      StringResource("string:local_media_open_list_summary", "local_media_open_list_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28647, 85),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32363, 93),
      ))
    }

internal val Res.string.local_media_rescan: StringResource by lazy {
      StringResource("string:local_media_rescan", "local_media_rescan", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28733, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32457, 50),
      ))
    }

internal val Res.string.local_media_retry: StringResource by lazy {
      StringResource("string:local_media_retry", "local_media_retry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28776, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32508, 49),
      ))
    }

internal val Res.string.local_media_save_failed: StringResource by lazy {
      StringResource("string:local_media_save_failed", "local_media_save_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28810, 75),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32558, 87),
      ))
    }

internal val Res.string.local_media_scan_error: StringResource by lazy {
      StringResource("string:local_media_scan_error", "local_media_scan_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28886, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32646, 78),
      ))
    }

internal val Res.string.local_media_scanning: StringResource by lazy {
      StringResource("string:local_media_scanning", "local_media_scanning", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28961, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32725, 48),
      ))
    }

internal val Res.string.local_media_search: StringResource by lazy {
      StringResource("string:local_media_search", "local_media_search", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29006, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32774, 54),
      ))
    }

internal val Res.string.local_media_settings_summary: StringResource by lazy {
      StringResource("string:local_media_settings_summary", "local_media_settings_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29049, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32829, 84),
      ))
    }

internal val Res.string.local_media_show_sidebar: StringResource by lazy {
      StringResource("string:local_media_show_sidebar", "local_media_show_sidebar", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29126, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32914, 64),
      ))
    }

internal val Res.string.local_media_show_sidebar_summary: StringResource by lazy {
      StringResource("string:local_media_show_sidebar_summary", "local_media_show_sidebar_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29179, 80),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32979, 100),
      ))
    }

internal val Res.string.local_media_title: StringResource by lazy {
      StringResource("string:local_media_title", "local_media_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29260, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33080, 49),
      ))
    }

internal val Res.string.local_media_unmatched: StringResource by lazy {
      StringResource("string:local_media_unmatched", "local_media_unmatched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29302, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33130, 57),
      ))
    }

internal val Res.string.local_media_unmatched_only: StringResource by lazy {
      StringResource("string:local_media_unmatched_only", "local_media_unmatched_only", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29348, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33188, 66),
      ))
    }

internal val Res.string.local_media_unread_only: StringResource by lazy {
      StringResource("string:local_media_unread_only", "local_media_unread_only", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29403, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33255, 51),
      ))
    }

internal val Res.string.local_media_unreadable: StringResource by lazy {
      StringResource("string:local_media_unreadable", "local_media_unreadable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29451, 70),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33307, 82),
      ))
    }

internal val Res.string.media_status_movie_canceled: StringResource by lazy {
      StringResource("string:media_status_movie_canceled", "media_status_movie_canceled", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29522, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33390, 47),
      ))
    }

internal val Res.string.media_status_movie_in_production: StringResource by lazy {
      StringResource("string:media_status_movie_in_production", "media_status_movie_in_production", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29570, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33438, 60),
      ))
    }

internal val Res.string.media_status_movie_planned: StringResource by lazy {
      StringResource("string:media_status_movie_planned", "media_status_movie_planned", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29631, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33499, 46),
      ))
    }

internal val Res.string.media_status_movie_post_production: StringResource by lazy {
      StringResource("string:media_status_movie_post_production", "media_status_movie_post_production", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29678, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33546, 62),
      ))
    }

@InternalResourceApi
internal fun _collectMainString5Resources(map: MutableMap<String, StringResource>) {
  map.put("library_filter_favorites", Res.string.library_filter_favorites)
  map.put("library_filter_movies", Res.string.library_filter_movies)
  map.put("library_filter_this_week", Res.string.library_filter_this_week)
  map.put("library_filter_tomorrow", Res.string.library_filter_tomorrow)
  map.put("library_filter_tv_shows", Res.string.library_filter_tv_shows)
  map.put("library_filter_up_next", Res.string.library_filter_up_next)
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
}
