@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.discover_sort_release_date: StringResource by lazy {
      StringResource("string:discover_sort_release_date", "discover_sort_release_date", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19740, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22228, 66),
      ))
    }

internal val Res.string.episode_marker_letters_description: StringResource by lazy {
      StringResource("string:episode_marker_letters_description", "episode_marker_letters_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19791, 134),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22295, 150),
      ))
    }

internal val Res.string.episode_marker_letters_episode: StringResource by lazy {
      StringResource("string:episode_marker_letters_episode", "episode_marker_letters_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19926, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22446, 50),
      ))
    }

internal val Res.string.episode_marker_letters_season: StringResource by lazy {
      StringResource("string:episode_marker_letters_season", "episode_marker_letters_season", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19977, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22497, 49),
      ))
    }

internal val Res.string.episode_marker_letters_title: StringResource by lazy {
      StringResource("string:episode_marker_letters_title", "episode_marker_letters_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20023, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22547, 80),
      ))
    }

internal val Res.string.error_retry: StringResource by lazy {
      StringResource("string:error_retry", "error_retry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20088, 27),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22628, 43),
      ))
    }

internal val Res.string.help_account_body: StringResource by lazy {
      StringResource("string:help_account_body", "help_account_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20116, 353),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22672, 481),
      ))
    }

internal val Res.string.help_account_summary: StringResource by lazy {
      StringResource("string:help_account_summary", "help_account_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20470, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 23154, 108),
      ))
    }

internal val Res.string.help_account_title: StringResource by lazy {
      StringResource("string:help_account_title", "help_account_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20531, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 23263, 58),
      ))
    }

internal val Res.string.help_activity_body: StringResource by lazy {
      StringResource("string:help_activity_body", "help_activity_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20582, 166),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 23322, 218),
      ))
    }

internal val Res.string.help_activity_summary: StringResource by lazy {
      StringResource("string:help_activity_summary", "help_activity_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20749, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 23541, 73),
      ))
    }

internal val Res.string.help_activity_title: StringResource by lazy {
      StringResource("string:help_activity_title", "help_activity_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20807, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 23615, 63),
      ))
    }

internal val Res.string.help_browser_body: StringResource by lazy {
      StringResource("string:help_browser_body", "help_browser_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20859, 289),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 23679, 349),
      ))
    }

internal val Res.string.help_browser_summary: StringResource by lazy {
      StringResource("string:help_browser_summary", "help_browser_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21149, 80),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24029, 72),
      ))
    }

internal val Res.string.help_browser_title: StringResource by lazy {
      StringResource("string:help_browser_title", "help_browser_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21230, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24102, 62),
      ))
    }

internal val Res.string.help_calendar_body: StringResource by lazy {
      StringResource("string:help_calendar_body", "help_calendar_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21281, 174),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24165, 186),
      ))
    }

internal val Res.string.help_calendar_summary: StringResource by lazy {
      StringResource("string:help_calendar_summary", "help_calendar_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21456, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24352, 65),
      ))
    }

internal val Res.string.help_calendar_title: StringResource by lazy {
      StringResource("string:help_calendar_title", "help_calendar_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21522, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24418, 43),
      ))
    }

internal val Res.string.help_discover_body: StringResource by lazy {
      StringResource("string:help_discover_body", "help_discover_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21562, 154),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24462, 166),
      ))
    }

internal val Res.string.help_discover_summary: StringResource by lazy {
      StringResource("string:help_discover_summary", "help_discover_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21717, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24629, 65),
      ))
    }

internal val Res.string.help_discover_title: StringResource by lazy {
      StringResource("string:help_discover_title", "help_discover_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21779, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24695, 39),
      ))
    }

internal val Res.string.help_group_manage: StringResource by lazy {
      StringResource("string:help_group_manage", "help_group_manage", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21819, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24735, 33),
      ))
    }

internal val Res.string.help_group_screens: StringResource by lazy {
      StringResource("string:help_group_screens", "help_group_screens", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21853, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24769, 34),
      ))
    }

internal val Res.string.help_group_start: StringResource by lazy {
      StringResource("string:help_group_start", "help_group_start", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21892, 32),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24804, 36),
      ))
    }

internal val Res.string.help_group_support: StringResource by lazy {
      StringResource("string:help_group_support", "help_group_support", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21925, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24841, 38),
      ))
    }

