@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.profile_library_updates_frequency: StringResource by lazy {
      StringResource("string:profile_library_updates_frequency", "profile_library_updates_frequency", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44090, 53),
      ))
    }

internal val Res.string.profile_library_updates_include_archived: StringResource by lazy {
      StringResource("string:profile_library_updates_include_archived", "profile_library_updates_include_archived", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44144, 80),
      ))
    }

internal val Res.string.profile_library_updates_include_archived_description: StringResource by lazy {
      StringResource("string:profile_library_updates_include_archived_description", "profile_library_updates_include_archived_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44225, 104),
      ))
    }

internal val Res.string.profile_library_updates_last_successful: StringResource by lazy {
      StringResource("string:profile_library_updates_last_successful", "profile_library_updates_last_successful", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44330, 79),
      ))
    }

internal val Res.string.profile_library_updates_manual: StringResource by lazy {
      StringResource("string:profile_library_updates_manual", "profile_library_updates_manual", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44410, 54),
      ))
    }

internal val Res.string.profile_library_updates_manual_description: StringResource by lazy {
      StringResource("string:profile_library_updates_manual_description", "profile_library_updates_manual_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44465, 126),
      ))
    }

internal val Res.string.profile_library_updates_never: StringResource by lazy {
      StringResource("string:profile_library_updates_never", "profile_library_updates_never", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44592, 45),
      ))
    }

internal val Res.string.profile_library_updates_nothing_to_update: StringResource by lazy {
      StringResource("string:profile_library_updates_nothing_to_update", "profile_library_updates_nothing_to_update", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44638, 73),
      ))
    }

internal val Res.string.profile_library_updates_now: StringResource by lazy {
      StringResource("string:profile_library_updates_now", "profile_library_updates_now", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44712, 51),
      ))
    }

internal val Res.string.profile_library_updates_off: StringResource by lazy {
      StringResource("string:profile_library_updates_off", "profile_library_updates_off", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44764, 39),
      ))
    }

internal val Res.string.profile_library_updates_result_changes: StringResource by lazy {
      StringResource("string:profile_library_updates_result_changes", "profile_library_updates_result_changes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44804, 126),
      ))
    }

internal val Res.string.profile_library_updates_result_failed: StringResource by lazy {
      StringResource("string:profile_library_updates_result_failed", "profile_library_updates_result_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44931, 69),
      ))
    }

internal val Res.string.profile_library_updates_result_media: StringResource by lazy {
      StringResource("string:profile_library_updates_result_media", "profile_library_updates_result_media", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45001, 96),
      ))
    }

internal val Res.string.profile_library_updates_result_titles: StringResource by lazy {
      StringResource("string:profile_library_updates_result_titles", "profile_library_updates_result_titles", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45098, 81),
      ))
    }

internal val Res.string.profile_library_updates_running: StringResource by lazy {
      StringResource("string:profile_library_updates_running", "profile_library_updates_running", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45180, 71),
      ))
    }

internal val Res.string.profile_library_updates_status: StringResource by lazy {
      StringResource("string:profile_library_updates_status", "profile_library_updates_status", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45252, 46),
      ))
    }

internal val Res.string.profile_library_updates_status_current: StringResource by lazy {
      StringResource("string:profile_library_updates_status_current", "profile_library_updates_status_current", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45299, 62),
      ))
    }

internal val Res.string.profile_library_updates_status_failed: StringResource by lazy {
      StringResource("string:profile_library_updates_status_failed", "profile_library_updates_status_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45362, 53),
      ))
    }

internal val Res.string.profile_library_updates_status_failed_count: StringResource by lazy {
      StringResource("string:profile_library_updates_status_failed_count", "profile_library_updates_status_failed_count", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45416, 87),
      ))
    }

internal val Res.string.profile_library_updates_status_running: StringResource by lazy {
      StringResource("string:profile_library_updates_status_running", "profile_library_updates_status_running", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45504, 62),
      ))
    }

internal val Res.string.profile_library_updates_updating: StringResource by lazy {
      StringResource("string:profile_library_updates_updating", "profile_library_updates_updating", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45567, 56),
      ))
    }

internal val Res.string.profile_library_updates_weekly: StringResource by lazy {
      StringResource("string:profile_library_updates_weekly", "profile_library_updates_weekly", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45624, 46),
      ))
    }

