@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.help_account_summary: StringResource by lazy {
      StringResource("string:help_account_summary", "help_account_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19663, 60),
      ))
    }

internal val Res.string.help_account_title: StringResource by lazy {
      StringResource("string:help_account_title", "help_account_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19724, 50),
      ))
    }

internal val Res.string.help_activity_body: StringResource by lazy {
      StringResource("string:help_activity_body", "help_activity_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19775, 166),
      ))
    }

internal val Res.string.help_activity_summary: StringResource by lazy {
      StringResource("string:help_activity_summary", "help_activity_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19942, 57),
      ))
    }

internal val Res.string.help_activity_title: StringResource by lazy {
      StringResource("string:help_activity_title", "help_activity_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20000, 51),
      ))
    }

internal val Res.string.help_browser_body: StringResource by lazy {
      StringResource("string:help_browser_body", "help_browser_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20052, 289),
      ))
    }

internal val Res.string.help_browser_summary: StringResource by lazy {
      StringResource("string:help_browser_summary", "help_browser_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20342, 80),
      ))
    }

internal val Res.string.help_browser_title: StringResource by lazy {
      StringResource("string:help_browser_title", "help_browser_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20423, 50),
      ))
    }

internal val Res.string.help_calendar_body: StringResource by lazy {
      StringResource("string:help_calendar_body", "help_calendar_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20474, 174),
      ))
    }

internal val Res.string.help_calendar_summary: StringResource by lazy {
      StringResource("string:help_calendar_summary", "help_calendar_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20649, 65),
      ))
    }

internal val Res.string.help_calendar_title: StringResource by lazy {
      StringResource("string:help_calendar_title", "help_calendar_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20715, 39),
      ))
    }

internal val Res.string.help_discover_body: StringResource by lazy {
      StringResource("string:help_discover_body", "help_discover_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20755, 154),
      ))
    }

internal val Res.string.help_discover_summary: StringResource by lazy {
      StringResource("string:help_discover_summary", "help_discover_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20910, 61),
      ))
    }

internal val Res.string.help_discover_title: StringResource by lazy {
      StringResource("string:help_discover_title", "help_discover_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20972, 39),
      ))
    }

internal val Res.string.help_group_manage: StringResource by lazy {
      StringResource("string:help_group_manage", "help_group_manage", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21012, 33),
      ))
    }

internal val Res.string.help_group_screens: StringResource by lazy {
      StringResource("string:help_group_screens", "help_group_screens", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21046, 38),
      ))
    }

internal val Res.string.help_group_start: StringResource by lazy {
      StringResource("string:help_group_start", "help_group_start", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21085, 32),
      ))
    }

internal val Res.string.help_group_support: StringResource by lazy {
      StringResource("string:help_group_support", "help_group_support", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21118, 38),
      ))
    }

internal val Res.string.help_intro: StringResource by lazy {
      StringResource("string:help_intro", "help_intro", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21157, 74),
      ))
    }

internal val Res.string.help_library_body: StringResource by lazy {
      StringResource("string:help_library_body", "help_library_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21232, 277),
      ))
    }

internal val Res.string.help_library_summary: StringResource by lazy {
      StringResource("string:help_library_summary", "help_library_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21510, 72),
      ))
    }

internal val Res.string.help_library_title: StringResource by lazy {
      StringResource("string:help_library_title", "help_library_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21583, 38),
      ))
    }

internal val Res.string.help_local_files_body: StringResource by lazy {
      StringResource("string:help_local_files_body", "help_local_files_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21622, 201),
      ))
    }

internal val Res.string.help_local_files_summary: StringResource by lazy {
      StringResource("string:help_local_files_summary", "help_local_files_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21824, 72),
      ))
    }

internal val Res.string.help_local_files_title: StringResource by lazy {
      StringResource("string:help_local_files_title", "help_local_files_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21897, 46),
      ))
    }

internal val Res.string.help_preferences_body: StringResource by lazy {
      StringResource("string:help_preferences_body", "help_preferences_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21944, 209),
      ))
    }

internal val Res.string.help_preferences_summary: StringResource by lazy {
      StringResource("string:help_preferences_summary", "help_preferences_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22154, 76),
      ))
    }

internal val Res.string.help_preferences_title: StringResource by lazy {
      StringResource("string:help_preferences_title", "help_preferences_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22231, 46),
      ))
    }

internal val Res.string.help_releases_body: StringResource by lazy {
      StringResource("string:help_releases_body", "help_releases_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22278, 162),
      ))
    }

internal val Res.string.help_releases_summary: StringResource by lazy {
      StringResource("string:help_releases_summary", "help_releases_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22441, 57),
      ))
    }

internal val Res.string.help_releases_title: StringResource by lazy {
      StringResource("string:help_releases_title", "help_releases_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22499, 39),
      ))
    }

internal val Res.string.help_start_body: StringResource by lazy {
      StringResource("string:help_start_body", "help_start_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22539, 215),
      ))
    }

internal val Res.string.help_start_summary: StringResource by lazy {
      StringResource("string:help_start_summary", "help_start_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22755, 46),
      ))
    }

internal val Res.string.help_start_title: StringResource by lazy {
      StringResource("string:help_start_title", "help_start_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22802, 44),
      ))
    }

internal val Res.string.help_summary: StringResource by lazy {
      StringResource("string:help_summary", "help_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22847, 44),
      ))
    }

internal val Res.string.help_title: StringResource by lazy {
      StringResource("string:help_title", "help_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22892, 26),
      ))
    }

internal val Res.string.help_troubleshooting_body: StringResource by lazy {
      StringResource("string:help_troubleshooting_body", "help_troubleshooting_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22919, 229),
      ))
    }

