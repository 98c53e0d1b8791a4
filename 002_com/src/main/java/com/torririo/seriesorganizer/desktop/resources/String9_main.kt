@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.profile_library_updates_complete: StringResource by lazy {
      StringResource("string:profile_library_updates_complete", "profile_library_updates_complete", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44919, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51163, 72),
      ))
    }

internal val Res.string.profile_library_updates_complete_with_issues: StringResource by lazy {
      StringResource("string:profile_library_updates_complete_with_issues", "profile_library_updates_complete_with_issues", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44980, 88),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51236, 104),
      ))
    }

internal val Res.string.profile_library_updates_current_title: StringResource by lazy {
      StringResource("string:profile_library_updates_current_title", "profile_library_updates_current_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45069, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51341, 69),
      ))
    }

internal val Res.string.profile_library_updates_daily: StringResource by lazy {
      StringResource("string:profile_library_updates_daily", "profile_library_updates_daily", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45135, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51411, 53),
      ))
    }

internal val Res.string.profile_library_updates_failed: StringResource by lazy {
      StringResource("string:profile_library_updates_failed", "profile_library_updates_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45181, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51465, 70),
      ))
    }

internal val Res.string.profile_library_updates_failed_description: StringResource by lazy {
      StringResource("string:profile_library_updates_failed_description", "profile_library_updates_failed_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45244, 98),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51536, 106),
      ))
    }

internal val Res.string.profile_library_updates_frequency: StringResource by lazy {
      StringResource("string:profile_library_updates_frequency", "profile_library_updates_frequency", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45343, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51643, 57),
      ))
    }

internal val Res.string.profile_library_updates_include_archived: StringResource by lazy {
      StringResource("string:profile_library_updates_include_archived", "profile_library_updates_include_archived", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45397, 80),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51701, 84),
      ))
    }

internal val Res.string.profile_library_updates_include_archived_description: StringResource by lazy {
      StringResource("string:profile_library_updates_include_archived_description", "profile_library_updates_include_archived_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45478, 104),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51786, 116),
      ))
    }

internal val Res.string.profile_library_updates_last_successful: StringResource by lazy {
      StringResource("string:profile_library_updates_last_successful", "profile_library_updates_last_successful", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45583, 79),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51903, 95),
      ))
    }

internal val Res.string.profile_library_updates_manual: StringResource by lazy {
      StringResource("string:profile_library_updates_manual", "profile_library_updates_manual", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45663, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51999, 58),
      ))
    }

internal val Res.string.profile_library_updates_manual_description: StringResource by lazy {
      StringResource("string:profile_library_updates_manual_description", "profile_library_updates_manual_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45718, 126),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52058, 146),
      ))
    }

internal val Res.string.profile_library_updates_never: StringResource by lazy {
      StringResource("string:profile_library_updates_never", "profile_library_updates_never", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45845, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52205, 45),
      ))
    }

internal val Res.string.profile_library_updates_nothing_to_update: StringResource by lazy {
      StringResource("string:profile_library_updates_nothing_to_update", "profile_library_updates_nothing_to_update", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45891, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52251, 77),
      ))
    }

internal val Res.string.profile_library_updates_now: StringResource by lazy {
      StringResource("string:profile_library_updates_now", "profile_library_updates_now", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45965, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52329, 55),
      ))
    }

internal val Res.string.profile_library_updates_off: StringResource by lazy {
      StringResource("string:profile_library_updates_off", "profile_library_updates_off", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46017, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52385, 51),
      ))
    }

internal val Res.string.profile_library_updates_result_changes: StringResource by lazy {
      StringResource("string:profile_library_updates_result_changes", "profile_library_updates_result_changes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46057, 126),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52437, 150),
      ))
    }

internal val Res.string.profile_library_updates_result_failed: StringResource by lazy {
      StringResource("string:profile_library_updates_result_failed", "profile_library_updates_result_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46184, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52588, 77),
      ))
    }

internal val Res.string.profile_library_updates_result_media: StringResource by lazy {
      StringResource("string:profile_library_updates_result_media", "profile_library_updates_result_media", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46254, 96),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52666, 96),
      ))
    }