internal val Res.string.profile_limit_up_next_library: StringResource by lazy {
      StringResource("string:profile_limit_up_next_library", "profile_limit_up_next_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45671, 57),
      ))
    }

internal val Res.string.profile_limit_up_next_library_description: StringResource by lazy {
      StringResource("string:profile_limit_up_next_library_description", "profile_limit_up_next_library_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45729, 109),
      ))
    }

internal val Res.string.profile_maximum_movies: StringResource by lazy {
      StringResource("string:profile_maximum_movies", "profile_maximum_movies", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45839, 50),
      ))
    }

internal val Res.string.profile_maximum_tv_shows: StringResource by lazy {
      StringResource("string:profile_maximum_tv_shows", "profile_maximum_tv_shows", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45890, 56),
      ))
    }

internal val Res.string.profile_minimize_to_tray: StringResource by lazy {
      StringResource("string:profile_minimize_to_tray", "profile_minimize_to_tray", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45947, 56),
      ))
    }

internal val Res.string.profile_minimize_to_tray_error: StringResource by lazy {
      StringResource("string:profile_minimize_to_tray_error", "profile_minimize_to_tray_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46004, 82),
      ))
    }

internal val Res.string.profile_minimize_to_tray_summary: StringResource by lazy {
      StringResource("string:profile_minimize_to_tray_summary", "profile_minimize_to_tray_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46087, 116),
      ))
    }

internal val Res.string.profile_minimize_to_tray_unavailable: StringResource by lazy {
      StringResource("string:profile_minimize_to_tray_unavailable", "profile_minimize_to_tray_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46204, 112),
      ))
    }

internal val Res.string.profile_navigation: StringResource by lazy {
      StringResource("string:profile_navigation", "profile_navigation", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46317, 42),
      ))
    }

internal val Res.string.profile_navigation_fixed: StringResource by lazy {
      StringResource("string:profile_navigation_fixed", "profile_navigation_fixed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46360, 48),
      ))
    }

internal val Res.string.profile_navigation_save_error: StringResource by lazy {
      StringResource("string:profile_navigation_save_error", "profile_navigation_save_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46409, 85),
      ))
    }

internal val Res.string.profile_navigation_summary: StringResource by lazy {
      StringResource("string:profile_navigation_summary", "profile_navigation_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46495, 82),
      ))
    }

internal val Res.string.profile_only_my_providers: StringResource by lazy {
      StringResource("string:profile_only_my_providers", "profile_only_my_providers", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46578, 57),
      ))
    }

internal val Res.string.profile_only_my_providers_description: StringResource by lazy {
      StringResource("string:profile_only_my_providers_description", "profile_only_my_providers_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46636, 105),
      ))
    }

internal val Res.string.profile_open_episode_details: StringResource by lazy {
      StringResource("string:profile_open_episode_details", "profile_open_episode_details", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46742, 64),
      ))
    }

internal val Res.string.profile_open_show_details: StringResource by lazy {
      StringResource("string:profile_open_show_details", "profile_open_show_details", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46807, 57),
      ))
    }

internal val Res.string.profile_preferences_sync_needed: StringResource by lazy {
      StringResource("string:profile_preferences_sync_needed", "profile_preferences_sync_needed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46865, 123),
      ))
    }

internal val Res.string.profile_preferences_sync_review: StringResource by lazy {
      StringResource("string:profile_preferences_sync_review", "profile_preferences_sync_review", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46989, 63),
      ))
    }

internal val Res.string.profile_privacy_policy: StringResource by lazy {
      StringResource("string:profile_privacy_policy", "profile_privacy_policy", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47053, 50),
      ))
    }

internal val Res.string.profile_privacy_policy_summary: StringResource by lazy {
      StringResource("string:profile_privacy_policy_summary", "profile_privacy_policy_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47104, 66),
      ))
    }

internal val Res.string.profile_remember_library_filter: StringResource by lazy {
      StringResource("string:profile_remember_library_filter", "profile_remember_library_filter", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47171, 71),
      ))
    }

internal val Res.string.profile_remember_library_filter_description: StringResource by lazy {
      StringResource("string:profile_remember_library_filter_description", "profile_remember_library_filter_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47243, 115),
      ))
    }

internal val Res.string.profile_restore_cloud_backup: StringResource by lazy {
      StringResource("string:profile_restore_cloud_backup", "profile_restore_cloud_backup", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47359, 64),
      ))
    }

