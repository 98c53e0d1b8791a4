@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.profile_library_updates_include_archived: StringResource by lazy {
      StringResource("string:profile_library_updates_include_archived", "profile_library_updates_include_archived", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45075, 80),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51363, 84),
      ))
    }

internal val Res.string.profile_library_updates_include_archived_description: StringResource by lazy {
      StringResource("string:profile_library_updates_include_archived_description", "profile_library_updates_include_archived_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45156, 104),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51448, 116),
      ))
    }

internal val Res.string.profile_library_updates_last_successful: StringResource by lazy {
      StringResource("string:profile_library_updates_last_successful", "profile_library_updates_last_successful", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45261, 79),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51565, 95),
      ))
    }

internal val Res.string.profile_library_updates_manual: StringResource by lazy {
      StringResource("string:profile_library_updates_manual", "profile_library_updates_manual", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45341, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51661, 58),
      ))
    }

internal val Res.string.profile_library_updates_manual_description: StringResource by lazy {
      StringResource("string:profile_library_updates_manual_description", "profile_library_updates_manual_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45396, 126),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51720, 146),
      ))
    }

internal val Res.string.profile_library_updates_never: StringResource by lazy {
      StringResource("string:profile_library_updates_never", "profile_library_updates_never", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45523, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51867, 45),
      ))
    }

internal val Res.string.profile_library_updates_nothing_to_update: StringResource by lazy {
      StringResource("string:profile_library_updates_nothing_to_update", "profile_library_updates_nothing_to_update", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45569, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51913, 77),
      ))
    }

internal val Res.string.profile_library_updates_now: StringResource by lazy {
      StringResource("string:profile_library_updates_now", "profile_library_updates_now", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45643, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51991, 55),
      ))
    }

internal val Res.string.profile_library_updates_off: StringResource by lazy {
      StringResource("string:profile_library_updates_off", "profile_library_updates_off", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45695, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52047, 51),
      ))
    }

internal val Res.string.profile_library_updates_result_changes: StringResource by lazy {
      StringResource("string:profile_library_updates_result_changes", "profile_library_updates_result_changes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45735, 126),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52099, 150),
      ))
    }

internal val Res.string.profile_library_updates_result_failed: StringResource by lazy {
      StringResource("string:profile_library_updates_result_failed", "profile_library_updates_result_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45862, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52250, 77),
      ))
    }

internal val Res.string.profile_library_updates_result_media: StringResource by lazy {
      StringResource("string:profile_library_updates_result_media", "profile_library_updates_result_media", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45932, 96),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52328, 96),
      ))
    }

internal val Res.string.profile_library_updates_result_titles: StringResource by lazy {
      StringResource("string:profile_library_updates_result_titles", "profile_library_updates_result_titles", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46029, 81),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52425, 89),
      ))
    }

internal val Res.string.profile_library_updates_running: StringResource by lazy {
      StringResource("string:profile_library_updates_running", "profile_library_updates_running", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46111, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52515, 83),
      ))
    }

internal val Res.string.profile_library_updates_status: StringResource by lazy {
      StringResource("string:profile_library_updates_status", "profile_library_updates_status", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46183, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52599, 46),
      ))
    }

internal val Res.string.profile_library_updates_status_current: StringResource by lazy {
      StringResource("string:profile_library_updates_status_current", "profile_library_updates_status_current", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46230, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52646, 62),
      ))
    }

internal val Res.string.profile_library_updates_status_failed: StringResource by lazy {
      StringResource("string:profile_library_updates_status_failed", "profile_library_updates_status_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46293, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52709, 53),
      ))
    }

internal val Res.string.profile_library_updates_status_failed_count: StringResource by lazy {
      StringResource("string:profile_library_updates_status_failed_count", "profile_library_updates_status_failed_count", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46347, 87),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52763, 91),
      ))
    }

internal val Res.string.profile_library_updates_status_running: StringResource by lazy {
      StringResource("string:profile_library_updates_status_running", "profile_library_updates_status_running", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46435, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52855, 66),
      ))
    }

internal val Res.string.profile_library_updates_updating: StringResource by lazy {
      StringResource("string:profile_library_updates_updating", "profile_library_updates_updating", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46498, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52922, 60),
      ))
    }

internal val Res.string.profile_library_updates_weekly: StringResource by lazy {
      StringResource("string:profile_library_updates_weekly", "profile_library_updates_weekly", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46555, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52983, 54),
      ))
    }

internal val Res.string.profile_limit_up_next_library: StringResource by lazy {
      StringResource("string:profile_limit_up_next_library", "profile_limit_up_next_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46602, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53038, 61),
      ))
    }

internal val Res.string.profile_limit_up_next_library_description: StringResource by lazy {
      StringResource("string:profile_limit_up_next_library_description", "profile_limit_up_next_library_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46660, 109),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53100, 125),
      ))
    }

internal val Res.string.profile_maximum_movies: StringResource by lazy {
      StringResource("string:profile_maximum_movies", "profile_maximum_movies", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46770, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53226, 54),
      ))
    }

