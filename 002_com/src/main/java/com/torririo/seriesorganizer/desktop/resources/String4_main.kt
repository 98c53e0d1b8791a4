@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.discover_sort_rating: StringResource by lazy {
      StringResource("string:discover_sort_rating", "discover_sort_rating", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19734, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22226, 56),
      ))
    }

internal val Res.string.discover_sort_release_date: StringResource by lazy {
      StringResource("string:discover_sort_release_date", "discover_sort_release_date", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19783, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22283, 66),
      ))
    }

internal val Res.string.episode_marker_letters_description: StringResource by lazy {
      StringResource("string:episode_marker_letters_description", "episode_marker_letters_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19834, 134),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22350, 150),
      ))
    }

internal val Res.string.episode_marker_letters_episode: StringResource by lazy {
      StringResource("string:episode_marker_letters_episode", "episode_marker_letters_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19969, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22501, 50),
      ))
    }

internal val Res.string.episode_marker_letters_season: StringResource by lazy {
      StringResource("string:episode_marker_letters_season", "episode_marker_letters_season", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20020, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22552, 49),
      ))
    }

internal val Res.string.episode_marker_letters_title: StringResource by lazy {
      StringResource("string:episode_marker_letters_title", "episode_marker_letters_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20066, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22602, 80),
      ))
    }

internal val Res.string.error_retry: StringResource by lazy {
      StringResource("string:error_retry", "error_retry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20131, 27),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22683, 43),
      ))
    }

internal val Res.string.help_account_body: StringResource by lazy {
      StringResource("string:help_account_body", "help_account_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20159, 353),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22727, 481),
      ))
    }

internal val Res.string.help_account_summary: StringResource by lazy {
      StringResource("string:help_account_summary", "help_account_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20513, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 23209, 108),
      ))
    }

internal val Res.string.help_account_title: StringResource by lazy {
      StringResource("string:help_account_title", "help_account_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20574, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 23318, 58),
      ))
    }

internal val Res.string.help_activity_body: StringResource by lazy {
      StringResource("string:help_activity_body", "help_activity_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20625, 166),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 23377, 218),
      ))
    }

internal val Res.string.help_activity_summary: StringResource by lazy {
      StringResource("string:help_activity_summary", "help_activity_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20792, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 23596, 73),
      ))
    }

internal val Res.string.help_activity_title: StringResource by lazy {
      StringResource("string:help_activity_title", "help_activity_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20850, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 23670, 63),
      ))
    }

internal val Res.string.help_browser_body: StringResource by lazy {
      StringResource("string:help_browser_body", "help_browser_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20902, 289),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 23734, 349),
      ))
    }

internal val Res.string.help_browser_summary: StringResource by lazy {
      StringResource("string:help_browser_summary", "help_browser_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21192, 80),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24084, 72),
      ))
    }

internal val Res.string.help_browser_title: StringResource by lazy {
      StringResource("string:help_browser_title", "help_browser_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21273, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24157, 62),
      ))
    }

internal val Res.string.help_calendar_body: StringResource by lazy {
      StringResource("string:help_calendar_body", "help_calendar_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21324, 174),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24220, 186),
      ))
    }

internal val Res.string.help_calendar_summary: StringResource by lazy {
      StringResource("string:help_calendar_summary", "help_calendar_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21499, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24407, 65),
      ))
    }

internal val Res.string.help_calendar_title: StringResource by lazy {
      StringResource("string:help_calendar_title", "help_calendar_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21565, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24473, 43),
      ))
    }

internal val Res.string.help_discover_body: StringResource by lazy {
      StringResource("string:help_discover_body", "help_discover_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21605, 154),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24517, 166),
      ))
    }

internal val Res.string.help_discover_summary: StringResource by lazy {
      StringResource("string:help_discover_summary", "help_discover_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21760, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24684, 65),
      ))
    }

internal val Res.string.help_discover_title: StringResource by lazy {
      StringResource("string:help_discover_title", "help_discover_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21822, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24750, 39),
      ))
    }

internal val Res.string.help_group_manage: StringResource by lazy {
      StringResource("string:help_group_manage", "help_group_manage", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21862, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24790, 33),
      ))
    }

internal val Res.string.help_group_screens: StringResource by lazy {
      StringResource("string:help_group_screens", "help_group_screens", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21896, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24824, 34),
      ))
    }