internal val Res.string.help_intro: StringResource by lazy {
      StringResource("string:help_intro", "help_intro", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21964, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24880, 82),
      ))
    }

internal val Res.string.help_library_body: StringResource by lazy {
      StringResource("string:help_library_body", "help_library_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22039, 277),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24963, 321),
      ))
    }

internal val Res.string.help_library_summary: StringResource by lazy {
      StringResource("string:help_library_summary", "help_library_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22317, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25285, 76),
      ))
    }

internal val Res.string.help_library_title: StringResource by lazy {
      StringResource("string:help_library_title", "help_library_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22390, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25362, 42),
      ))
    }

internal val Res.string.help_local_files_body: StringResource by lazy {
      StringResource("string:help_local_files_body", "help_local_files_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22429, 201),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25405, 241),
      ))
    }

internal val Res.string.help_local_files_summary: StringResource by lazy {
      StringResource("string:help_local_files_summary", "help_local_files_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22631, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25647, 80),
      ))
    }

internal val Res.string.help_local_files_title: StringResource by lazy {
      StringResource("string:help_local_files_title", "help_local_files_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22704, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25728, 54),
      ))
    }

internal val Res.string.help_preferences_body: StringResource by lazy {
      StringResource("string:help_preferences_body", "help_preferences_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22751, 209),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25783, 277),
      ))
    }

internal val Res.string.help_preferences_summary: StringResource by lazy {
      StringResource("string:help_preferences_summary", "help_preferences_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22961, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26061, 68),
      ))
    }

internal val Res.string.help_preferences_title: StringResource by lazy {
      StringResource("string:help_preferences_title", "help_preferences_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23038, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26130, 50),
      ))
    }

internal val Res.string.help_releases_body: StringResource by lazy {
      StringResource("string:help_releases_body", "help_releases_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23085, 162),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26181, 202),
      ))
    }

internal val Res.string.help_releases_summary: StringResource by lazy {
      StringResource("string:help_releases_summary", "help_releases_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23248, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26384, 73),
      ))
    }

internal val Res.string.help_releases_title: StringResource by lazy {
      StringResource("string:help_releases_title", "help_releases_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23306, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26458, 43),
      ))
    }

internal val Res.string.help_start_body: StringResource by lazy {
      StringResource("string:help_start_body", "help_start_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23346, 215),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26502, 227),
      ))
    }

internal val Res.string.help_start_summary: StringResource by lazy {
      StringResource("string:help_start_summary", "help_start_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23562, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26730, 54),
      ))
    }

internal val Res.string.help_start_title: StringResource by lazy {
      StringResource("string:help_start_title", "help_start_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23609, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26785, 48),
      ))
    }

internal val Res.string.help_summary: StringResource by lazy {
      StringResource("string:help_summary", "help_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23654, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26834, 56),
      ))
    }

internal val Res.string.help_title: StringResource by lazy {
      StringResource("string:help_title", "help_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23699, 26),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26891, 26),
      ))
    }

internal val Res.string.help_troubleshooting_body: StringResource by lazy {
      StringResource("string:help_troubleshooting_body", "help_troubleshooting_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23726, 229),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26918, 269),
      ))
    }

internal val Res.string.help_troubleshooting_summary: StringResource by lazy {
      StringResource("string:help_troubleshooting_summary", "help_troubleshooting_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23956, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27188, 72),
      ))
    }

internal val Res.string.help_troubleshooting_title: StringResource by lazy {
      StringResource("string:help_troubleshooting_title", "help_troubleshooting_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24033, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27261, 66),
      ))
    }

internal val Res.string.help_up_next_body: StringResource by lazy {
      StringResource("string:help_up_next_body", "help_up_next_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24088, 157),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27328, 177),
      ))
    }

internal val Res.string.help_up_next_summary: StringResource by lazy {
      StringResource("string:help_up_next_summary", "help_up_next_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24246, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27506, 64),
      ))
    }

internal val Res.string.help_up_next_title: StringResource by lazy {
      StringResource("string:help_up_next_title", "help_up_next_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24311, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27571, 38),
      ))
    }

internal val Res.string.image_viewer_next: StringResource by lazy {
      StringResource("string:image_viewer_next", "image_viewer_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24350, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27610, 45),
      ))
    }

