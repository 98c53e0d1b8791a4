@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.profile_account_sync_now: StringResource by lazy {
      StringResource("string:profile_account_sync_now", "profile_account_sync_now", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33909, 44),
      ))
    }

internal val Res.string.profile_account_sync_paused: StringResource by lazy {
      StringResource("string:profile_account_sync_paused", "profile_account_sync_paused", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 33954, 55),
      ))
    }

internal val Res.string.profile_account_sync_preferences_detail: StringResource by lazy {
      StringResource("string:profile_account_sync_preferences_detail", "profile_account_sync_preferences_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34010, 147),
      ))
    }

internal val Res.string.profile_account_sync_preferences_keep_computer: StringResource by lazy {
      StringResource("string:profile_account_sync_preferences_keep_computer", "profile_account_sync_preferences_keep_computer", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34158, 82),
      ))
    }

internal val Res.string.profile_account_sync_preferences_title: StringResource by lazy {
      StringResource("string:profile_account_sync_preferences_title", "profile_account_sync_preferences_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34241, 70),
      ))
    }

internal val Res.string.profile_account_sync_preferences_use_account: StringResource by lazy {
      StringResource("string:profile_account_sync_preferences_use_account", "profile_account_sync_preferences_use_account", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34312, 72),
      ))
    }

internal val Res.string.profile_account_sync_read_capacity: StringResource by lazy {
      StringResource("string:profile_account_sync_read_capacity", "profile_account_sync_read_capacity", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34385, 134),
      ))
    }

internal val Res.string.profile_account_sync_retry: StringResource by lazy {
      StringResource("string:profile_account_sync_retry", "profile_account_sync_retry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34520, 62),
      ))
    }

internal val Res.string.profile_account_sync_review: StringResource by lazy {
      StringResource("string:profile_account_sync_review", "profile_account_sync_review", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34583, 83),
      ))
    }

internal val Res.string.profile_account_sync_review_saved: StringResource by lazy {
      StringResource("string:profile_account_sync_review_saved", "profile_account_sync_review_saved", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34667, 73),
      ))
    }

internal val Res.string.profile_account_sync_round_done: StringResource by lazy {
      StringResource("string:profile_account_sync_round_done", "profile_account_sync_round_done", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34741, 59),
      ))
    }

internal val Res.string.profile_account_sync_title: StringResource by lazy {
      StringResource("string:profile_account_sync_title", "profile_account_sync_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34801, 50),
      ))
    }

internal val Res.string.profile_account_unavailable: StringResource by lazy {
      StringResource("string:profile_account_unavailable", "profile_account_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34852, 91),
      ))
    }

internal val Res.string.profile_action_change_account: StringResource by lazy {
      StringResource("string:profile_action_change_account", "profile_action_change_account", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34944, 57),
      ))
    }

internal val Res.string.profile_action_style: StringResource by lazy {
      StringResource("string:profile_action_style", "profile_action_style", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35002, 48),
      ))
    }

internal val Res.string.profile_app_information: StringResource by lazy {
      StringResource("string:profile_app_information", "profile_app_information", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35051, 51),
      ))
    }

internal val Res.string.profile_app_language: StringResource by lazy {
      StringResource("string:profile_app_language", "profile_app_language", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35103, 44),
      ))
    }

internal val Res.string.profile_app_language_description: StringResource by lazy {
      StringResource("string:profile_app_language_description", "profile_app_language_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35148, 100),
      ))
    }

internal val Res.string.profile_appearance: StringResource by lazy {
      StringResource("string:profile_appearance", "profile_appearance", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35249, 42),
      ))
    }

internal val Res.string.profile_backup_account_changed: StringResource by lazy {
      StringResource("string:profile_backup_account_changed", "profile_backup_account_changed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35292, 126),
      ))
    }

internal val Res.string.profile_backup_assessment_error: StringResource by lazy {
      StringResource("string:profile_backup_assessment_error", "profile_backup_assessment_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35419, 91),
      ))
    }

