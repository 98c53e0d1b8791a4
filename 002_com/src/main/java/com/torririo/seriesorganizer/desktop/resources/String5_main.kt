@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.library_action_add_to_favorites: StringResource by lazy {
      StringResource("string:library_action_add_to_favorites", "library_action_add_to_favorites", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25458, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28846, 71),
      ))
    }

internal val Res.string.library_add_favorite: StringResource by lazy {
      StringResource("string:library_add_favorite", "library_add_favorite", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25522, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28918, 60),
      ))
    }

internal val Res.string.library_archive: StringResource by lazy {
      StringResource("string:library_archive", "library_archive", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25575, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28979, 35),
      ))
    }

internal val Res.string.library_cancel_selection: StringResource by lazy {
      StringResource("string:library_cancel_selection", "library_cancel_selection", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25611, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29015, 56),
      ))
    }

internal val Res.string.library_caught_up: StringResource by lazy {
      StringResource("string:library_caught_up", "library_caught_up", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25668, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29072, 33),
      ))
    }

internal val Res.string.library_filter_any_day: StringResource by lazy {
      StringResource("string:library_filter_any_day", "library_filter_any_day", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25706, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29106, 46),
      ))
    }

internal val Res.string.library_filter_archived: StringResource by lazy {
      StringResource("string:library_filter_archived", "library_filter_archived", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25749, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29153, 47),
      ))
    }

internal val Res.string.library_filter_favorites: StringResource by lazy {
      StringResource("string:library_filter_favorites", "library_filter_favorites", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25793, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29201, 44),
      ))
    }

internal val Res.string.library_filter_movies: StringResource by lazy {
      StringResource("string:library_filter_movies", "library_filter_movies", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25838, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29246, 37),
      ))
    }

internal val Res.string.library_filter_this_week: StringResource by lazy {
      StringResource("string:library_filter_this_week", "library_filter_this_week", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25876, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29284, 48),
      ))
    }

internal val Res.string.library_filter_tomorrow: StringResource by lazy {
      StringResource("string:library_filter_tomorrow", "library_filter_tomorrow", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25921, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29333, 43),
      ))
    }

internal val Res.string.library_filter_tv_shows: StringResource by lazy {
      StringResource("string:library_filter_tv_shows", "library_filter_tv_shows", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25965, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29377, 43),
      ))
    }

internal val Res.string.library_filter_up_next: StringResource by lazy {
      StringResource("string:library_filter_up_next", "library_filter_up_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26009, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29421, 42),
      ))
    }

internal val Res.string.library_mark_selected_seen: StringResource by lazy {
      StringResource("string:library_mark_selected_seen", "library_mark_selected_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26052, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29464, 58),
      ))
    }

internal val Res.string.library_mark_selected_seen_confirmation_title: StringResource by lazy {
      StringResource("string:library_mark_selected_seen_confirmation_title", "library_mark_selected_seen_confirmation_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26103, 85),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29523, 101),
      ))
    }

internal val Res.string.library_mark_selected_seen_mixed_message: StringResource by lazy {
      StringResource("string:library_mark_selected_seen_mixed_message", "library_mark_selected_seen_mixed_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26189, 168),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29625, 184),
      ))
    }

internal val Res.string.library_mark_selected_seen_movies_message: StringResource by lazy {
      StringResource("string:library_mark_selected_seen_movies_message", "library_mark_selected_seen_movies_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26358, 109),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29810, 117),
      ))
    }

internal val Res.string.library_mark_selected_seen_tv_message: StringResource by lazy {
      StringResource("string:library_mark_selected_seen_tv_message", "library_mark_selected_seen_tv_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26468, 133),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29928, 145),
      ))
    }

internal val Res.string.library_mark_watched: StringResource by lazy {
      StringResource("string:library_mark_watched", "library_mark_watched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26602, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30074, 52),
      ))
    }

internal val Res.string.library_movie_mark_watched: StringResource by lazy {
      StringResource("string:library_movie_mark_watched", "library_movie_mark_watched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26651, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30127, 58),
      ))
    }

internal val Res.string.library_movie_not_watched: StringResource by lazy {
      StringResource("string:library_movie_not_watched", "library_movie_not_watched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26706, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30186, 49),
      ))
    }

internal val Res.string.library_movie_seen_once: StringResource by lazy {
      StringResource("string:library_movie_seen_once", "library_movie_seen_once", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26756, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30236, 51),
      ))
    }

internal val Res.string.library_movie_seen_times: StringResource by lazy {
      StringResource("string:library_movie_seen_times", "library_movie_seen_times", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26800, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30288, 56),
      ))
    }

