@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.discover_open_popular_movies: StringResource by lazy {
      StringResource("string:discover_open_popular_movies", "discover_open_popular_movies", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19756, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22252, 60),
      ))
    }

internal val Res.string.discover_section_browse: StringResource by lazy {
      StringResource("string:discover_section_browse", "discover_section_browse", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19813, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22313, 43),
      ))
    }

internal val Res.string.discover_section_for_you: StringResource by lazy {
      StringResource("string:discover_section_for_you", "discover_section_for_you", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19853, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22357, 44),
      ))
    }

internal val Res.string.discover_section_search: StringResource by lazy {
      StringResource("string:discover_section_search", "discover_section_search", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19898, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22402, 43),
      ))
    }

internal val Res.string.discover_sort_default: StringResource by lazy {
      StringResource("string:discover_sort_default", "discover_sort_default", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19938, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22446, 53),
      ))
    }

internal val Res.string.discover_sort_popularity: StringResource by lazy {
      StringResource("string:discover_sort_popularity", "discover_sort_popularity", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19988, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22500, 52),
      ))
    }

internal val Res.string.discover_sort_rating: StringResource by lazy {
      StringResource("string:discover_sort_rating", "discover_sort_rating", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20037, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22553, 56),
      ))
    }

internal val Res.string.discover_sort_release_date: StringResource by lazy {
      StringResource("string:discover_sort_release_date", "discover_sort_release_date", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20086, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22610, 66),
      ))
    }

internal val Res.string.episode_marker_letters_description: StringResource by lazy {
      StringResource("string:episode_marker_letters_description", "episode_marker_letters_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20137, 134),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22677, 150),
      ))
    }

internal val Res.string.episode_marker_letters_episode: StringResource by lazy {
      StringResource("string:episode_marker_letters_episode", "episode_marker_letters_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20272, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22828, 50),
      ))
    }

internal val Res.string.episode_marker_letters_season: StringResource by lazy {
      StringResource("string:episode_marker_letters_season", "episode_marker_letters_season", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20323, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22879, 49),
      ))
    }

internal val Res.string.episode_marker_letters_title: StringResource by lazy {
      StringResource("string:episode_marker_letters_title", "episode_marker_letters_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20369, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22929, 80),
      ))
    }

internal val Res.string.error_retry: StringResource by lazy {
      StringResource("string:error_retry", "error_retry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20434, 27),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 23010, 43),
      ))
    }

internal val Res.string.help_account_body: StringResource by lazy {
      StringResource("string:help_account_body", "help_account_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20462, 353),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 23054, 481),
      ))
    }

internal val Res.string.help_account_summary: StringResource by lazy {
      StringResource("string:help_account_summary", "help_account_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20816, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 23536, 108),
      ))
    }

internal val Res.string.help_account_title: StringResource by lazy {
      StringResource("string:help_account_title", "help_account_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20877, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 23645, 58),
      ))
    }

internal val Res.string.help_activity_body: StringResource by lazy {
      StringResource("string:help_activity_body", "help_activity_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20928, 166),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 23704, 218),
      ))
    }

internal val Res.string.help_activity_summary: StringResource by lazy {
      StringResource("string:help_activity_summary", "help_activity_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21095, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 23923, 73),
      ))
    }

internal val Res.string.help_activity_title: StringResource by lazy {
      StringResource("string:help_activity_title", "help_activity_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21153, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 23997, 63),
      ))
    }

internal val Res.string.help_browser_body: StringResource by lazy {
      StringResource("string:help_browser_body", "help_browser_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21205, 289),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24061, 349),
      ))
    }

internal val Res.string.help_browser_summary: StringResource by lazy {
      StringResource("string:help_browser_summary", "help_browser_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21495, 80),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24411, 72),
      ))
    }

internal val Res.string.help_browser_title: StringResource by lazy {
      StringResource("string:help_browser_title", "help_browser_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21576, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24484, 62),
      ))
    }

internal val Res.string.help_calendar_body: StringResource by lazy {
      StringResource("string:help_calendar_body", "help_calendar_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21627, 174),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24547, 186),
      ))
    }

internal val Res.string.help_calendar_summary: StringResource by lazy {
      StringResource("string:help_calendar_summary", "help_calendar_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21802, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24734, 65),
      ))
    }