internal val Res.string.profile_backup_assessment_loading: StringResource by lazy {
      StringResource("string:profile_backup_assessment_loading", "profile_backup_assessment_loading", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35511, 81),
      ))
    }

internal val Res.string.profile_backup_cloud_empty: StringResource by lazy {
      StringResource("string:profile_backup_cloud_empty", "profile_backup_cloud_empty", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35593, 82),
      ))
    }

internal val Res.string.profile_backup_cloud_found: StringResource by lazy {
      StringResource("string:profile_backup_cloud_found", "profile_backup_cloud_found", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35676, 66),
      ))
    }

internal val Res.string.profile_backup_cloud_summary: StringResource by lazy {
      StringResource("string:profile_backup_cloud_summary", "profile_backup_cloud_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35743, 60),
      ))
    }

internal val Res.string.profile_backup_compare_cloud: StringResource by lazy {
      StringResource("string:profile_backup_compare_cloud", "profile_backup_compare_cloud", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35804, 44),
      ))
    }

internal val Res.string.profile_backup_compare_cloud_dated: StringResource by lazy {
      StringResource("string:profile_backup_compare_cloud_dated", "profile_backup_compare_cloud_dated", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35849, 58),
      ))
    }

internal val Res.string.profile_backup_compare_device: StringResource by lazy {
      StringResource("string:profile_backup_compare_device", "profile_backup_compare_device", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35908, 53),
      ))
    }

internal val Res.string.profile_backup_compare_library: StringResource by lazy {
      StringResource("string:profile_backup_compare_library", "profile_backup_compare_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35962, 74),
      ))
    }

internal val Res.string.profile_backup_compare_unavailable: StringResource by lazy {
      StringResource("string:profile_backup_compare_unavailable", "profile_backup_compare_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36037, 62),
      ))
    }

internal val Res.string.profile_backup_compare_watched: StringResource by lazy {
      StringResource("string:profile_backup_compare_watched", "profile_backup_compare_watched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36100, 94),
      ))
    }

internal val Res.string.profile_backup_conflict_review_message: StringResource by lazy {
      StringResource("string:profile_backup_conflict_review_message", "profile_backup_conflict_review_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36195, 190),
      ))
    }

internal val Res.string.profile_backup_device_summary: StringResource by lazy {
      StringResource("string:profile_backup_device_summary", "profile_backup_device_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36386, 69),
      ))
    }

internal val Res.string.profile_backup_guest_separate: StringResource by lazy {
      StringResource("string:profile_backup_guest_separate", "profile_backup_guest_separate", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36456, 133),
      ))
    }

internal val Res.string.profile_backup_history_counts_line: StringResource by lazy {
      StringResource("string:profile_backup_history_counts_line", "profile_backup_history_counts_line", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36590, 58),
      ))
    }

internal val Res.string.profile_backup_history_empty: StringResource by lazy {
      StringResource("string:profile_backup_history_empty", "profile_backup_history_empty", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36649, 56),
      ))
    }

internal val Res.string.profile_backup_history_error: StringResource by lazy {
      StringResource("string:profile_backup_history_error", "profile_backup_history_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36706, 88),
      ))
    }

internal val Res.string.profile_backup_history_read_only: StringResource by lazy {
      StringResource("string:profile_backup_history_read_only", "profile_backup_history_read_only", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36795, 112),
      ))
    }

internal val Res.string.profile_backup_history_restore_confirm: StringResource by lazy {
      StringResource("string:profile_backup_history_restore_confirm", "profile_backup_history_restore_confirm", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36908, 58),
      ))
    }

internal val Res.string.profile_backup_history_restore_confirm_message: StringResource by lazy {
      StringResource("string:profile_backup_history_restore_confirm_message", "profile_backup_history_restore_confirm_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36967, 146),
      ))
    }