internal val Res.string.profile_library_updates_result_titles: StringResource by lazy {
      StringResource("string:profile_library_updates_result_titles", "profile_library_updates_result_titles", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46351, 81),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52763, 89),
      ))
    }

internal val Res.string.profile_library_updates_running: StringResource by lazy {
      StringResource("string:profile_library_updates_running", "profile_library_updates_running", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46433, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52853, 83),
      ))
    }

internal val Res.string.profile_library_updates_status: StringResource by lazy {
      StringResource("string:profile_library_updates_status", "profile_library_updates_status", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46505, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52937, 46),
      ))
    }

internal val Res.string.profile_library_updates_status_current: StringResource by lazy {
      StringResource("string:profile_library_updates_status_current", "profile_library_updates_status_current", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46552, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52984, 62),
      ))
    }

internal val Res.string.profile_library_updates_status_failed: StringResource by lazy {
      StringResource("string:profile_library_updates_status_failed", "profile_library_updates_status_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46615, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53047, 53),
      ))
    }

internal val Res.string.profile_library_updates_status_failed_count: StringResource by lazy {
      StringResource("string:profile_library_updates_status_failed_count", "profile_library_updates_status_failed_count", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46669, 87),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53101, 91),
      ))
    }

internal val Res.string.profile_library_updates_status_running: StringResource by lazy {
      StringResource("string:profile_library_updates_status_running", "profile_library_updates_status_running", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46757, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53193, 66),
      ))
    }

internal val Res.string.profile_library_updates_updating: StringResource by lazy {
      StringResource("string:profile_library_updates_updating", "profile_library_updates_updating", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46820, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53260, 60),
      ))
    }

internal val Res.string.profile_library_updates_weekly: StringResource by lazy {
      StringResource("string:profile_library_updates_weekly", "profile_library_updates_weekly", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46877, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53321, 54),
      ))
    }

internal val Res.string.profile_limit_up_next_library: StringResource by lazy {
      StringResource("string:profile_limit_up_next_library", "profile_limit_up_next_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46924, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53376, 61),
      ))
    }

internal val Res.string.profile_limit_up_next_library_description: StringResource by lazy {
      StringResource("string:profile_limit_up_next_library_description", "profile_limit_up_next_library_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46982, 109),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53438, 125),
      ))
    }

internal val Res.string.profile_maximum_movies: StringResource by lazy {
      StringResource("string:profile_maximum_movies", "profile_maximum_movies", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47092, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53564, 54),
      ))
    }

internal val Res.string.profile_maximum_tv_shows: StringResource by lazy {
      StringResource("string:profile_maximum_tv_shows", "profile_maximum_tv_shows", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47143, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53619, 56),
      ))
    }

internal val Res.string.profile_minimize_to_tray: StringResource by lazy {
      StringResource("string:profile_minimize_to_tray", "profile_minimize_to_tray", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47200, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53676, 84),
      ))
    }

internal val Res.string.profile_minimize_to_tray_error: StringResource by lazy {
      StringResource("string:profile_minimize_to_tray_error", "profile_minimize_to_tray_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47257, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53761, 94),
      ))
    }

internal val Res.string.profile_minimize_to_tray_summary: StringResource by lazy {
      StringResource("string:profile_minimize_to_tray_summary", "profile_minimize_to_tray_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47340, 116),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53856, 124),
      ))
    }

internal val Res.string.profile_minimize_to_tray_unavailable: StringResource by lazy {
      StringResource("string:profile_minimize_to_tray_unavailable", "profile_minimize_to_tray_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47457, 112),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53981, 132),
      ))
    }

internal val Res.string.profile_navigation: StringResource by lazy {
      StringResource("string:profile_navigation", "profile_navigation", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47570, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54114, 42),
      ))
    }

internal val Res.string.profile_navigation_fixed: StringResource by lazy {
      StringResource("string:profile_navigation_fixed", "profile_navigation_fixed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47613, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54157, 52),
      ))
    }

internal val Res.string.profile_navigation_save_error: StringResource by lazy {
      StringResource("string:profile_navigation_save_error", "profile_navigation_save_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47662, 85),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54210, 93),
      ))
    }