internal val Res.string.image_viewer_position_format: StringResource by lazy {
      StringResource("string:image_viewer_position_format", "image_viewer_position_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24392, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27656, 52),
      ))
    }

internal val Res.string.image_viewer_previous: StringResource by lazy {
      StringResource("string:image_viewer_previous", "image_viewer_previous", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24445, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27709, 49),
      ))
    }

internal val Res.string.image_viewer_replace_prompt: StringResource by lazy {
      StringResource("string:image_viewer_replace_prompt", "image_viewer_replace_prompt", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24495, 103),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27759, 107),
      ))
    }

internal val Res.string.image_viewer_save: StringResource by lazy {
      StringResource("string:image_viewer_save", "image_viewer_save", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24599, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27867, 45),
      ))
    }

internal val Res.string.image_viewer_save_failed: StringResource by lazy {
      StringResource("string:image_viewer_save_failed", "image_viewer_save_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24641, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27913, 80),
      ))
    }

internal val Res.string.image_viewer_save_title: StringResource by lazy {
      StringResource("string:image_viewer_save_title", "image_viewer_save_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24714, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27994, 51),
      ))
    }

internal val Res.string.image_viewer_saved: StringResource by lazy {
      StringResource("string:image_viewer_saved", "image_viewer_saved", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24762, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28046, 46),
      ))
    }

internal val Res.string.import_sign_in: StringResource by lazy {
      StringResource("string:import_sign_in", "import_sign_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24805, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28093, 42),
      ))
    }

internal val Res.string.import_sign_in_detail: StringResource by lazy {
      StringResource("string:import_sign_in_detail", "import_sign_in_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24840, 93),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28136, 121),
      ))
    }

internal val Res.string.language_english: StringResource by lazy {
      StringResource("string:language_english", "language_english", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24934, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28258, 36),
      ))
    }

internal val Res.string.language_portuguese: StringResource by lazy {
      StringResource("string:language_portuguese", "language_portuguese", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24971, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28295, 43),
      ))
    }

internal val Res.string.language_same_as_app: StringResource by lazy {
      StringResource("string:language_same_as_app", "language_same_as_app", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25015, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28339, 56),
      ))
    }

internal val Res.string.language_system_default: StringResource by lazy {
      StringResource("string:language_system_default", "language_system_default", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25060, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28396, 67),
      ))
    }

internal val Res.string.library_action_add_to_favorites: StringResource by lazy {
      StringResource("string:library_action_add_to_favorites", "library_action_add_to_favorites", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25112, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28464, 71),
      ))
    }

internal val Res.string.library_add_favorite: StringResource by lazy {
      StringResource("string:library_add_favorite", "library_add_favorite", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25176, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28536, 60),
      ))
    }

internal val Res.string.library_archive: StringResource by lazy {
      StringResource("string:library_archive", "library_archive", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25229, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28597, 35),
      ))
    }

internal val Res.string.library_cancel_selection: StringResource by lazy {
      StringResource("string:library_cancel_selection", "library_cancel_selection", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25265, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28633, 56),
      ))
    }

internal val Res.string.library_caught_up: StringResource by lazy {
      StringResource("string:library_caught_up", "library_caught_up", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25322, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28690, 33),
      ))
    }

internal val Res.string.library_filter_any_day: StringResource by lazy {
      StringResource("string:library_filter_any_day", "library_filter_any_day", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25360, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28724, 46),
      ))
    }

internal val Res.string.library_filter_archived: StringResource by lazy {
      StringResource("string:library_filter_archived", "library_filter_archived", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25403, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28771, 47),
      ))
    }