internal val Res.string.help_group_start: StringResource by lazy {
      StringResource("string:help_group_start", "help_group_start", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21935, 32),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24859, 36),
      ))
    }

internal val Res.string.help_group_support: StringResource by lazy {
      StringResource("string:help_group_support", "help_group_support", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21968, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24896, 38),
      ))
    }

internal val Res.string.help_intro: StringResource by lazy {
      StringResource("string:help_intro", "help_intro", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22007, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24935, 82),
      ))
    }

internal val Res.string.help_library_body: StringResource by lazy {
      StringResource("string:help_library_body", "help_library_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22082, 277),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25018, 321),
      ))
    }

internal val Res.string.help_library_summary: StringResource by lazy {
      StringResource("string:help_library_summary", "help_library_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22360, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25340, 76),
      ))
    }

internal val Res.string.help_library_title: StringResource by lazy {
      StringResource("string:help_library_title", "help_library_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22433, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25417, 42),
      ))
    }

internal val Res.string.help_local_files_body: StringResource by lazy {
      StringResource("string:help_local_files_body", "help_local_files_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22472, 201),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25460, 241),
      ))
    }

internal val Res.string.help_local_files_summary: StringResource by lazy {
      StringResource("string:help_local_files_summary", "help_local_files_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22674, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25702, 80),
      ))
    }

internal val Res.string.help_local_files_title: StringResource by lazy {
      StringResource("string:help_local_files_title", "help_local_files_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22747, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25783, 54),
      ))
    }

internal val Res.string.help_preferences_body: StringResource by lazy {
      StringResource("string:help_preferences_body", "help_preferences_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22794, 209),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25838, 277),
      ))
    }

internal val Res.string.help_preferences_summary: StringResource by lazy {
      StringResource("string:help_preferences_summary", "help_preferences_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23004, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26116, 68),
      ))
    }

internal val Res.string.help_preferences_title: StringResource by lazy {
      StringResource("string:help_preferences_title", "help_preferences_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23081, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26185, 50),
      ))
    }

internal val Res.string.help_releases_body: StringResource by lazy {
      StringResource("string:help_releases_body", "help_releases_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23128, 162),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26236, 202),
      ))
    }

internal val Res.string.help_releases_summary: StringResource by lazy {
      StringResource("string:help_releases_summary", "help_releases_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23291, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26439, 73),
      ))
    }

internal val Res.string.help_releases_title: StringResource by lazy {
      StringResource("string:help_releases_title", "help_releases_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23349, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26513, 43),
      ))
    }

internal val Res.string.help_start_body: StringResource by lazy {
      StringResource("string:help_start_body", "help_start_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23389, 215),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26557, 227),
      ))
    }

internal val Res.string.help_start_summary: StringResource by lazy {
      StringResource("string:help_start_summary", "help_start_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23605, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26785, 54),
      ))
    }

internal val Res.string.help_start_title: StringResource by lazy {
      StringResource("string:help_start_title", "help_start_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23652, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26840, 48),
      ))
    }

internal val Res.string.help_summary: StringResource by lazy {
      StringResource("string:help_summary", "help_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23697, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26889, 56),
      ))
    }

internal val Res.string.help_title: StringResource by lazy {
      StringResource("string:help_title", "help_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23742, 26),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26946, 26),
      ))
    }

internal val Res.string.help_troubleshooting_body: StringResource by lazy {
      StringResource("string:help_troubleshooting_body", "help_troubleshooting_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23769, 229),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26973, 269),
      ))
    }

internal val Res.string.help_troubleshooting_summary: StringResource by lazy {
      StringResource("string:help_troubleshooting_summary", "help_troubleshooting_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23999, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27243, 72),
      ))
    }

internal val Res.string.help_troubleshooting_title: StringResource by lazy {
      StringResource("string:help_troubleshooting_title", "help_troubleshooting_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24076, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27316, 66),
      ))
    }

internal val Res.string.help_up_next_body: StringResource by lazy {
      StringResource("string:help_up_next_body", "help_up_next_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24131, 157),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27383, 177),
      ))
    }

internal val Res.string.help_up_next_summary: StringResource by lazy {
      StringResource("string:help_up_next_summary", "help_up_next_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24289, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27561, 64),
      ))
    }