internal val Res.string.help_troubleshooting_summary: StringResource by lazy {
      StringResource("string:help_troubleshooting_summary", "help_troubleshooting_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23149, 76),
      ))
    }

internal val Res.string.help_troubleshooting_title: StringResource by lazy {
      StringResource("string:help_troubleshooting_title", "help_troubleshooting_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23226, 54),
      ))
    }

internal val Res.string.help_up_next_body: StringResource by lazy {
      StringResource("string:help_up_next_body", "help_up_next_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23281, 157),
      ))
    }

internal val Res.string.help_up_next_summary: StringResource by lazy {
      StringResource("string:help_up_next_summary", "help_up_next_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23439, 64),
      ))
    }

internal val Res.string.help_up_next_title: StringResource by lazy {
      StringResource("string:help_up_next_title", "help_up_next_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23504, 38),
      ))
    }

internal val Res.string.image_viewer_next: StringResource by lazy {
      StringResource("string:image_viewer_next", "image_viewer_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23543, 41),
      ))
    }

internal val Res.string.image_viewer_position_format: StringResource by lazy {
      StringResource("string:image_viewer_position_format", "image_viewer_position_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23585, 52),
      ))
    }

internal val Res.string.image_viewer_previous: StringResource by lazy {
      StringResource("string:image_viewer_previous", "image_viewer_previous", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23638, 49),
      ))
    }

internal val Res.string.image_viewer_replace_prompt: StringResource by lazy {
      StringResource("string:image_viewer_replace_prompt", "image_viewer_replace_prompt", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23688, 103),
      ))
    }

internal val Res.string.image_viewer_save: StringResource by lazy {
      StringResource("string:image_viewer_save", "image_viewer_save", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23792, 41),
      ))
    }

internal val Res.string.image_viewer_save_failed: StringResource by lazy {
      StringResource("string:image_viewer_save_failed", "image_viewer_save_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23834, 72),
      ))
    }

internal val Res.string.image_viewer_save_title: StringResource by lazy {
      StringResource("string:image_viewer_save_title", "image_viewer_save_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23907, 47),
      ))
    }

internal val Res.string.image_viewer_saved: StringResource by lazy {
      StringResource("string:image_viewer_saved", "image_viewer_saved", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23955, 42),
      ))
    }

internal val Res.string.import_sign_in: StringResource by lazy {
      StringResource("string:import_sign_in", "import_sign_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23998, 34),
      ))
    }

internal val Res.string.import_sign_in_detail: StringResource by lazy {
      StringResource("string:import_sign_in_detail", "import_sign_in_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24033, 93),
      ))
    }

internal val Res.string.language_english: StringResource by lazy {
      StringResource("string:language_english", "language_english", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24127, 36),
      ))
    }

internal val Res.string.language_portuguese: StringResource by lazy {
      StringResource("string:language_portuguese", "language_portuguese", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24164, 43),
      ))
    }

internal val Res.string.language_same_as_app: StringResource by lazy {
      StringResource("string:language_same_as_app", "language_same_as_app", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24208, 44),
      ))
    }

internal val Res.string.language_system_default: StringResource by lazy {
      StringResource("string:language_system_default", "language_system_default", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24253, 51),
      ))
    }

internal val Res.string.library_action_add_to_favorites: StringResource by lazy {
      StringResource("string:library_action_add_to_favorites", "library_action_add_to_favorites", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24305, 63),
      ))
    }

internal val Res.string.library_add_favorite: StringResource by lazy {
      StringResource("string:library_add_favorite", "library_add_favorite", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24369, 52),
      ))
    }

internal val Res.string.library_archive: StringResource by lazy {
      StringResource("string:library_archive", "library_archive", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24422, 35),
      ))
    }

internal val Res.string.library_cancel_selection: StringResource by lazy {
      StringResource("string:library_cancel_selection", "library_cancel_selection", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24458, 56),
      ))
    }

internal val Res.string.library_caught_up: StringResource by lazy {
      StringResource("string:library_caught_up", "library_caught_up", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24515, 37),
      ))
    }

internal val Res.string.library_filter_any_day: StringResource by lazy {
      StringResource("string:library_filter_any_day", "library_filter_any_day", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24553, 42),
      ))
    }

internal val Res.string.library_filter_archived: StringResource by lazy {
      StringResource("string:library_filter_archived", "library_filter_archived", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24596, 43),
      ))
    }

internal val Res.string.library_filter_favorites: StringResource by lazy {
      StringResource("string:library_filter_favorites", "library_filter_favorites", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24640, 44),
      ))
    }

internal val Res.string.library_filter_movies: StringResource by lazy {
      StringResource("string:library_filter_movies", "library_filter_movies", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24685, 37),
      ))
    }

internal val Res.string.library_filter_this_week: StringResource by lazy {
      StringResource("string:library_filter_this_week", "library_filter_this_week", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24723, 44),
      ))
    }

internal val Res.string.library_filter_tomorrow: StringResource by lazy {
      StringResource("string:library_filter_tomorrow", "library_filter_tomorrow", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24768, 43),
      ))
    }

internal val Res.string.library_filter_tv_shows: StringResource by lazy {
      StringResource("string:library_filter_tv_shows", "library_filter_tv_shows", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24812, 43),
      ))
    }

@InternalResourceApi
internal fun _collectMainString4Resources(map: MutableMap<String, StringResource>) {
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
  map.put("library_filter_favorites", Res.string.library_filter_favorites)
  map.put("library_filter_movies", Res.string.library_filter_movies)
  map.put("library_filter_this_week", Res.string.library_filter_this_week)
  map.put("library_filter_tomorrow", Res.string.library_filter_tomorrow)
  map.put("library_filter_tv_shows", Res.string.library_filter_tv_shows)
}
