@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.library_filter_archived: StringResource by lazy {
      StringResource("string:library_filter_archived", "library_filter_archived", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25446, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28826, 47),
      ))
    }

internal val Res.string.library_filter_favorites: StringResource by lazy {
      StringResource("string:library_filter_favorites", "library_filter_favorites", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25490, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28874, 44),
      ))
    }

internal val Res.string.library_filter_movies: StringResource by lazy {
      StringResource("string:library_filter_movies", "library_filter_movies", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25535, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28919, 37),
      ))
    }

internal val Res.string.library_filter_this_week: StringResource by lazy {
      StringResource("string:library_filter_this_week", "library_filter_this_week", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25573, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28957, 48),
      ))
    }

internal val Res.string.library_filter_tomorrow: StringResource by lazy {
      StringResource("string:library_filter_tomorrow", "library_filter_tomorrow", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25618, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29006, 43),
      ))
    }

internal val Res.string.library_filter_tv_shows: StringResource by lazy {
      StringResource("string:library_filter_tv_shows", "library_filter_tv_shows", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25662, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29050, 43),
      ))
    }

internal val Res.string.library_filter_up_next: StringResource by lazy {
      StringResource("string:library_filter_up_next", "library_filter_up_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25706, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29094, 42),
      ))
    }

internal val Res.string.library_mark_selected_seen: StringResource by lazy {
      StringResource("string:library_mark_selected_seen", "library_mark_selected_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25749, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29137, 58),
      ))
    }

internal val Res.string.library_mark_selected_seen_confirmation_title: StringResource by lazy {
      StringResource("string:library_mark_selected_seen_confirmation_title", "library_mark_selected_seen_confirmation_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25800, 85),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29196, 101),
      ))
    }

internal val Res.string.library_mark_selected_seen_mixed_message: StringResource by lazy {
      StringResource("string:library_mark_selected_seen_mixed_message", "library_mark_selected_seen_mixed_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25886, 168),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29298, 184),
      ))
    }

internal val Res.string.library_mark_selected_seen_movies_message: StringResource by lazy {
      StringResource("string:library_mark_selected_seen_movies_message", "library_mark_selected_seen_movies_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26055, 109),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29483, 117),
      ))
    }

internal val Res.string.library_mark_selected_seen_tv_message: StringResource by lazy {
      StringResource("string:library_mark_selected_seen_tv_message", "library_mark_selected_seen_tv_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26165, 133),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29601, 145),
      ))
    }

internal val Res.string.library_mark_watched: StringResource by lazy {
      StringResource("string:library_mark_watched", "library_mark_watched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26299, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29747, 52),
      ))
    }

internal val Res.string.library_movie_mark_watched: StringResource by lazy {
      StringResource("string:library_movie_mark_watched", "library_movie_mark_watched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26348, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29800, 58),
      ))
    }

internal val Res.string.library_movie_not_watched: StringResource by lazy {
      StringResource("string:library_movie_not_watched", "library_movie_not_watched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26403, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29859, 49),
      ))
    }

internal val Res.string.library_movie_seen_once: StringResource by lazy {
      StringResource("string:library_movie_seen_once", "library_movie_seen_once", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26453, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29909, 51),
      ))
    }

internal val Res.string.library_movie_seen_times: StringResource by lazy {
      StringResource("string:library_movie_seen_times", "library_movie_seen_times", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26497, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29961, 56),
      ))
    }

internal val Res.string.library_movie_watch_again: StringResource by lazy {
      StringResource("string:library_movie_watch_again", "library_movie_watch_again", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26550, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30018, 53),
      ))
    }

internal val Res.string.library_next_airs_format: StringResource by lazy {
      StringResource("string:library_next_airs_format", "library_next_airs_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26604, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30072, 56),
      ))
    }

internal val Res.string.library_next_episode_format: StringResource by lazy {
      StringResource("string:library_next_episode_format", "library_next_episode_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26661, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30129, 51),
      ))
    }

internal val Res.string.library_not_started: StringResource by lazy {
      StringResource("string:library_not_started", "library_not_started", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26713, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30181, 47),
      ))
    }

internal val Res.string.library_remove: StringResource by lazy {
      StringResource("string:library_remove", "library_remove", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26757, 30),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30229, 34),
      ))
    }

internal val Res.string.library_remove_confirmation_title: StringResource by lazy {
      StringResource("string:library_remove_confirmation_title", "library_remove_confirmation_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26788, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30264, 73),
      ))
    }