internal val Res.string.profile_navigation_summary: StringResource by lazy {
      StringResource("string:profile_navigation_summary", "profile_navigation_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47748, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54304, 90),
      ))
    }

internal val Res.string.profile_only_my_providers: StringResource by lazy {
      StringResource("string:profile_only_my_providers", "profile_only_my_providers", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47831, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54395, 61),
      ))
    }

internal val Res.string.profile_only_my_providers_description: StringResource by lazy {
      StringResource("string:profile_only_my_providers_description", "profile_only_my_providers_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47889, 105),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54457, 133),
      ))
    }

internal val Res.string.profile_open_episode_details: StringResource by lazy {
      StringResource("string:profile_open_episode_details", "profile_open_episode_details", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47995, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54591, 76),
      ))
    }

internal val Res.string.profile_open_show_details: StringResource by lazy {
      StringResource("string:profile_open_show_details", "profile_open_show_details", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48060, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54668, 69),
      ))
    }

internal val Res.string.profile_preferences_sync_needed: StringResource by lazy {
      StringResource("string:profile_preferences_sync_needed", "profile_preferences_sync_needed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48118, 123),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54738, 139),
      ))
    }

internal val Res.string.profile_preferences_sync_review: StringResource by lazy {
      StringResource("string:profile_preferences_sync_review", "profile_preferences_sync_review", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48242, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54878, 67),
      ))
    }

internal val Res.string.profile_privacy_policy: StringResource by lazy {
      StringResource("string:profile_privacy_policy", "profile_privacy_policy", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48306, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54946, 62),
      ))
    }

internal val Res.string.profile_privacy_policy_summary: StringResource by lazy {
      StringResource("string:profile_privacy_policy_summary", "profile_privacy_policy_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48357, 66),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55009, 86),
      ))
    }

internal val Res.string.profile_remember_library_filter: StringResource by lazy {
      StringResource("string:profile_remember_library_filter", "profile_remember_library_filter", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48424, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55096, 79),
      ))
    }

internal val Res.string.profile_remember_library_filter_description: StringResource by lazy {
      StringResource("string:profile_remember_library_filter_description", "profile_remember_library_filter_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48496, 115),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55176, 111),
      ))
    }

internal val Res.string.profile_restore_cloud_backup: StringResource by lazy {
      StringResource("string:profile_restore_cloud_backup", "profile_restore_cloud_backup", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48612, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55288, 88),
      ))
    }

internal val Res.string.profile_retry: StringResource by lazy {
      StringResource("string:profile_retry", "profile_retry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48677, 29),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55377, 45),
      ))
    }

internal val Res.string.profile_runtime_display_format: StringResource by lazy {
      StringResource("string:profile_runtime_display_format", "profile_runtime_display_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48707, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55423, 66),
      ))
    }

internal val Res.string.profile_runtime_display_format_description: StringResource by lazy {
      StringResource("string:profile_runtime_display_format_description", "profile_runtime_display_format_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48766, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55490, 98),
      ))
    }

internal val Res.string.profile_runtime_hours_minutes: StringResource by lazy {
      StringResource("string:profile_runtime_hours_minutes", "profile_runtime_hours_minutes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48849, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55589, 57),
      ))
    }

internal val Res.string.profile_runtime_minutes: StringResource by lazy {
      StringResource("string:profile_runtime_minutes", "profile_runtime_minutes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48911, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55647, 43),
      ))
    }

internal val Res.string.profile_session_recovering: StringResource by lazy {
      StringResource("string:profile_session_recovering", "profile_session_recovering", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48955, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55691, 74),
      ))
    }

internal val Res.string.profile_session_recovering_detail: StringResource by lazy {
      StringResource("string:profile_session_recovering_detail", "profile_session_recovering_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49010, 117),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55766, 137),
      ))
    }

internal val Res.string.profile_setup_description: StringResource by lazy {
      StringResource("string:profile_setup_description", "profile_setup_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49128, 145),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55904, 153),
      ))
    }