internal val Res.string.profile_backup_history_show: StringResource by lazy {
      StringResource("string:profile_backup_history_show", "profile_backup_history_show", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37114, 55),
      ))
    }

internal val Res.string.profile_backup_history_title: StringResource by lazy {
      StringResource("string:profile_backup_history_title", "profile_backup_history_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37170, 56),
      ))
    }

internal val Res.string.profile_backup_history_watched_unavailable: StringResource by lazy {
      StringResource("string:profile_backup_history_watched_unavailable", "profile_backup_history_watched_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37227, 114),
      ))
    }

internal val Res.string.profile_backup_invalidated: StringResource by lazy {
      StringResource("string:profile_backup_invalidated", "profile_backup_invalidated", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37342, 98),
      ))
    }

internal val Res.string.profile_backup_latest: StringResource by lazy {
      StringResource("string:profile_backup_latest", "profile_backup_latest", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37441, 57),
      ))
    }

internal val Res.string.profile_backup_link_conflict: StringResource by lazy {
      StringResource("string:profile_backup_link_conflict", "profile_backup_link_conflict", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37499, 104),
      ))
    }

internal val Res.string.profile_backup_now_action: StringResource by lazy {
      StringResource("string:profile_backup_now_action", "profile_backup_now_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37604, 49),
      ))
    }

internal val Res.string.profile_backup_now_cloud_changed: StringResource by lazy {
      StringResource("string:profile_backup_now_cloud_changed", "profile_backup_now_cloud_changed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37654, 140),
      ))
    }

internal val Res.string.profile_backup_now_error: StringResource by lazy {
      StringResource("string:profile_backup_now_error", "profile_backup_now_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37795, 72),
      ))
    }

internal val Res.string.profile_backup_now_newer_local_changes: StringResource by lazy {
      StringResource("string:profile_backup_now_newer_local_changes", "profile_backup_now_newer_local_changes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37868, 118),
      ))
    }

internal val Res.string.profile_backup_now_success: StringResource by lazy {
      StringResource("string:profile_backup_now_success", "profile_backup_now_success", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37987, 58),
      ))
    }

internal val Res.string.profile_backup_now_unchanged: StringResource by lazy {
      StringResource("string:profile_backup_now_unchanged", "profile_backup_now_unchanged", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38046, 88),
      ))
    }

internal val Res.string.profile_backup_on_demand: StringResource by lazy {
      StringResource("string:profile_backup_on_demand", "profile_backup_on_demand", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38135, 68),
      ))
    }

internal val Res.string.profile_backup_read_only: StringResource by lazy {
      StringResource("string:profile_backup_read_only", "profile_backup_read_only", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38204, 68),
      ))
    }

internal val Res.string.profile_backup_recommendation_use_device: StringResource by lazy {
      StringResource("string:profile_backup_recommendation_use_device", "profile_backup_recommendation_use_device", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38273, 136),
      ))
    }

internal val Res.string.profile_backup_restore_action: StringResource by lazy {
      StringResource("string:profile_backup_restore_action", "profile_backup_restore_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38410, 61),
      ))
    }

internal val Res.string.profile_backup_restore_cancel_failed: StringResource by lazy {
      StringResource("string:profile_backup_restore_cancel_failed", "profile_backup_restore_cancel_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38472, 92),
      ))
    }

internal val Res.string.profile_backup_restore_conflict: StringResource by lazy {
      StringResource("string:profile_backup_restore_conflict", "profile_backup_restore_conflict", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38565, 107),
      ))
    }

internal val Res.string.profile_backup_restore_failed: StringResource by lazy {
      StringResource("string:profile_backup_restore_failed", "profile_backup_restore_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38673, 77),
      ))
    }

internal val Res.string.profile_backup_restore_from_action: StringResource by lazy {
      StringResource("string:profile_backup_restore_from_action", "profile_backup_restore_from_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38751, 70),
      ))
    }