internal val Res.string.library_remove_favorite: StringResource by lazy {
      StringResource("string:library_remove_favorite", "library_remove_favorite", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26858, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30338, 59),
      ))
    }

internal val Res.string.library_selection_action_error: StringResource by lazy {
      StringResource("string:library_selection_action_error", "library_selection_action_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26918, 118),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30398, 138),
      ))
    }

internal val Res.string.library_series_completed: StringResource by lazy {
      StringResource("string:library_series_completed", "library_series_completed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27037, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30537, 56),
      ))
    }

internal val Res.string.library_start_watching: StringResource by lazy {
      StringResource("string:library_start_watching", "library_start_watching", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27094, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30594, 50),
      ))
    }

internal val Res.string.library_today: StringResource by lazy {
      StringResource("string:library_today", "library_today", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27145, 29),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30645, 29),
      ))
    }

internal val Res.string.library_unarchive: StringResource by lazy {
      StringResource("string:library_unarchive", "library_unarchive", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27175, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30675, 41),
      ))
    }

internal val Res.string.library_unknown_title: StringResource by lazy {
      StringResource("string:library_unknown_title", "library_unknown_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27213, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30717, 73),
      ))
    }

internal val Res.string.library_up_next_episode_code_format: StringResource by lazy {
      StringResource("string:library_up_next_episode_code_format", "library_up_next_episode_code_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27271, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30791, 59),
      ))
    }

internal val Res.string.library_view_detailed: StringResource by lazy {
      StringResource("string:library_view_detailed", "library_view_detailed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27331, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30851, 49),
      ))
    }

internal val Res.string.library_view_grid: StringResource by lazy {
      StringResource("string:library_view_grid", "library_view_grid", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27381, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30901, 45),
      ))
    }

internal val Res.string.library_waiting_next_episode: StringResource by lazy {
      StringResource("string:library_waiting_next_episode", "library_waiting_next_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27419, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30947, 80),
      ))
    }

internal val Res.string.library_waiting_next_episode_secondary: StringResource by lazy {
      StringResource("string:library_waiting_next_episode_secondary", "library_waiting_next_episode_secondary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27496, 86),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31028, 98),
      ))
    }

internal val Res.string.local_media_ambiguous: StringResource by lazy {
      StringResource("string:local_media_ambiguous", "local_media_ambiguous", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27583, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31127, 49),
      ))
    }

internal val Res.string.local_media_card_choose: StringResource by lazy {
      StringResource("string:local_media_card_choose", "local_media_card_choose", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27633, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31177, 55),
      ))
    }

internal val Res.string.local_media_card_play: StringResource by lazy {
      StringResource("string:local_media_card_play", "local_media_card_play", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27681, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31233, 45),
      ))
    }

internal val Res.string.local_media_choose_folder: StringResource by lazy {
      StringResource("string:local_media_choose_folder", "local_media_choose_folder", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27719, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31279, 53),
      ))
    }

internal val Res.string.local_media_empty: StringResource by lazy {
      StringResource("string:local_media_empty", "local_media_empty", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27773, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31333, 93),
      ))
    }

internal val Res.string.local_media_episode: StringResource by lazy {
      StringResource("string:local_media_episode", "local_media_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27847, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31427, 43),
      ))
    }

internal val Res.string.local_media_folder_hint: StringResource by lazy {
      StringResource("string:local_media_folder_hint", "local_media_folder_hint", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27891, 119),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31471, 135),
      ))
    }

internal val Res.string.local_media_interval: StringResource by lazy {
      StringResource("string:local_media_interval", "local_media_interval", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28011, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31607, 72),
      ))
    }

internal val Res.string.local_media_interval_invalid: StringResource by lazy {
      StringResource("string:local_media_interval_invalid", "local_media_interval_invalid", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28072, 96),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31680, 104),
      ))
    }

internal val Res.string.local_media_interval_summary: StringResource by lazy {
      StringResource("string:local_media_interval_summary", "local_media_interval_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28169, 96),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31785, 132),
      ))
    }

internal val Res.string.local_media_mark_all_read: StringResource by lazy {
      StringResource("string:local_media_mark_all_read", "local_media_mark_all_read", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28266, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31918, 65),
      ))
    }

internal val Res.string.local_media_mark_failed: StringResource by lazy {
      StringResource("string:local_media_mark_failed", "local_media_mark_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28324, 83),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31984, 95),
      ))
    }