internal val Res.string.profile_setup_finish: StringResource by lazy {
      StringResource("string:profile_setup_finish", "profile_setup_finish", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49274, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56058, 40),
      ))
    }

internal val Res.string.profile_setup_languages_step: StringResource by lazy {
      StringResource("string:profile_setup_languages_step", "profile_setup_languages_step", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49311, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56099, 48),
      ))
    }

internal val Res.string.profile_setup_next: StringResource by lazy {
      StringResource("string:profile_setup_next", "profile_setup_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49360, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56148, 38),
      ))
    }

internal val Res.string.profile_setup_save_error: StringResource by lazy {
      StringResource("string:profile_setup_save_error", "profile_setup_save_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49395, 92),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56187, 116),
      ))
    }

internal val Res.string.profile_setup_services_step: StringResource by lazy {
      StringResource("string:profile_setup_services_step", "profile_setup_services_step", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49488, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56304, 67),
      ))
    }

internal val Res.string.profile_setup_skip: StringResource by lazy {
      StringResource("string:profile_setup_skip", "profile_setup_skip", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49548, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56372, 38),
      ))
    }

internal val Res.string.profile_setup_title: StringResource by lazy {
      StringResource("string:profile_setup_title", "profile_setup_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49583, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56411, 59),
      ))
    }

internal val Res.string.profile_show_not_started_up_next: StringResource by lazy {
      StringResource("string:profile_show_not_started_up_next", "profile_show_not_started_up_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49639, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56471, 80),
      ))
    }

internal val Res.string.profile_show_not_started_up_next_description: StringResource by lazy {
      StringResource("string:profile_show_not_started_up_next_description", "profile_show_not_started_up_next_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49712, 112),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56552, 124),
      ))
    }

internal val Res.string.profile_show_up_next_library: StringResource by lazy {
      StringResource("string:profile_show_up_next_library", "profile_show_up_next_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49825, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56677, 60),
      ))
    }

internal val Res.string.profile_show_up_next_library_description: StringResource by lazy {
      StringResource("string:profile_show_up_next_library_description", "profile_show_up_next_library_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49878, 96),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56738, 100),
      ))
    }