internal val Res.string.help_calendar_title: StringResource by lazy {
      StringResource("string:help_calendar_title", "help_calendar_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21868, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24800, 43),
      ))
    }

internal val Res.string.help_discover_body: StringResource by lazy {
      StringResource("string:help_discover_body", "help_discover_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21908, 154),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24844, 166),
      ))
    }

internal val Res.string.help_discover_summary: StringResource by lazy {
      StringResource("string:help_discover_summary", "help_discover_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22063, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25011, 65),
      ))
    }

internal val Res.string.help_discover_title: StringResource by lazy {
      StringResource("string:help_discover_title", "help_discover_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22125, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25077, 39),
      ))
    }

internal val Res.string.help_group_manage: StringResource by lazy {
      StringResource("string:help_group_manage", "help_group_manage", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22165, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25117, 33),
      ))
    }

internal val Res.string.help_group_screens: StringResource by lazy {
      StringResource("string:help_group_screens", "help_group_screens", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22199, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25151, 34),
      ))
    }

internal val Res.string.help_group_start: StringResource by lazy {
      StringResource("string:help_group_start", "help_group_start", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22238, 32),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25186, 36),
      ))
    }

internal val Res.string.help_group_support: StringResource by lazy {
      StringResource("string:help_group_support", "help_group_support", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22271, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25223, 38),
      ))
    }

internal val Res.string.help_intro: StringResource by lazy {
      StringResource("string:help_intro", "help_intro", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22310, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25262, 82),
      ))
    }

internal val Res.string.help_library_body: StringResource by lazy {
      StringResource("string:help_library_body", "help_library_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22385, 277),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25345, 321),
      ))
    }

internal val Res.string.help_library_summary: StringResource by lazy {
      StringResource("string:help_library_summary", "help_library_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22663, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25667, 76),
      ))
    }

internal val Res.string.help_library_title: StringResource by lazy {
      StringResource("string:help_library_title", "help_library_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22736, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25744, 42),
      ))
    }

internal val Res.string.help_local_files_body: StringResource by lazy {
      StringResource("string:help_local_files_body", "help_local_files_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22775, 201),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25787, 241),
      ))
    }

internal val Res.string.help_local_files_summary: StringResource by lazy {
      StringResource("string:help_local_files_summary", "help_local_files_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22977, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26029, 80),
      ))
    }

internal val Res.string.help_local_files_title: StringResource by lazy {
      StringResource("string:help_local_files_title", "help_local_files_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23050, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26110, 54),
      ))
    }

internal val Res.string.help_preferences_body: StringResource by lazy {
      StringResource("string:help_preferences_body", "help_preferences_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23097, 209),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26165, 277),
      ))
    }

internal val Res.string.help_preferences_summary: StringResource by lazy {
      StringResource("string:help_preferences_summary", "help_preferences_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23307, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26443, 68),
      ))
    }

internal val Res.string.help_preferences_title: StringResource by lazy {
      StringResource("string:help_preferences_title", "help_preferences_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23384, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26512, 50),
      ))
    }

internal val Res.string.help_releases_body: StringResource by lazy {
      StringResource("string:help_releases_body", "help_releases_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23431, 162),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26563, 202),
      ))
    }

internal val Res.string.help_releases_summary: StringResource by lazy {
      StringResource("string:help_releases_summary", "help_releases_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23594, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26766, 73),
      ))
    }

internal val Res.string.help_releases_title: StringResource by lazy {
      StringResource("string:help_releases_title", "help_releases_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23652, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26840, 43),
      ))
    }

internal val Res.string.help_start_body: StringResource by lazy {
      StringResource("string:help_start_body", "help_start_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23692, 215),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26884, 227),
      ))
    }

internal val Res.string.help_start_summary: StringResource by lazy {
      StringResource("string:help_start_summary", "help_start_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23908, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27112, 54),
      ))
    }

internal val Res.string.help_start_title: StringResource by lazy {
      StringResource("string:help_start_title", "help_start_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23955, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27167, 48),
      ))
    }

internal val Res.string.help_summary: StringResource by lazy {
      StringResource("string:help_summary", "help_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24000, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27216, 56),
      ))
    }

internal val Res.string.help_title: StringResource by lazy {
      StringResource("string:help_title", "help_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24045, 26),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27273, 26),
      ))
    }