internal val Res.string.profile_maximum_tv_shows: StringResource by lazy {
      StringResource("string:profile_maximum_tv_shows", "profile_maximum_tv_shows", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46821, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53281, 56),
      ))
    }

internal val Res.string.profile_minimize_to_tray: StringResource by lazy {
      StringResource("string:profile_minimize_to_tray", "profile_minimize_to_tray", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46878, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53338, 84),
      ))
    }

internal val Res.string.profile_minimize_to_tray_error: StringResource by lazy {
      StringResource("string:profile_minimize_to_tray_error", "profile_minimize_to_tray_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46935, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53423, 94),
      ))
    }

internal val Res.string.profile_minimize_to_tray_summary: StringResource by lazy {
      StringResource("string:profile_minimize_to_tray_summary", "profile_minimize_to_tray_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47018, 116),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53518, 124),
      ))
    }

internal val Res.string.profile_minimize_to_tray_unavailable: StringResource by lazy {
      StringResource("string:profile_minimize_to_tray_unavailable", "profile_minimize_to_tray_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47135, 112),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53643, 132),
      ))
    }

internal val Res.string.profile_navigation: StringResource by lazy {
      StringResource("string:profile_navigation", "profile_navigation", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47248, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53776, 42),
      ))
    }

internal val Res.string.profile_navigation_fixed: StringResource by lazy {
      StringResource("string:profile_navigation_fixed", "profile_navigation_fixed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47291, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53819, 52),
      ))
    }

internal val Res.string.profile_navigation_save_error: StringResource by lazy {
      StringResource("string:profile_navigation_save_error", "profile_navigation_save_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47340, 85),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53872, 93),
      ))
    }

internal val Res.string.profile_navigation_summary: StringResource by lazy {
      StringResource("string:profile_navigation_summary", "profile_navigation_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47426, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53966, 90),
      ))
    }

internal val Res.string.profile_only_my_providers: StringResource by lazy {
      StringResource("string:profile_only_my_providers", "profile_only_my_providers", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47509, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54057, 61),
      ))
    }

internal val Res.string.profile_only_my_providers_description: StringResource by lazy {
      StringResource("string:profile_only_my_providers_description", "profile_only_my_providers_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47567, 105),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54119, 133),
      ))
    }

internal val Res.string.profile_open_episode_details: StringResource by lazy {
      StringResource("string:profile_open_episode_details", "profile_open_episode_details", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47673, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54253, 76),
      ))
    }

internal val Res.string.profile_open_show_details: StringResource by lazy {
      StringResource("string:profile_open_show_details", "profile_open_show_details", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47738, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54330, 69),
      ))
    }

internal val Res.string.profile_preferences_sync_needed: StringResource by lazy {
      StringResource("string:profile_preferences_sync_needed", "profile_preferences_sync_needed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47796, 123),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54400, 139),
      ))
    }

internal val Res.string.profile_preferences_sync_review: StringResource by lazy {
      StringResource("string:profile_preferences_sync_review", "profile_preferences_sync_review", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47920, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54540, 67),
      ))
    }

internal val Res.string.profile_privacy_policy: StringResource by lazy {
      StringResource("string:profile_privacy_policy", "profile_privacy_policy", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47984, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54608, 62),
      ))
    }

internal val Res.string.profile_privacy_policy_summary: StringResource by lazy {
      StringResource("string:profile_privacy_policy_summary", "profile_privacy_policy_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48035, 66),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54671, 86),
      ))
    }

internal val Res.string.profile_remember_library_filter: StringResource by lazy {
      StringResource("string:profile_remember_library_filter", "profile_remember_library_filter", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48102, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54758, 79),
      ))
    }

internal val Res.string.profile_remember_library_filter_description: StringResource by lazy {
      StringResource("string:profile_remember_library_filter_description", "profile_remember_library_filter_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48174, 115),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54838, 111),
      ))
    }

internal val Res.string.profile_restore_cloud_backup: StringResource by lazy {
      StringResource("string:profile_restore_cloud_backup", "profile_restore_cloud_backup", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48290, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54950, 88),
      ))
    }

internal val Res.string.profile_retry: StringResource by lazy {
      StringResource("string:profile_retry", "profile_retry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48355, 29),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55039, 45),
      ))
    }

internal val Res.string.profile_runtime_display_format: StringResource by lazy {
      StringResource("string:profile_runtime_display_format", "profile_runtime_display_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48385, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55085, 66),
      ))
    }

internal val Res.string.profile_runtime_display_format_description: StringResource by lazy {
      StringResource("string:profile_runtime_display_format_description", "profile_runtime_display_format_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48444, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55152, 98),
      ))
    }

internal val Res.string.profile_runtime_hours_minutes: StringResource by lazy {
      StringResource("string:profile_runtime_hours_minutes", "profile_runtime_hours_minutes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48527, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55251, 57),
      ))
    }

internal val Res.string.profile_runtime_minutes: StringResource by lazy {
      StringResource("string:profile_runtime_minutes", "profile_runtime_minutes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48589, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55309, 43),
      ))
    }