@InternalResourceApi
internal fun _collectMainString9Resources(map: MutableMap<String, StringResource>) {
  map.put("profile_library_updates_complete", Res.string.profile_library_updates_complete)
  map.put("profile_library_updates_complete_with_issues", Res.string.profile_library_updates_complete_with_issues)
  map.put("profile_library_updates_current_title", Res.string.profile_library_updates_current_title)
  map.put("profile_library_updates_daily", Res.string.profile_library_updates_daily)
  map.put("profile_library_updates_failed", Res.string.profile_library_updates_failed)
  map.put("profile_library_updates_failed_description", Res.string.profile_library_updates_failed_description)
  map.put("profile_library_updates_frequency", Res.string.profile_library_updates_frequency)
  map.put("profile_library_updates_include_archived", Res.string.profile_library_updates_include_archived)
  map.put("profile_library_updates_include_archived_description", Res.string.profile_library_updates_include_archived_description)
  map.put("profile_library_updates_last_successful", Res.string.profile_library_updates_last_successful)
  map.put("profile_library_updates_manual", Res.string.profile_library_updates_manual)
  map.put("profile_library_updates_manual_description", Res.string.profile_library_updates_manual_description)
  map.put("profile_library_updates_never", Res.string.profile_library_updates_never)
  map.put("profile_library_updates_nothing_to_update", Res.string.profile_library_updates_nothing_to_update)
  map.put("profile_library_updates_now", Res.string.profile_library_updates_now)
  map.put("profile_library_updates_off", Res.string.profile_library_updates_off)
  map.put("profile_library_updates_result_changes", Res.string.profile_library_updates_result_changes)
  map.put("profile_library_updates_result_failed", Res.string.profile_library_updates_result_failed)
  map.put("profile_library_updates_result_media", Res.string.profile_library_updates_result_media)
  map.put("profile_library_updates_result_titles", Res.string.profile_library_updates_result_titles)
  map.put("profile_library_updates_running", Res.string.profile_library_updates_running)
  map.put("profile_library_updates_status", Res.string.profile_library_updates_status)
  map.put("profile_library_updates_status_current", Res.string.profile_library_updates_status_current)
  map.put("profile_library_updates_status_failed", Res.string.profile_library_updates_status_failed)
  map.put("profile_library_updates_status_failed_count", Res.string.profile_library_updates_status_failed_count)
  map.put("profile_library_updates_status_running", Res.string.profile_library_updates_status_running)
  map.put("profile_library_updates_updating", Res.string.profile_library_updates_updating)
  map.put("profile_library_updates_weekly", Res.string.profile_library_updates_weekly)
  map.put("profile_limit_up_next_library", Res.string.profile_limit_up_next_library)
  map.put("profile_limit_up_next_library_description", Res.string.profile_limit_up_next_library_description)
  map.put("profile_maximum_movies", Res.string.profile_maximum_movies)
  map.put("profile_maximum_tv_shows", Res.string.profile_maximum_tv_shows)
  map.put("profile_minimize_to_tray", Res.string.profile_minimize_to_tray)
  map.put("profile_minimize_to_tray_error", Res.string.profile_minimize_to_tray_error)
  map.put("profile_minimize_to_tray_summary", Res.string.profile_minimize_to_tray_summary)
  map.put("profile_minimize_to_tray_unavailable", Res.string.profile_minimize_to_tray_unavailable)
  map.put("profile_navigation", Res.string.profile_navigation)
  map.put("profile_navigation_fixed", Res.string.profile_navigation_fixed)
  map.put("profile_navigation_save_error", Res.string.profile_navigation_save_error)
  map.put("profile_navigation_summary", Res.string.profile_navigation_summary)
  map.put("profile_only_my_providers", Res.string.profile_only_my_providers)
  map.put("profile_only_my_providers_description", Res.string.profile_only_my_providers_description)
  map.put("profile_open_episode_details", Res.string.profile_open_episode_details)
  map.put("profile_open_show_details", Res.string.profile_open_show_details)
  map.put("profile_preferences_sync_needed", Res.string.profile_preferences_sync_needed)
  map.put("profile_preferences_sync_review", Res.string.profile_preferences_sync_review)
  map.put("profile_privacy_policy", Res.string.profile_privacy_policy)
  map.put("profile_privacy_policy_summary", Res.string.profile_privacy_policy_summary)
  map.put("profile_remember_library_filter", Res.string.profile_remember_library_filter)
  map.put("profile_remember_library_filter_description", Res.string.profile_remember_library_filter_description)
  map.put("profile_restore_cloud_backup", Res.string.profile_restore_cloud_backup)
  map.put("profile_retry", Res.string.profile_retry)
  map.put("profile_runtime_display_format", Res.string.profile_runtime_display_format)
  map.put("profile_runtime_display_format_description", Res.string.profile_runtime_display_format_description)
  map.put("profile_runtime_hours_minutes", Res.string.profile_runtime_hours_minutes)
  map.put("profile_runtime_minutes", Res.string.profile_runtime_minutes)
  map.put("profile_session_recovering", Res.string.profile_session_recovering)
  map.put("profile_session_recovering_detail", Res.string.profile_session_recovering_detail)
  map.put("profile_setup_description", Res.string.profile_setup_description)
  map.put("profile_setup_finish", Res.string.profile_setup_finish)
  map.put("profile_setup_languages_step", Res.string.profile_setup_languages_step)
  map.put("profile_setup_next", Res.string.profile_setup_next)
  map.put("profile_setup_save_error", Res.string.profile_setup_save_error)
  map.put("profile_setup_services_step", Res.string.profile_setup_services_step)
  map.put("profile_setup_skip", Res.string.profile_setup_skip)
  map.put("profile_setup_title", Res.string.profile_setup_title)
  map.put("profile_show_not_started_up_next", Res.string.profile_show_not_started_up_next)
  map.put("profile_show_not_started_up_next_description", Res.string.profile_show_not_started_up_next_description)
  map.put("profile_show_up_next_library", Res.string.profile_show_up_next_library)
  map.put("profile_show_up_next_library_description", Res.string.profile_show_up_next_library_description)
}