internal val Res.string.local_media_mark_seen: StringResource by lazy {
      StringResource("string:local_media_mark_seen", "local_media_mark_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28408, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32080, 53),
      ))
    }

internal val Res.string.local_media_no_folder: StringResource by lazy {
      StringResource("string:local_media_no_folder", "local_media_no_folder", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28454, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32134, 61),
      ))
    }

internal val Res.string.local_media_open: StringResource by lazy {
      StringResource("string:local_media_open", "local_media_open", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28508, 32),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32196, 32),
      ))
    }

internal val Res.string.local_media_open_error: StringResource by lazy {
      StringResource("string:local_media_open_error", "local_media_open_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28541, 70),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32229, 78),
      ))
    }

internal val Res.string.local_media_open_list: StringResource by lazy {
      StringResource("string:local_media_open_list", "local_media_open_list", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28612, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32308, 65),
      ))
    }

internal val Res.string.local_media_open_list_summary: StringResource by lazy {
      StringResource("string:local_media_open_list_summary", "local_media_open_list_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28666, 85),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32374, 93),
      ))
    }

internal val Res.string.local_media_rescan: StringResource by lazy {
      StringResource("string:local_media_rescan", "local_media_rescan", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28752, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32468, 50),
      ))
    }

internal val Res.string.local_media_retry: StringResource by lazy {
      StringResource("string:local_media_retry", "local_media_retry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28795, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32519, 49),
      ))
    }

internal val Res.string.local_media_save_failed: StringResource by lazy {
      StringResource("string:local_media_save_failed", "local_media_save_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28829, 75),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32569, 87),
      ))
    }

internal val Res.string.local_media_scan_error: StringResource by lazy {
      StringResource("string:local_media_scan_error", "local_media_scan_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28905, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32657, 78),
      ))
    }

internal val Res.string.local_media_scanning: StringResource by lazy {
      StringResource("string:local_media_scanning", "local_media_scanning", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28980, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32736, 48),
      ))
    }

internal val Res.string.local_media_search: StringResource by lazy {
      StringResource("string:local_media_search", "local_media_search", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29025, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32785, 54),
      ))
    }

internal val Res.string.local_media_settings_summary: StringResource by lazy {
      StringResource("string:local_media_settings_summary", "local_media_settings_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29068, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32840, 84),
      ))
    }

internal val Res.string.local_media_show_sidebar: StringResource by lazy {
      StringResource("string:local_media_show_sidebar", "local_media_show_sidebar", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29145, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32925, 64),
      ))
    }

internal val Res.string.local_media_show_sidebar_summary: StringResource by lazy {
      StringResource("string:local_media_show_sidebar_summary", "local_media_show_sidebar_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29198, 80),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32990, 100),
      ))
    }

internal val Res.string.local_media_title: StringResource by lazy {
      StringResource("string:local_media_title", "local_media_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29279, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33091, 49),
      ))
    }

internal val Res.string.local_media_unmatched: StringResource by lazy {
      StringResource("string:local_media_unmatched", "local_media_unmatched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29321, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33141, 57),
      ))
    }

internal val Res.string.local_media_unmatched_only: StringResource by lazy {
      StringResource("string:local_media_unmatched_only", "local_media_unmatched_only", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29367, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33199, 66),
      ))
    }

internal val Res.string.local_media_unread_only: StringResource by lazy {
      StringResource("string:local_media_unread_only", "local_media_unread_only", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29422, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33266, 51),
      ))
    }

internal val Res.string.local_media_unreadable: StringResource by lazy {
      StringResource("string:local_media_unreadable", "local_media_unreadable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29470, 70),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33318, 82),
      ))
    }

internal val Res.string.media_status_movie_canceled: StringResource by lazy {
      StringResource("string:media_status_movie_canceled", "media_status_movie_canceled", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29541, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33401, 47),
      ))
    }

internal val Res.string.media_status_movie_in_production: StringResource by lazy {
      StringResource("string:media_status_movie_in_production", "media_status_movie_in_production", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29589, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33449, 60),
      ))
    }

internal val Res.string.media_status_movie_planned: StringResource by lazy {
      StringResource("string:media_status_movie_planned", "media_status_movie_planned", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29650, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33510, 46),
      ))
    }

@InternalResourceApi
internal fun _collectMainString5Resources(map: MutableMap<String, StringResource>) {
  map.put("library_filter_archived", Res.string.library_filter_archived)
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
}