internal val Res.string.profile_backup_restore_missing: StringResource by lazy {
      StringResource("string:profile_backup_restore_missing", "profile_backup_restore_missing", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38822, 78),
      ))
    }

internal val Res.string.profile_backup_restore_resume: StringResource by lazy {
      StringResource("string:profile_backup_restore_resume", "profile_backup_restore_resume", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38901, 57),
      ))
    }

internal val Res.string.profile_backup_restore_snapshot_unavailable: StringResource by lazy {
      StringResource("string:profile_backup_restore_snapshot_unavailable", "profile_backup_restore_snapshot_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38959, 99),
      ))
    }

internal val Res.string.profile_backup_restoring: StringResource by lazy {
      StringResource("string:profile_backup_restoring", "profile_backup_restoring", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39059, 48),
      ))
    }

internal val Res.string.profile_backup_resume_cancel_action: StringResource by lazy {
      StringResource("string:profile_backup_resume_cancel_action", "profile_backup_resume_cancel_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39108, 63),
      ))
    }

internal val Res.string.profile_backup_resume_cancel_message: StringResource by lazy {
      StringResource("string:profile_backup_resume_cancel_message", "profile_backup_resume_cancel_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39172, 148),
      ))
    }

internal val Res.string.profile_backup_resume_cancel_title: StringResource by lazy {
      StringResource("string:profile_backup_resume_cancel_title", "profile_backup_resume_cancel_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39321, 70),
      ))
    }

internal val Res.string.profile_backup_resume_closed_action: StringResource by lazy {
      StringResource("string:profile_backup_resume_closed_action", "profile_backup_resume_closed_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39392, 51),
      ))
    }