internal val Res.string.library_movie_watch_again: StringResource by lazy {
      StringResource("string:library_movie_watch_again", "library_movie_watch_again", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26853, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30345, 53),
      ))
    }

internal val Res.string.library_next_airs_format: StringResource by lazy {
      StringResource("string:library_next_airs_format", "library_next_airs_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26907, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30399, 56),
      ))
    }

internal val Res.string.library_next_episode_format: StringResource by lazy {
      StringResource("string:library_next_episode_format", "library_next_episode_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26964, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30456, 51),
      ))
    }

internal val Res.string.library_not_started: StringResource by lazy {
      StringResource("string:library_not_started", "library_not_started", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27016, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30508, 47),
      ))
    }

internal val Res.string.library_remove: StringResource by lazy {
      StringResource("string:library_remove", "library_remove", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27060, 30),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30556, 34),
      ))
    }

internal val Res.string.library_remove_confirmation_title: StringResource by lazy {
      StringResource("string:library_remove_confirmation_title", "library_remove_confirmation_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27091, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30591, 73),
      ))
    }

internal val Res.string.library_remove_favorite: StringResource by lazy {
      StringResource("string:library_remove_favorite", "library_remove_favorite", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27161, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30665, 59),
      ))
    }

internal val Res.string.library_selection_action_error: StringResource by lazy {
      StringResource("string:library_selection_action_error", "library_selection_action_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27221, 118),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30725, 138),
      ))
    }

internal val Res.string.library_series_completed: StringResource by lazy {
      StringResource("string:library_series_completed", "library_series_completed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27340, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30864, 56),
      ))
    }

internal val Res.string.library_start_watching: StringResource by lazy {
      StringResource("string:library_start_watching", "library_start_watching", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27397, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30921, 50),
      ))
    }

internal val Res.string.library_today: StringResource by lazy {
      StringResource("string:library_today", "library_today", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27448, 29),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30972, 29),
      ))
    }

internal val Res.string.library_unarchive: StringResource by lazy {
      StringResource("string:library_unarchive", "library_unarchive", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27478, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31002, 41),
      ))
    }

internal val Res.string.library_unknown_title: StringResource by lazy {
      StringResource("string:library_unknown_title", "library_unknown_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27516, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31044, 73),
      ))
    }

internal val Res.string.library_up_next_episode_code_format: StringResource by lazy {
      StringResource("string:library_up_next_episode_code_format", "library_up_next_episode_code_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27574, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31118, 59),
      ))
    }

internal val Res.string.library_view_detailed: StringResource by lazy {
      StringResource("string:library_view_detailed", "library_view_detailed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27634, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31178, 49),
      ))
    }

internal val Res.string.library_view_grid: StringResource by lazy {
      StringResource("string:library_view_grid", "library_view_grid", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27684, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31228, 45),
      ))
    }

internal val Res.string.library_waiting_next_episode: StringResource by lazy {
      StringResource("string:library_waiting_next_episode", "library_waiting_next_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27722, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31274, 80),
      ))
    }

internal val Res.string.library_waiting_next_episode_secondary: StringResource by lazy {
      StringResource("string:library_waiting_next_episode_secondary", "library_waiting_next_episode_secondary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27799, 86),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31355, 98),
      ))
    }

internal val Res.string.local_media_ambiguous: StringResource by lazy {
      StringResource("string:local_media_ambiguous", "local_media_ambiguous", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27886, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31454, 49),
      ))
    }

internal val Res.string.local_media_card_choose: StringResource by lazy {
      StringResource("string:local_media_card_choose", "local_media_card_choose", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27936, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31504, 55),
      ))
    }

internal val Res.string.local_media_card_play: StringResource by lazy {
      StringResource("string:local_media_card_play", "local_media_card_play", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27984, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31560, 45),
      ))
    }

internal val Res.string.local_media_choose_folder: StringResource by lazy {
      StringResource("string:local_media_choose_folder", "local_media_choose_folder", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28022, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31606, 53),
      ))
    }

internal val Res.string.local_media_empty: StringResource by lazy {
      StringResource("string:local_media_empty", "local_media_empty", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28076, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31660, 93),
      ))
    }

internal val Res.string.local_media_episode: StringResource by lazy {
      StringResource("string:local_media_episode", "local_media_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28150, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31754, 43),
      ))
    }

internal val Res.string.local_media_folder_hint: StringResource by lazy {
      StringResource("string:local_media_folder_hint", "local_media_folder_hint", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28194, 119),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31798, 135),
      ))
    }