@InternalResourceApi
internal fun _collectMainString4Resources(map: MutableMap<String, StringResource>) {
  map.put("discover_sort_release_date", Res.string.discover_sort_release_date)
  map.put("episode_marker_letters_description", Res.string.episode_marker_letters_description)
  map.put("episode_marker_letters_episode", Res.string.episode_marker_letters_episode)
  map.put("episode_marker_letters_season", Res.string.episode_marker_letters_season)
  map.put("episode_marker_letters_title", Res.string.episode_marker_letters_title)
  map.put("error_retry", Res.string.error_retry)
  map.put("help_account_body", Res.string.help_account_body)
  map.put("help_account_summary", Res.string.help_account_summary)
  map.put("help_account_title", Res.string.help_account_title)
  map.put("help_activity_body", Res.string.help_activity_body)
  map.put("help_activity_summary", Res.string.help_activity_summary)
  map.put("help_activity_title", Res.string.help_activity_title)
  map.put("help_browser_body", Res.string.help_browser_body)
  map.put("help_browser_summary", Res.string.help_browser_summary)
  map.put("help_browser_title", Res.string.help_browser_title)
  map.put("help_calendar_body", Res.string.help_calendar_body)
  map.put("help_calendar_summary", Res.string.help_calendar_summary)
  map.put("help_calendar_title", Res.string.help_calendar_title)
  map.put("help_discover_body", Res.string.help_discover_body)
  map.put("help_discover_summary", Res.string.help_discover_summary)
  map.put("help_discover_title", Res.string.help_discover_title)
  map.put("help_group_manage", Res.string.help_group_manage)
  map.put("help_group_screens", Res.string.help_group_screens)
  map.put("help_group_start", Res.string.help_group_start)
  map.put("help_group_support", Res.string.help_group_support)
  map.put("help_intro", Res.string.help_intro)
  map.put("help_library_body", Res.string.help_library_body)
  map.put("help_library_summary", Res.string.help_library_summary)
  map.put("help_library_title", Res.string.help_library_title)
  map.put("help_local_files_body", Res.string.help_local_files_body)
  map.put("help_local_files_summary", Res.string.help_local_files_summary)
  map.put("help_local_files_title", Res.string.help_local_files_title)
  map.put("help_preferences_body", Res.string.help_preferences_body)
  map.put("help_preferences_summary", Res.string.help_preferences_summary)
  map.put("help_preferences_title", Res.string.help_preferences_title)
  map.put("help_releases_body", Res.string.help_releases_body)
  map.put("help_releases_summary", Res.string.help_releases_summary)
  map.put("help_releases_title", Res.string.help_releases_title)
  map.put("help_start_body", Res.string.help_start_body)
  map.put("help_start_summary", Res.string.help_start_summary)
  map.put("help_start_title", Res.string.help_start_title)
  map.put("help_summary", Res.string.help_summary)
  map.put("help_title", Res.string.help_title)
  map.put("help_troubleshooting_body", Res.string.help_troubleshooting_body)
  map.put("help_troubleshooting_summary", Res.string.help_troubleshooting_summary)
  map.put("help_troubleshooting_title", Res.string.help_troubleshooting_title)
  map.put("help_up_next_body", Res.string.help_up_next_body)
  map.put("help_up_next_summary", Res.string.help_up_next_summary)
  map.put("help_up_next_title", Res.string.help_up_next_title)
  map.put("image_viewer_next", Res.string.image_viewer_next)
  map.put("image_viewer_position_format", Res.string.image_viewer_position_format)
  map.put("image_viewer_previous", Res.string.image_viewer_previous)
  map.put("image_viewer_replace_prompt", Res.string.image_viewer_replace_prompt)
  map.put("image_viewer_save", Res.string.image_viewer_save)
  map.put("image_viewer_save_failed", Res.string.image_viewer_save_failed)
  map.put("image_viewer_save_title", Res.string.image_viewer_save_title)
  map.put("image_viewer_saved", Res.string.image_viewer_saved)
  map.put("import_sign_in", Res.string.import_sign_in)
  map.put("import_sign_in_detail", Res.string.import_sign_in_detail)
  map.put("language_english", Res.string.language_english)
  map.put("language_portuguese", Res.string.language_portuguese)
  map.put("language_same_as_app", Res.string.language_same_as_app)
  map.put("language_system_default", Res.string.language_system_default)
  map.put("library_action_add_to_favorites", Res.string.library_action_add_to_favorites)
  map.put("library_add_favorite", Res.string.library_add_favorite)
  map.put("library_archive", Res.string.library_archive)
  map.put("library_cancel_selection", Res.string.library_cancel_selection)
  map.put("library_caught_up", Res.string.library_caught_up)
  map.put("library_filter_any_day", Res.string.library_filter_any_day)
  map.put("library_filter_archived", Res.string.library_filter_archived)
}
