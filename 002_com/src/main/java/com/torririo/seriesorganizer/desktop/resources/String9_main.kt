@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.profile_library_updates_frequency: StringResource by lazy {
      StringResource("string:profile_library_updates_frequency", "profile_library_updates_frequency", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45040, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51316, 57),
      ))
    }

internal val Res.string.profile_library_updates_include_archived: StringResource by lazy {
      StringResource("string:profile_library_updates_include_archived", "profile_library_updates_include_archived", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45094, 80),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51374, 84),
      ))
    }

internal val Res.string.profile_library_updates_include_archived_description: StringResource by lazy {
      StringResource("string:profile_library_updates_include_archived_description", "profile_library_updates_include_archived_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45175, 104),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51459, 116),
      ))
    }

internal val Res.string.profile_library_updates_last_successful: StringResource by lazy {
      StringResource("string:profile_library_updates_last_successful", "profile_library_updates_last_successful", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45280, 79),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51576, 95),
      ))
    }

internal val Res.string.profile_library_updates_manual: StringResource by lazy {
      StringResource("string:profile_library_updates_manual", "profile_library_updates_manual", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45360, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51672, 58),
      ))
    }

internal val Res.string.profile_library_updates_manual_description: StringResource by lazy {
      StringResource("string:profile_library_updates_manual_description", "profile_library_updates_manual_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45415, 126),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51731, 146),
      ))
    }

internal val Res.string.profile_library_updates_never: StringResource by lazy {
      StringResource("string:profile_library_updates_never", "profile_library_updates_never", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45542, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51878, 45),
      ))
    }

internal val Res.string.profile_library_updates_nothing_to_update: StringResource by lazy {
      StringResource("string:profile_library_updates_nothing_to_update", "profile_library_updates_nothing_to_update", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45588, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51924, 77),
      ))
    }

internal val Res.string.profile_library_updates_now: StringResource by lazy {
      StringResource("string:profile_library_updates_now", "profile_library_updates_now", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45662, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52002, 55),
      ))
    }

internal val Res.string.profile_library_updates_off: StringResource by lazy {
      StringResource("string:profile_library_updates_off", "profile_library_updates_off", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45714, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52058, 51),
      ))
    }

internal val Res.string.profile_library_updates_result_changes: StringResource by lazy {
      StringResource("string:profile_library_updates_result_changes", "profile_library_updates_result_changes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45754, 126),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52110, 150),
      ))
    }

internal val Res.string.profile_library_updates_result_failed: StringResource by lazy {
      StringResource("string:profile_library_updates_result_failed", "profile_library_updates_result_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45881, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52261, 77),
      ))
    }

internal val Res.string.profile_library_updates_result_media: StringResource by lazy {
      StringResource("string:profile_library_updates_result_media", "profile_library_updates_result_media", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45951, 96),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52339, 96),
      ))
    }

internal val Res.string.profile_library_updates_result_titles: StringResource by lazy {
      StringResource("string:profile_library_updates_result_titles", "profile_library_updates_result_titles", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46048, 81),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52436, 89),
      ))
    }

internal val Res.string.profile_library_updates_running: StringResource by lazy {
      StringResource("string:profile_library_updates_running", "profile_library_updates_running", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46130, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52526, 83),
      ))
    }

internal val Res.string.profile_library_updates_status: StringResource by lazy {
      StringResource("string:profile_library_updates_status", "profile_library_updates_status", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46202, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52610, 46),
      ))
    }

internal val Res.string.profile_library_updates_status_current: StringResource by lazy {
      StringResource("string:profile_library_updates_status_current", "profile_library_updates_status_current", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46249, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52657, 62),
      ))
    }

internal val Res.string.profile_library_updates_status_failed: StringResource by lazy {
      StringResource("string:profile_library_updates_status_failed", "profile_library_updates_status_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46312, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52720, 53),
      ))
    }

internal val Res.string.profile_library_updates_status_failed_count: StringResource by lazy {
      StringResource("string:profile_library_updates_status_failed_count", "profile_library_updates_status_failed_count", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46366, 87),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52774, 91),
      ))
    }

internal val Res.string.profile_library_updates_status_running: StringResource by lazy {
      StringResource("string:profile_library_updates_status_running", "profile_library_updates_status_running", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46454, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52866, 66),
      ))
    }

internal val Res.string.profile_library_updates_updating: StringResource by lazy {
      StringResource("string:profile_library_updates_updating", "profile_library_updates_updating", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46517, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52933, 60),
      ))
    }

internal val Res.string.profile_library_updates_weekly: StringResource by lazy {
      StringResource("string:profile_library_updates_weekly", "profile_library_updates_weekly", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46574, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52994, 54),
      ))
    }

internal val Res.string.profile_limit_up_next_library: StringResource by lazy {
      StringResource("string:profile_limit_up_next_library", "profile_limit_up_next_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46621, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53049, 61),
      ))
    }

internal val Res.string.profile_limit_up_next_library_description: StringResource by lazy {
      StringResource("string:profile_limit_up_next_library_description", "profile_limit_up_next_library_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46679, 109),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53111, 125),
      ))
    }