internal val Res.string.local_media_interval: StringResource by lazy {
      StringResource("string:local_media_interval", "local_media_interval", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28314, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31934, 72),
      ))
    }

internal val Res.string.local_media_interval_invalid: StringResource by lazy {
      StringResource("string:local_media_interval_invalid", "local_media_interval_invalid", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28375, 96),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32007, 104),
      ))
    }

internal val Res.string.local_media_interval_summary: StringResource by lazy {
      StringResource("string:local_media_interval_summary", "local_media_interval_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28472, 96),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32112, 132),
      ))
    }

internal val Res.string.local_media_mark_all_read: StringResource by lazy {
      StringResource("string:local_media_mark_all_read", "local_media_mark_all_read", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28569, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32245, 65),
      ))
    }

internal val Res.string.local_media_mark_failed: StringResource by lazy {
      StringResource("string:local_media_mark_failed", "local_media_mark_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28627, 83),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32311, 95),
      ))
    }

internal val Res.string.local_media_mark_seen: StringResource by lazy {
      StringResource("string:local_media_mark_seen", "local_media_mark_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28711, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32407, 53),
      ))
    }

internal val Res.string.local_media_no_folder: StringResource by lazy {
      StringResource("string:local_media_no_folder", "local_media_no_folder", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28757, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32461, 61),
      ))
    }

internal val Res.string.local_media_open: StringResource by lazy {
      StringResource("string:local_media_open", "local_media_open", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28811, 32),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32523, 32),
      ))
    }

internal val Res.string.local_media_open_error: StringResource by lazy {
      StringResource("string:local_media_open_error", "local_media_open_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28844, 70),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32556, 78),
      ))
    }

internal val Res.string.local_media_open_list: StringResource by lazy {
      StringResource("string:local_media_open_list", "local_media_open_list", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28915, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32635, 65),
      ))
    }

internal val Res.string.local_media_open_list_summary: StringResource by lazy {
      StringResource("string:local_media_open_list_summary", "local_media_open_list_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28969, 85),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32701, 93),
      ))
    }

internal val Res.string.local_media_rescan: StringResource by lazy {
      StringResource("string:local_media_rescan", "local_media_rescan", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29055, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32795, 50),
      ))
    }

internal val Res.string.local_media_retry: StringResource by lazy {
      StringResource("string:local_media_retry", "local_media_retry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29098, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32846, 49),
      ))
    }

internal val Res.string.local_media_save_failed: StringResource by lazy {
      StringResource("string:local_media_save_failed", "local_media_save_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29132, 75),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32896, 87),
      ))
    }

internal val Res.string.local_media_scan_error: StringResource by lazy {
      StringResource("string:local_media_scan_error", "local_media_scan_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29208, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32984, 78),
      ))
    }

internal val Res.string.local_media_scanning: StringResource by lazy {
      StringResource("string:local_media_scanning", "local_media_scanning", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29283, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33063, 48),
      ))
    }

internal val Res.string.local_media_search: StringResource by lazy {
      StringResource("string:local_media_search", "local_media_search", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29328, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33112, 54),
      ))
    }

internal val Res.string.local_media_settings_summary: StringResource by lazy {
      StringResource("string:local_media_settings_summary", "local_media_settings_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29371, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33167, 84),
      ))
    }

internal val Res.string.local_media_show_sidebar: StringResource by lazy {
      StringResource("string:local_media_show_sidebar", "local_media_show_sidebar", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29448, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33252, 64),
      ))
    }

internal val Res.string.local_media_show_sidebar_summary: StringResource by lazy {
      StringResource("string:local_media_show_sidebar_summary", "local_media_show_sidebar_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29501, 80),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33317, 100),
      ))
    }

internal val Res.string.local_media_title: StringResource by lazy {
      StringResource("string:local_media_title", "local_media_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29582, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33418, 49),
      ))
    }

internal val Res.string.local_media_unmatched: StringResource by lazy {
      StringResource("string:local_media_unmatched", "local_media_unmatched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29624, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33468, 57),
      ))
    }

@InternalResourceApi
internal fun _collectMainString5Resources(map: MutableMap<String, StringResource>) {
  map.put("library_action_add_to_favorites", Res.string.library_action_add_to_favorites)
  map.put("library_add_favorite", Res.string.library_add_favorite)
  map.put("library_archive", Res.string.library_archive)
  map.put("library_cancel_selection", Res.string.library_cancel_selection)
  map.put("library_caught_up", Res.string.library_caught_up)
  map.put("library_filter_any_day", Res.string.library_filter_any_day)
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
}