internal val Res.string.help_troubleshooting_body: StringResource by lazy {
      StringResource("string:help_troubleshooting_body", "help_troubleshooting_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24072, 229),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27300, 269),
      ))
    }

internal val Res.string.help_troubleshooting_summary: StringResource by lazy {
      StringResource("string:help_troubleshooting_summary", "help_troubleshooting_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24302, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27570, 72),
      ))
    }

internal val Res.string.help_troubleshooting_title: StringResource by lazy {
      StringResource("string:help_troubleshooting_title", "help_troubleshooting_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24379, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27643, 66),
      ))
    }

internal val Res.string.help_up_next_body: StringResource by lazy {
      StringResource("string:help_up_next_body", "help_up_next_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24434, 157),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27710, 177),
      ))
    }

internal val Res.string.help_up_next_summary: StringResource by lazy {
      StringResource("string:help_up_next_summary", "help_up_next_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24592, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27888, 64),
      ))
    }

internal val Res.string.help_up_next_title: StringResource by lazy {
      StringResource("string:help_up_next_title", "help_up_next_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24657, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27953, 38),
      ))
    }

internal val Res.string.image_viewer_next: StringResource by lazy {
      StringResource("string:image_viewer_next", "image_viewer_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24696, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27992, 45),
      ))
    }

internal val Res.string.image_viewer_position_format: StringResource by lazy {
      StringResource("string:image_viewer_position_format", "image_viewer_position_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24738, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28038, 52),
      ))
    }

internal val Res.string.image_viewer_previous: StringResource by lazy {
      StringResource("string:image_viewer_previous", "image_viewer_previous", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24791, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28091, 49),
      ))
    }

internal val Res.string.image_viewer_replace_prompt: StringResource by lazy {
      StringResource("string:image_viewer_replace_prompt", "image_viewer_replace_prompt", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24841, 103),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28141, 107),
      ))
    }

internal val Res.string.image_viewer_save: StringResource by lazy {
      StringResource("string:image_viewer_save", "image_viewer_save", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24945, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28249, 45),
      ))
    }

internal val Res.string.image_viewer_save_failed: StringResource by lazy {
      StringResource("string:image_viewer_save_failed", "image_viewer_save_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24987, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28295, 80),
      ))
    }

internal val Res.string.image_viewer_save_title: StringResource by lazy {
      StringResource("string:image_viewer_save_title", "image_viewer_save_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25060, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28376, 51),
      ))
    }

internal val Res.string.image_viewer_saved: StringResource by lazy {
      StringResource("string:image_viewer_saved", "image_viewer_saved", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25108, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28428, 46),
      ))
    }

internal val Res.string.import_sign_in: StringResource by lazy {
      StringResource("string:import_sign_in", "import_sign_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25151, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28475, 42),
      ))
    }

internal val Res.string.import_sign_in_detail: StringResource by lazy {
      StringResource("string:import_sign_in_detail", "import_sign_in_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25186, 93),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28518, 121),
      ))
    }

internal val Res.string.language_english: StringResource by lazy {
      StringResource("string:language_english", "language_english", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25280, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28640, 36),
      ))
    }

internal val Res.string.language_portuguese: StringResource by lazy {
      StringResource("string:language_portuguese", "language_portuguese", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25317, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28677, 43),
      ))
    }

internal val Res.string.language_same_as_app: StringResource by lazy {
      StringResource("string:language_same_as_app", "language_same_as_app", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25361, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28721, 56),
      ))
    }

internal val Res.string.language_system_default: StringResource by lazy {
      StringResource("string:language_system_default", "language_system_default", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25406, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28778, 67),
      ))
    }

@InternalResourceApi
internal fun _collectMainString4Resources(map: MutableMap<String, StringResource>) {
  map.put("discover_open_popular_movies", Res.string.discover_open_popular_movies)
  map.put("discover_section_browse", Res.string.discover_section_browse)
  map.put("discover_section_for_you", Res.string.discover_section_for_you)
  map.put("discover_section_search", Res.string.discover_section_search)
  map.put("discover_sort_default", Res.string.discover_sort_default)
  map.put("discover_sort_popularity", Res.string.discover_sort_popularity)
  map.put("discover_sort_rating", Res.string.discover_sort_rating)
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
}