internal val Res.string.profile_session_recovering: StringResource by lazy {
      StringResource("string:profile_session_recovering", "profile_session_recovering", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48633, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55353, 74),
      ))
    }

internal val Res.string.profile_session_recovering_detail: StringResource by lazy {
      StringResource("string:profile_session_recovering_detail", "profile_session_recovering_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48688, 117),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55428, 137),
      ))
    }

internal val Res.string.profile_setup_description: StringResource by lazy {
      StringResource("string:profile_setup_description", "profile_setup_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48806, 145),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55566, 153),
      ))
    }

internal val Res.string.profile_setup_finish: StringResource by lazy {
      StringResource("string:profile_setup_finish", "profile_setup_finish", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48952, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55720, 40),
      ))
    }

internal val Res.string.profile_setup_languages_step: StringResource by lazy {
      StringResource("string:profile_setup_languages_step", "profile_setup_languages_step", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48989, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55761, 48),
      ))
    }

internal val Res.string.profile_setup_next: StringResource by lazy {
      StringResource("string:profile_setup_next", "profile_setup_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49038, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55810, 38),
      ))
    }

internal val Res.string.profile_setup_save_error: StringResource by lazy {
      StringResource("string:profile_setup_save_error", "profile_setup_save_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49073, 92),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55849, 116),
      ))
    }

internal val Res.string.profile_setup_services_step: StringResource by lazy {
      StringResource("string:profile_setup_services_step", "profile_setup_services_step", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49166, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55966, 67),
      ))
    }

internal val Res.string.profile_setup_skip: StringResource by lazy {
      StringResource("string:profile_setup_skip", "profile_setup_skip", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49226, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56034, 38),
      ))
    }

internal val Res.string.profile_setup_title: StringResource by lazy {
      StringResource("string:profile_setup_title", "profile_setup_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49261, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56073, 59),
      ))
    }

internal val Res.string.profile_show_not_started_up_next: StringResource by lazy {
      StringResource("string:profile_show_not_started_up_next", "profile_show_not_started_up_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49317, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56133, 80),
      ))
    }

internal val Res.string.profile_show_not_started_up_next_description: StringResource by lazy {
      StringResource("string:profile_show_not_started_up_next_description", "profile_show_not_started_up_next_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49390, 112),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56214, 124),
      ))
    }

internal val Res.string.profile_show_up_next_library: StringResource by lazy {
      StringResource("string:profile_show_up_next_library", "profile_show_up_next_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49503, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56339, 60),
      ))
    }

internal val Res.string.profile_show_up_next_library_description: StringResource by lazy {
      StringResource("string:profile_show_up_next_library_description", "profile_show_up_next_library_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49556, 96),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56400, 100),
      ))
    }

internal val Res.string.profile_signed_in: StringResource by lazy {
      StringResource("string:profile_signed_in", "profile_signed_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49653, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56501, 49),
      ))
    }

internal val Res.string.profile_skip_welcome_save_error: StringResource by lazy {
      StringResource("string:profile_skip_welcome_save_error", "profile_skip_welcome_save_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49691, 83),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56551, 95),
      ))
    }

internal val Res.string.profile_skip_welcome_signed_in: StringResource by lazy {
      StringResource("string:profile_skip_welcome_signed_in", "profile_skip_welcome_signed_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49775, 70),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56647, 78),
      ))
    }

internal val Res.string.profile_skip_welcome_signed_in_summary: StringResource by lazy {
      StringResource("string:profile_skip_welcome_signed_in_summary", "profile_skip_welcome_signed_in_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49846, 114),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56726, 134),
      ))
    }

internal val Res.string.profile_start_with_windows: StringResource by lazy {
      StringResource("string:profile_start_with_windows", "profile_start_with_windows", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49961, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56861, 62),
      ))
    }

internal val Res.string.profile_start_with_windows_error: StringResource by lazy {
      StringResource("string:profile_start_with_windows_error", "profile_start_with_windows_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50020, 84),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56924, 96),
      ))
    }

internal val Res.string.profile_start_with_windows_summary: StringResource by lazy {
      StringResource("string:profile_start_with_windows_summary", "profile_start_with_windows_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50105, 98),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57021, 114),
      ))
    }

@InternalResourceApi
internal fun _collectMainString9Resources(map: MutableMap<String, StringResource>) {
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
  map.put("profile_signed_in", Res.string.profile_signed_in)
  map.put("profile_skip_welcome_save_error", Res.string.profile_skip_welcome_save_error)
  map.put("profile_skip_welcome_signed_in", Res.string.profile_skip_welcome_signed_in)
  map.put("profile_skip_welcome_signed_in_summary", Res.string.profile_skip_welcome_signed_in_summary)
  map.put("profile_start_with_windows", Res.string.profile_start_with_windows)
  map.put("profile_start_with_windows_error", Res.string.profile_start_with_windows_error)
  map.put("profile_start_with_windows_summary", Res.string.profile_start_with_windows_summary)
}