internal val Res.string.profile_maximum_movies: StringResource by lazy {
      StringResource("string:profile_maximum_movies", "profile_maximum_movies", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46789, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53237, 54),
      ))
    }

internal val Res.string.profile_maximum_tv_shows: StringResource by lazy {
      StringResource("string:profile_maximum_tv_shows", "profile_maximum_tv_shows", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46840, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53292, 56),
      ))
    }

internal val Res.string.profile_minimize_to_tray: StringResource by lazy {
      StringResource("string:profile_minimize_to_tray", "profile_minimize_to_tray", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46897, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53349, 84),
      ))
    }

internal val Res.string.profile_minimize_to_tray_error: StringResource by lazy {
      StringResource("string:profile_minimize_to_tray_error", "profile_minimize_to_tray_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46954, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53434, 94),
      ))
    }

internal val Res.string.profile_minimize_to_tray_summary: StringResource by lazy {
      StringResource("string:profile_minimize_to_tray_summary", "profile_minimize_to_tray_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47037, 116),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53529, 124),
      ))
    }

internal val Res.string.profile_minimize_to_tray_unavailable: StringResource by lazy {
      StringResource("string:profile_minimize_to_tray_unavailable", "profile_minimize_to_tray_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47154, 112),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53654, 132),
      ))
    }

internal val Res.string.profile_navigation: StringResource by lazy {
      StringResource("string:profile_navigation", "profile_navigation", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47267, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53787, 42),
      ))
    }

internal val Res.string.profile_navigation_fixed: StringResource by lazy {
      StringResource("string:profile_navigation_fixed", "profile_navigation_fixed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47310, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53830, 52),
      ))
    }

internal val Res.string.profile_navigation_save_error: StringResource by lazy {
      StringResource("string:profile_navigation_save_error", "profile_navigation_save_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47359, 85),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53883, 93),
      ))
    }

internal val Res.string.profile_navigation_summary: StringResource by lazy {
      StringResource("string:profile_navigation_summary", "profile_navigation_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47445, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53977, 90),
      ))
    }

internal val Res.string.profile_only_my_providers: StringResource by lazy {
      StringResource("string:profile_only_my_providers", "profile_only_my_providers", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47528, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54068, 61),
      ))
    }

internal val Res.string.profile_only_my_providers_description: StringResource by lazy {
      StringResource("string:profile_only_my_providers_description", "profile_only_my_providers_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47586, 105),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54130, 133),
      ))
    }

internal val Res.string.profile_open_episode_details: StringResource by lazy {
      StringResource("string:profile_open_episode_details", "profile_open_episode_details", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47692, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54264, 76),
      ))
    }

internal val Res.string.profile_open_show_details: StringResource by lazy {
      StringResource("string:profile_open_show_details", "profile_open_show_details", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47757, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54341, 69),
      ))
    }

internal val Res.string.profile_preferences_sync_needed: StringResource by lazy {
      StringResource("string:profile_preferences_sync_needed", "profile_preferences_sync_needed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47815, 123),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54411, 139),
      ))
    }

internal val Res.string.profile_preferences_sync_review: StringResource by lazy {
      StringResource("string:profile_preferences_sync_review", "profile_preferences_sync_review", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47939, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54551, 67),
      ))
    }

internal val Res.string.profile_privacy_policy: StringResource by lazy {
      StringResource("string:profile_privacy_policy", "profile_privacy_policy", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48003, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54619, 62),
      ))
    }

internal val Res.string.profile_privacy_policy_summary: StringResource by lazy {
      StringResource("string:profile_privacy_policy_summary", "profile_privacy_policy_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48054, 66),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54682, 86),
      ))
    }

internal val Res.string.profile_remember_library_filter: StringResource by lazy {
      StringResource("string:profile_remember_library_filter", "profile_remember_library_filter", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48121, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54769, 79),
      ))
    }

internal val Res.string.profile_remember_library_filter_description: StringResource by lazy {
      StringResource("string:profile_remember_library_filter_description", "profile_remember_library_filter_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48193, 115),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54849, 111),
      ))
    }

internal val Res.string.profile_restore_cloud_backup: StringResource by lazy {
      StringResource("string:profile_restore_cloud_backup", "profile_restore_cloud_backup", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48309, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54961, 88),
      ))
    }

internal val Res.string.profile_retry: StringResource by lazy {
      StringResource("string:profile_retry", "profile_retry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48374, 29),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55050, 45),
      ))
    }

internal val Res.string.profile_runtime_display_format: StringResource by lazy {
      StringResource("string:profile_runtime_display_format", "profile_runtime_display_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48404, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55096, 66),
      ))
    }

internal val Res.string.profile_runtime_display_format_description: StringResource by lazy {
      StringResource("string:profile_runtime_display_format_description", "profile_runtime_display_format_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48463, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55163, 98),
      ))
    }