internal val Res.string.profile_retry: StringResource by lazy {
      StringResource("string:profile_retry", "profile_retry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47424, 29),
      ))
    }

internal val Res.string.profile_runtime_display_format: StringResource by lazy {
      StringResource("string:profile_runtime_display_format", "profile_runtime_display_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47454, 58),
      ))
    }

internal val Res.string.profile_runtime_display_format_description: StringResource by lazy {
      StringResource("string:profile_runtime_display_format_description", "profile_runtime_display_format_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47513, 82),
      ))
    }

internal val Res.string.profile_runtime_hours_minutes: StringResource by lazy {
      StringResource("string:profile_runtime_hours_minutes", "profile_runtime_hours_minutes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47596, 61),
      ))
    }

internal val Res.string.profile_runtime_minutes: StringResource by lazy {
      StringResource("string:profile_runtime_minutes", "profile_runtime_minutes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47658, 43),
      ))
    }

internal val Res.string.profile_session_recovering: StringResource by lazy {
      StringResource("string:profile_session_recovering", "profile_session_recovering", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47702, 54),
      ))
    }

internal val Res.string.profile_session_recovering_detail: StringResource by lazy {
      StringResource("string:profile_session_recovering_detail", "profile_session_recovering_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47757, 117),
      ))
    }

internal val Res.string.profile_setup_description: StringResource by lazy {
      StringResource("string:profile_setup_description", "profile_setup_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47875, 145),
      ))
    }

internal val Res.string.profile_setup_finish: StringResource by lazy {
      StringResource("string:profile_setup_finish", "profile_setup_finish", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48021, 36),
      ))
    }

internal val Res.string.profile_setup_languages_step: StringResource by lazy {
      StringResource("string:profile_setup_languages_step", "profile_setup_languages_step", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48058, 48),
      ))
    }

internal val Res.string.profile_setup_next: StringResource by lazy {
      StringResource("string:profile_setup_next", "profile_setup_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48107, 34),
      ))
    }

internal val Res.string.profile_setup_save_error: StringResource by lazy {
      StringResource("string:profile_setup_save_error", "profile_setup_save_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48142, 92),
      ))
    }

internal val Res.string.profile_setup_services_step: StringResource by lazy {
      StringResource("string:profile_setup_services_step", "profile_setup_services_step", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48235, 59),
      ))
    }

internal val Res.string.profile_setup_skip: StringResource by lazy {
      StringResource("string:profile_setup_skip", "profile_setup_skip", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48295, 34),
      ))
    }

internal val Res.string.profile_setup_title: StringResource by lazy {
      StringResource("string:profile_setup_title", "profile_setup_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48330, 55),
      ))
    }

internal val Res.string.profile_show_not_started_up_next: StringResource by lazy {
      StringResource("string:profile_show_not_started_up_next", "profile_show_not_started_up_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48386, 72),
      ))
    }

internal val Res.string.profile_show_not_started_up_next_description: StringResource by lazy {
      StringResource("string:profile_show_not_started_up_next_description", "profile_show_not_started_up_next_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48459, 112),
      ))
    }

internal val Res.string.profile_show_up_next_library: StringResource by lazy {
      StringResource("string:profile_show_up_next_library", "profile_show_up_next_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48572, 52),
      ))
    }

internal val Res.string.profile_show_up_next_library_description: StringResource by lazy {
      StringResource("string:profile_show_up_next_library_description", "profile_show_up_next_library_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48625, 96),
      ))
    }

internal val Res.string.profile_signed_in: StringResource by lazy {
      StringResource("string:profile_signed_in", "profile_signed_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48722, 37),
      ))
    }

internal val Res.string.profile_skip_welcome_save_error: StringResource by lazy {
      StringResource("string:profile_skip_welcome_save_error", "profile_skip_welcome_save_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48760, 83),
      ))
    }

internal val Res.string.profile_skip_welcome_signed_in: StringResource by lazy {
      StringResource("string:profile_skip_welcome_signed_in", "profile_skip_welcome_signed_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48844, 70),
      ))
    }

internal val Res.string.profile_skip_welcome_signed_in_summary: StringResource by lazy {
      StringResource("string:profile_skip_welcome_signed_in_summary", "profile_skip_welcome_signed_in_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48915, 114),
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
}