internal val Res.string.help_up_next_title: StringResource by lazy {
      StringResource("string:help_up_next_title", "help_up_next_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24354, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27626, 38),
      ))
    }

internal val Res.string.image_viewer_next: StringResource by lazy {
      StringResource("string:image_viewer_next", "image_viewer_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24393, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27665, 45),
      ))
    }

internal val Res.string.image_viewer_position_format: StringResource by lazy {
      StringResource("string:image_viewer_position_format", "image_viewer_position_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24435, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27711, 52),
      ))
    }

internal val Res.string.image_viewer_previous: StringResource by lazy {
      StringResource("string:image_viewer_previous", "image_viewer_previous", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24488, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27764, 49),
      ))
    }

internal val Res.string.image_viewer_replace_prompt: StringResource by lazy {
      StringResource("string:image_viewer_replace_prompt", "image_viewer_replace_prompt", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24538, 103),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27814, 107),
      ))
    }

internal val Res.string.image_viewer_save: StringResource by lazy {
      StringResource("string:image_viewer_save", "image_viewer_save", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24642, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27922, 45),
      ))
    }

internal val Res.string.image_viewer_save_failed: StringResource by lazy {
      StringResource("string:image_viewer_save_failed", "image_viewer_save_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24684, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27968, 80),
      ))
    }

internal val Res.string.image_viewer_save_title: StringResource by lazy {
      StringResource("string:image_viewer_save_title", "image_viewer_save_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24757, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28049, 51),
      ))
    }

internal val Res.string.image_viewer_saved: StringResource by lazy {
      StringResource("string:image_viewer_saved", "image_viewer_saved", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24805, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28101, 46),
      ))
    }

internal val Res.string.import_sign_in: StringResource by lazy {
      StringResource("string:import_sign_in", "import_sign_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24848, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28148, 42),
      ))
    }

internal val Res.string.import_sign_in_detail: StringResource by lazy {
      StringResource("string:import_sign_in_detail", "import_sign_in_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24883, 93),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28191, 121),
      ))
    }

internal val Res.string.language_english: StringResource by lazy {
      StringResource("string:language_english", "language_english", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24977, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28313, 36),
      ))
    }

internal val Res.string.language_portuguese: StringResource by lazy {
      StringResource("string:language_portuguese", "language_portuguese", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25014, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28350, 43),
      ))
    }

internal val Res.string.language_same_as_app: StringResource by lazy {
      StringResource("string:language_same_as_app", "language_same_as_app", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25058, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28394, 56),
      ))
    }

internal val Res.string.language_system_default: StringResource by lazy {
      StringResource("string:language_system_default", "language_system_default", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25103, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28451, 67),
      ))
    }

internal val Res.string.library_action_add_to_favorites: StringResource by lazy {
      StringResource("string:library_action_add_to_favorites", "library_action_add_to_favorites", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25155, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28519, 71),
      ))
    }

internal val Res.string.library_add_favorite: StringResource by lazy {
      StringResource("string:library_add_favorite", "library_add_favorite", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25219, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28591, 60),
      ))
    }

internal val Res.string.library_archive: StringResource by lazy {
      StringResource("string:library_archive", "library_archive", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25272, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28652, 35),
      ))
    }

internal val Res.string.library_cancel_selection: StringResource by lazy {
      StringResource("string:library_cancel_selection", "library_cancel_selection", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25308, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28688, 56),
      ))
    }

internal val Res.string.library_caught_up: StringResource by lazy {
      StringResource("string:library_caught_up", "library_caught_up", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25365, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28745, 33),
      ))
    }

internal val Res.string.library_filter_any_day: StringResource by lazy {
      StringResource("string:library_filter_any_day", "library_filter_any_day", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25403, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28779, 46),
      ))
    }

@InternalResourceApi
internal fun _collectMainString4Resources(map: MutableMap<String, StringResource>) {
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
  map.put("library_action_add_to_favorites", Res.string.library_action_add_to_favorites)
  map.put("library_add_favorite", Res.string.library_add_favorite)
  map.put("library_archive", Res.string.library_archive)
  map.put("library_cancel_selection", Res.string.library_cancel_selection)
  map.put("library_caught_up", Res.string.library_caught_up)
  map.put("library_filter_any_day", Res.string.library_filter_any_day)
}