internal val Res.string.profile_runtime_hours_minutes: StringResource by lazy {
      StringResource("string:profile_runtime_hours_minutes", "profile_runtime_hours_minutes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48546, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55262, 57),
      ))
    }

internal val Res.string.profile_runtime_minutes: StringResource by lazy {
      StringResource("string:profile_runtime_minutes", "profile_runtime_minutes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48608, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55320, 43),
      ))
    }

internal val Res.string.profile_session_recovering: StringResource by lazy {
      StringResource("string:profile_session_recovering", "profile_session_recovering", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48652, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55364, 74),
      ))
    }

internal val Res.string.profile_session_recovering_detail: StringResource by lazy {
      StringResource("string:profile_session_recovering_detail", "profile_session_recovering_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48707, 117),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55439, 137),
      ))
    }

internal val Res.string.profile_setup_description: StringResource by lazy {
      StringResource("string:profile_setup_description", "profile_setup_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48825, 145),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55577, 153),
      ))
    }

internal val Res.string.profile_setup_finish: StringResource by lazy {
      StringResource("string:profile_setup_finish", "profile_setup_finish", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48971, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55731, 40),
      ))
    }

internal val Res.string.profile_setup_languages_step: StringResource by lazy {
      StringResource("string:profile_setup_languages_step", "profile_setup_languages_step", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49008, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55772, 48),
      ))
    }

internal val Res.string.profile_setup_next: StringResource by lazy {
      StringResource("string:profile_setup_next", "profile_setup_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49057, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55821, 38),
      ))
    }

internal val Res.string.profile_setup_save_error: StringResource by lazy {
      StringResource("string:profile_setup_save_error", "profile_setup_save_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49092, 92),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55860, 116),
      ))
    }

internal val Res.string.profile_setup_services_step: StringResource by lazy {
      StringResource("string:profile_setup_services_step", "profile_setup_services_step", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49185, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55977, 67),
      ))
    }

internal val Res.string.profile_setup_skip: StringResource by lazy {
      StringResource("string:profile_setup_skip", "profile_setup_skip", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49245, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56045, 38),
      ))
    }

internal val Res.string.profile_setup_title: StringResource by lazy {
      StringResource("string:profile_setup_title", "profile_setup_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49280, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56084, 59),
      ))
    }

internal val Res.string.profile_show_not_started_up_next: StringResource by lazy {
      StringResource("string:profile_show_not_started_up_next", "profile_show_not_started_up_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49336, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56144, 80),
      ))
    }

internal val Res.string.profile_show_not_started_up_next_description: StringResource by lazy {
      StringResource("string:profile_show_not_started_up_next_description", "profile_show_not_started_up_next_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49409, 112),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56225, 124),
      ))
    }

internal val Res.string.profile_show_up_next_library: StringResource by lazy {
      StringResource("string:profile_show_up_next_library", "profile_show_up_next_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49522, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56350, 60),
      ))
    }

internal val Res.string.profile_show_up_next_library_description: StringResource by lazy {
      StringResource("string:profile_show_up_next_library_description", "profile_show_up_next_library_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49575, 96),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56411, 100),
      ))
    }

internal val Res.string.profile_signed_in: StringResource by lazy {
      StringResource("string:profile_signed_in", "profile_signed_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49672, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56512, 49),
      ))
    }

internal val Res.string.profile_skip_welcome_save_error: StringResource by lazy {
      StringResource("string:profile_skip_welcome_save_error", "profile_skip_welcome_save_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49710, 83),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56562, 95),
      ))
    }

internal val Res.string.profile_skip_welcome_signed_in: StringResource by lazy {
      StringResource("string:profile_skip_welcome_signed_in", "profile_skip_welcome_signed_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49794, 70),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56658, 78),
      ))
    }

internal val Res.string.profile_skip_welcome_signed_in_summary: StringResource by lazy {
      StringResource("string:profile_skip_welcome_signed_in_summary", "profile_skip_welcome_signed_in_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49865, 114),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56737, 134),
      ))
    }

internal val Res.string.profile_start_with_windows: StringResource by lazy {
      StringResource("string:profile_start_with_windows", "profile_start_with_windows", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49980, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56872, 62),
      ))
    }

internal val Res.string.profile_start_with_windows_error: StringResource by lazy {
      StringResource("string:profile_start_with_windows_error", "profile_start_with_windows_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50039, 84),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56935, 96),
      ))
    }

@InternalResourceApi
internal fun _collectMainString9Resources(map: MutableMap<String, StringResource>) {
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
  map.put("profile_signed_in", Res.string.profile_signed_in)
  map.put("profile_skip_welcome_save_error", Res.string.profile_skip_welcome_save_error)
  map.put("profile_skip_welcome_signed_in", Res.string.profile_skip_welcome_signed_in)
  map.put("profile_skip_welcome_signed_in_summary", Res.string.profile_skip_welcome_signed_in_summary)
  map.put("profile_start_with_windows", Res.string.profile_start_with_windows)
  map.put("profile_start_with_windows_error", Res.string.profile_start_with_windows_error)
}