@InternalResourceApi
internal fun _collectMainString7Resources(map: MutableMap<String, StringResource>) {
  map.put("profile_account_sync_now", Res.string.profile_account_sync_now)
  map.put("profile_account_sync_paused", Res.string.profile_account_sync_paused)
  map.put("profile_account_sync_preferences_detail", Res.string.profile_account_sync_preferences_detail)
  map.put("profile_account_sync_preferences_keep_computer", Res.string.profile_account_sync_preferences_keep_computer)
  map.put("profile_account_sync_preferences_title", Res.string.profile_account_sync_preferences_title)
  map.put("profile_account_sync_preferences_use_account", Res.string.profile_account_sync_preferences_use_account)
  map.put("profile_account_sync_read_capacity", Res.string.profile_account_sync_read_capacity)
  map.put("profile_account_sync_retry", Res.string.profile_account_sync_retry)
  map.put("profile_account_sync_review", Res.string.profile_account_sync_review)
  map.put("profile_account_sync_review_saved", Res.string.profile_account_sync_review_saved)
  map.put("profile_account_sync_round_done", Res.string.profile_account_sync_round_done)
  map.put("profile_account_sync_title", Res.string.profile_account_sync_title)
  map.put("profile_account_unavailable", Res.string.profile_account_unavailable)
  map.put("profile_action_change_account", Res.string.profile_action_change_account)
  map.put("profile_action_style", Res.string.profile_action_style)
  map.put("profile_app_information", Res.string.profile_app_information)
  map.put("profile_app_language", Res.string.profile_app_language)
  map.put("profile_app_language_description", Res.string.profile_app_language_description)
  map.put("profile_appearance", Res.string.profile_appearance)
  map.put("profile_backup_account_changed", Res.string.profile_backup_account_changed)
  map.put("profile_backup_assessment_error", Res.string.profile_backup_assessment_error)
  map.put("profile_backup_assessment_loading", Res.string.profile_backup_assessment_loading)
  map.put("profile_backup_cloud_empty", Res.string.profile_backup_cloud_empty)
  map.put("profile_backup_cloud_found", Res.string.profile_backup_cloud_found)
  map.put("profile_backup_cloud_summary", Res.string.profile_backup_cloud_summary)
  map.put("profile_backup_compare_cloud", Res.string.profile_backup_compare_cloud)
  map.put("profile_backup_compare_cloud_dated", Res.string.profile_backup_compare_cloud_dated)
  map.put("profile_backup_compare_device", Res.string.profile_backup_compare_device)
  map.put("profile_backup_compare_library", Res.string.profile_backup_compare_library)
  map.put("profile_backup_compare_unavailable", Res.string.profile_backup_compare_unavailable)
  map.put("profile_backup_compare_watched", Res.string.profile_backup_compare_watched)
  map.put("profile_backup_conflict_review_message", Res.string.profile_backup_conflict_review_message)
  map.put("profile_backup_device_summary", Res.string.profile_backup_device_summary)
  map.put("profile_backup_guest_separate", Res.string.profile_backup_guest_separate)
  map.put("profile_backup_history_counts_line", Res.string.profile_backup_history_counts_line)
  map.put("profile_backup_history_empty", Res.string.profile_backup_history_empty)
  map.put("profile_backup_history_error", Res.string.profile_backup_history_error)
  map.put("profile_backup_history_read_only", Res.string.profile_backup_history_read_only)
  map.put("profile_backup_history_restore_confirm", Res.string.profile_backup_history_restore_confirm)
  map.put("profile_backup_history_restore_confirm_message", Res.string.profile_backup_history_restore_confirm_message)
  map.put("profile_backup_history_show", Res.string.profile_backup_history_show)
  map.put("profile_backup_history_title", Res.string.profile_backup_history_title)
  map.put("profile_backup_history_watched_unavailable", Res.string.profile_backup_history_watched_unavailable)
  map.put("profile_backup_invalidated", Res.string.profile_backup_invalidated)
  map.put("profile_backup_latest", Res.string.profile_backup_latest)
  map.put("profile_backup_link_conflict", Res.string.profile_backup_link_conflict)
  map.put("profile_backup_now_action", Res.string.profile_backup_now_action)
  map.put("profile_backup_now_cloud_changed", Res.string.profile_backup_now_cloud_changed)
  map.put("profile_backup_now_error", Res.string.profile_backup_now_error)
  map.put("profile_backup_now_newer_local_changes", Res.string.profile_backup_now_newer_local_changes)
  map.put("profile_backup_now_success", Res.string.profile_backup_now_success)
  map.put("profile_backup_now_unchanged", Res.string.profile_backup_now_unchanged)
  map.put("profile_backup_on_demand", Res.string.profile_backup_on_demand)
  map.put("profile_backup_read_only", Res.string.profile_backup_read_only)
  map.put("profile_backup_recommendation_use_device", Res.string.profile_backup_recommendation_use_device)
  map.put("profile_backup_restore_action", Res.string.profile_backup_restore_action)
  map.put("profile_backup_restore_cancel_failed", Res.string.profile_backup_restore_cancel_failed)
  map.put("profile_backup_restore_conflict", Res.string.profile_backup_restore_conflict)
  map.put("profile_backup_restore_failed", Res.string.profile_backup_restore_failed)
  map.put("profile_backup_restore_from_action", Res.string.profile_backup_restore_from_action)
  map.put("profile_backup_restore_missing", Res.string.profile_backup_restore_missing)
  map.put("profile_backup_restore_resume", Res.string.profile_backup_restore_resume)
  map.put("profile_backup_restore_snapshot_unavailable", Res.string.profile_backup_restore_snapshot_unavailable)
  map.put("profile_backup_restoring", Res.string.profile_backup_restoring)
  map.put("profile_backup_resume_cancel_action", Res.string.profile_backup_resume_cancel_action)
  map.put("profile_backup_resume_cancel_message", Res.string.profile_backup_resume_cancel_message)
  map.put("profile_backup_resume_cancel_title", Res.string.profile_backup_resume_cancel_title)
  map.put("profile_backup_resume_closed_action", Res.string.profile_backup_resume_closed_action)
}
