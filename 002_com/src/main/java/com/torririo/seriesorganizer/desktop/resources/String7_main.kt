@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.profile_account_sync_initialization_capacity: StringResource by lazy {
      StringResource("string:profile_account_sync_initialization_capacity", "profile_account_sync_initialization_capacity", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34408, 164),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38888, 188),
      ))
    }

internal val Res.string.profile_account_sync_limit_reached: StringResource by lazy {
      StringResource("string:profile_account_sync_limit_reached", "profile_account_sync_limit_reached", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34573, 118),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 39077, 162),
      ))
    }

internal val Res.string.profile_account_sync_more: StringResource by lazy {
      StringResource("string:profile_account_sync_more", "profile_account_sync_more", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34692, 93),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 39240, 121),
      ))
    }

internal val Res.string.profile_account_sync_now: StringResource by lazy {
      StringResource("string:profile_account_sync_now", "profile_account_sync_now", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34786, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 39362, 56),
      ))
    }

internal val Res.string.profile_account_sync_paused: StringResource by lazy {
      StringResource("string:profile_account_sync_paused", "profile_account_sync_paused", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34831, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 39419, 79),
      ))
    }

internal val Res.string.profile_account_sync_preferences_detail: StringResource by lazy {
      StringResource("string:profile_account_sync_preferences_detail", "profile_account_sync_preferences_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34887, 147),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 39499, 147),
      ))
    }

internal val Res.string.profile_account_sync_preferences_keep_computer: StringResource by lazy {
      StringResource("string:profile_account_sync_preferences_keep_computer", "profile_account_sync_preferences_keep_computer", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35035, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 39647, 90),
      ))
    }

internal val Res.string.profile_account_sync_preferences_title: StringResource by lazy {
      StringResource("string:profile_account_sync_preferences_title", "profile_account_sync_preferences_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35118, 70),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 39738, 78),
      ))
    }

internal val Res.string.profile_account_sync_preferences_use_account: StringResource by lazy {
      StringResource("string:profile_account_sync_preferences_use_account", "profile_account_sync_preferences_use_account", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35189, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 39817, 76),
      ))
    }

internal val Res.string.profile_account_sync_read_capacity: StringResource by lazy {
      StringResource("string:profile_account_sync_read_capacity", "profile_account_sync_read_capacity", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35262, 134),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 39894, 138),
      ))
    }

internal val Res.string.profile_account_sync_retry: StringResource by lazy {
      StringResource("string:profile_account_sync_retry", "profile_account_sync_retry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35397, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40033, 90),
      ))
    }

internal val Res.string.profile_account_sync_review: StringResource by lazy {
      StringResource("string:profile_account_sync_review", "profile_account_sync_review", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35460, 83),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40124, 95),
      ))
    }

internal val Res.string.profile_account_sync_review_saved: StringResource by lazy {
      StringResource("string:profile_account_sync_review_saved", "profile_account_sync_review_saved", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35544, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40220, 85),
      ))
    }

internal val Res.string.profile_account_sync_round_done: StringResource by lazy {
      StringResource("string:profile_account_sync_round_done", "profile_account_sync_round_done", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35618, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40306, 75),
      ))
    }

internal val Res.string.profile_account_sync_title: StringResource by lazy {
      StringResource("string:profile_account_sync_title", "profile_account_sync_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35678, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40382, 66),
      ))
    }

internal val Res.string.profile_account_unavailable: StringResource by lazy {
      StringResource("string:profile_account_unavailable", "profile_account_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35729, 91),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40449, 103),
      ))
    }

internal val Res.string.profile_action_change_account: StringResource by lazy {
      StringResource("string:profile_action_change_account", "profile_action_change_account", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35821, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40553, 57),
      ))
    }

internal val Res.string.profile_action_style: StringResource by lazy {
      StringResource("string:profile_action_style", "profile_action_style", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35879, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40611, 52),
      ))
    }

internal val Res.string.profile_app_information: StringResource by lazy {
      StringResource("string:profile_app_information", "profile_app_information", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35928, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40664, 71),
      ))
    }

internal val Res.string.profile_app_language: StringResource by lazy {
      StringResource("string:profile_app_language", "profile_app_language", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35980, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40736, 56),
      ))
    }

internal val Res.string.profile_app_language_description: StringResource by lazy {
      StringResource("string:profile_app_language_description", "profile_app_language_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36025, 100),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40793, 100),
      ))
    }

internal val Res.string.profile_appearance: StringResource by lazy {
      StringResource("string:profile_appearance", "profile_appearance", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36126, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40894, 34),
      ))
    }

internal val Res.string.profile_backup_account_changed: StringResource by lazy {
      StringResource("string:profile_backup_account_changed", "profile_backup_account_changed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36169, 126),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40929, 158),
      ))
    }

internal val Res.string.profile_backup_assessment_error: StringResource by lazy {
      StringResource("string:profile_backup_assessment_error", "profile_backup_assessment_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36296, 91),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41088, 123),
      ))
    }

internal val Res.string.profile_backup_assessment_loading: StringResource by lazy {
      StringResource("string:profile_backup_assessment_loading", "profile_backup_assessment_loading", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36388, 81),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41212, 105),
      ))
    }

internal val Res.string.profile_backup_cloud_empty: StringResource by lazy {
      StringResource("string:profile_backup_cloud_empty", "profile_backup_cloud_empty", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36470, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41318, 94),
      ))
    }

internal val Res.string.profile_backup_cloud_found: StringResource by lazy {
      StringResource("string:profile_backup_cloud_found", "profile_backup_cloud_found", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36553, 66),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41413, 98),
      ))
    }

internal val Res.string.profile_backup_cloud_summary: StringResource by lazy {
      StringResource("string:profile_backup_cloud_summary", "profile_backup_cloud_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36620, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41512, 60),
      ))
    }

internal val Res.string.profile_backup_compare_cloud: StringResource by lazy {
      StringResource("string:profile_backup_compare_cloud", "profile_backup_compare_cloud", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36681, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41573, 44),
      ))
    }

internal val Res.string.profile_backup_compare_cloud_dated: StringResource by lazy {
      StringResource("string:profile_backup_compare_cloud_dated", "profile_backup_compare_cloud_dated", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36726, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41618, 58),
      ))
    }

internal val Res.string.profile_backup_compare_device: StringResource by lazy {
      StringResource("string:profile_backup_compare_device", "profile_backup_compare_device", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36785, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41677, 61),
      ))
    }

internal val Res.string.profile_backup_compare_library: StringResource by lazy {
      StringResource("string:profile_backup_compare_library", "profile_backup_compare_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36839, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41739, 74),
      ))
    }

internal val Res.string.profile_backup_compare_unavailable: StringResource by lazy {
      StringResource("string:profile_backup_compare_unavailable", "profile_backup_compare_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36914, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41814, 62),
      ))
    }

internal val Res.string.profile_backup_compare_watched: StringResource by lazy {
      StringResource("string:profile_backup_compare_watched", "profile_backup_compare_watched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36977, 94),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41877, 94),
      ))
    }

internal val Res.string.profile_backup_conflict_review_message: StringResource by lazy {
      StringResource("string:profile_backup_conflict_review_message", "profile_backup_conflict_review_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37072, 190),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41972, 238),
      ))
    }

internal val Res.string.profile_backup_device_summary: StringResource by lazy {
      StringResource("string:profile_backup_device_summary", "profile_backup_device_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37263, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42211, 77),
      ))
    }

internal val Res.string.profile_backup_guest_separate: StringResource by lazy {
      StringResource("string:profile_backup_guest_separate", "profile_backup_guest_separate", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37333, 133),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42289, 133),
      ))
    }

internal val Res.string.profile_backup_history_counts_line: StringResource by lazy {
      StringResource("string:profile_backup_history_counts_line", "profile_backup_history_counts_line", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37467, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42423, 58),
      ))
    }

internal val Res.string.profile_backup_history_empty: StringResource by lazy {
      StringResource("string:profile_backup_history_empty", "profile_backup_history_empty", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37526, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42482, 80),
      ))
    }

internal val Res.string.profile_backup_history_error: StringResource by lazy {
      StringResource("string:profile_backup_history_error", "profile_backup_history_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37583, 88),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42563, 124),
      ))
    }

internal val Res.string.profile_backup_history_read_only: StringResource by lazy {
      StringResource("string:profile_backup_history_read_only", "profile_backup_history_read_only", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37672, 112),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42688, 168),
      ))
    }

internal val Res.string.profile_backup_history_restore_confirm: StringResource by lazy {
      StringResource("string:profile_backup_history_restore_confirm", "profile_backup_history_restore_confirm", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37785, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42857, 58),
      ))
    }

internal val Res.string.profile_backup_history_restore_confirm_message: StringResource by lazy {
      StringResource("string:profile_backup_history_restore_confirm_message", "profile_backup_history_restore_confirm_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37844, 146),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42916, 166),
      ))
    }

internal val Res.string.profile_backup_history_show: StringResource by lazy {
      StringResource("string:profile_backup_history_show", "profile_backup_history_show", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37991, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 43083, 83),
      ))
    }

internal val Res.string.profile_backup_history_title: StringResource by lazy {
      StringResource("string:profile_backup_history_title", "profile_backup_history_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38047, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 43167, 84),
      ))
    }

internal val Res.string.profile_backup_history_watched_unavailable: StringResource by lazy {
      StringResource("string:profile_backup_history_watched_unavailable", "profile_backup_history_watched_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38104, 114),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 43252, 170),
      ))
    }

internal val Res.string.profile_backup_invalidated: StringResource by lazy {
      StringResource("string:profile_backup_invalidated", "profile_backup_invalidated", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38219, 98),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 43423, 154),
      ))
    }

internal val Res.string.profile_backup_latest: StringResource by lazy {
      StringResource("string:profile_backup_latest", "profile_backup_latest", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38318, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 43578, 77),
      ))
    }

internal val Res.string.profile_backup_link_conflict: StringResource by lazy {
      StringResource("string:profile_backup_link_conflict", "profile_backup_link_conflict", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38376, 104),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 43656, 120),
      ))
    }

internal val Res.string.profile_backup_now_action: StringResource by lazy {
      StringResource("string:profile_backup_now_action", "profile_backup_now_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38481, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 43777, 77),
      ))
    }

internal val Res.string.profile_backup_now_cloud_changed: StringResource by lazy {
      StringResource("string:profile_backup_now_cloud_changed", "profile_backup_now_cloud_changed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38531, 140),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 43855, 188),
      ))
    }

internal val Res.string.profile_backup_now_error: StringResource by lazy {
      StringResource("string:profile_backup_now_error", "profile_backup_now_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38672, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 44044, 96),
      ))
    }

internal val Res.string.profile_backup_now_newer_local_changes: StringResource by lazy {
      StringResource("string:profile_backup_now_newer_local_changes", "profile_backup_now_newer_local_changes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38745, 118),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 44141, 162),
      ))
    }

internal val Res.string.profile_backup_now_success: StringResource by lazy {
      StringResource("string:profile_backup_now_success", "profile_backup_now_success", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38864, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 44304, 78),
      ))
    }

internal val Res.string.profile_backup_now_unchanged: StringResource by lazy {
      StringResource("string:profile_backup_now_unchanged", "profile_backup_now_unchanged", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38923, 88),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 44383, 100),
      ))
    }

internal val Res.string.profile_backup_on_demand: StringResource by lazy {
      StringResource("string:profile_backup_on_demand", "profile_backup_on_demand", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39012, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 44484, 88),
      ))
    }

internal val Res.string.profile_backup_read_only: StringResource by lazy {
      StringResource("string:profile_backup_read_only", "profile_backup_read_only", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39081, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 44573, 92),
      ))
    }

internal val Res.string.profile_backup_recommendation_use_device: StringResource by lazy {
      StringResource("string:profile_backup_recommendation_use_device", "profile_backup_recommendation_use_device", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39150, 136),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 44666, 180),
      ))
    }

internal val Res.string.profile_backup_restore_action: StringResource by lazy {
      StringResource("string:profile_backup_restore_action", "profile_backup_restore_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39287, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 44847, 73),
      ))
    }

internal val Res.string.profile_backup_restore_cancel_failed: StringResource by lazy {
      StringResource("string:profile_backup_restore_cancel_failed", "profile_backup_restore_cancel_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39349, 92),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 44921, 96),
      ))
    }

internal val Res.string.profile_backup_restore_conflict: StringResource by lazy {
      StringResource("string:profile_backup_restore_conflict", "profile_backup_restore_conflict", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39442, 107),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45018, 115),
      ))
    }

internal val Res.string.profile_backup_restore_failed: StringResource by lazy {
      StringResource("string:profile_backup_restore_failed", "profile_backup_restore_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39550, 77),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45134, 85),
      ))
    }

internal val Res.string.profile_backup_restore_from_action: StringResource by lazy {
      StringResource("string:profile_backup_restore_from_action", "profile_backup_restore_from_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39628, 70),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45220, 90),
      ))
    }

internal val Res.string.profile_backup_restore_missing: StringResource by lazy {
      StringResource("string:profile_backup_restore_missing", "profile_backup_restore_missing", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39699, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45311, 110),
      ))
    }

internal val Res.string.profile_backup_restore_resume: StringResource by lazy {
      StringResource("string:profile_backup_restore_resume", "profile_backup_restore_resume", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39778, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45422, 61),
      ))
    }

internal val Res.string.profile_backup_restore_snapshot_unavailable: StringResource by lazy {
      StringResource("string:profile_backup_restore_snapshot_unavailable", "profile_backup_restore_snapshot_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39836, 99),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45484, 123),
      ))
    }

internal val Res.string.profile_backup_restoring: StringResource by lazy {
      StringResource("string:profile_backup_restoring", "profile_backup_restoring", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39936, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45608, 52),
      ))
    }

internal val Res.string.profile_backup_resume_cancel_action: StringResource by lazy {
      StringResource("string:profile_backup_resume_cancel_action", "profile_backup_resume_cancel_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39985, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45661, 67),
      ))
    }

internal val Res.string.profile_backup_resume_cancel_message: StringResource by lazy {
      StringResource("string:profile_backup_resume_cancel_message", "profile_backup_resume_cancel_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40049, 148),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45729, 168),
      ))
    }

internal val Res.string.profile_backup_resume_cancel_title: StringResource by lazy {
      StringResource("string:profile_backup_resume_cancel_title", "profile_backup_resume_cancel_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40198, 70),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45898, 70),
      ))
    }

@InternalResourceApi
internal fun _collectMainString7Resources(map: MutableMap<String, StringResource>) {
  map.put("profile_account_sync_initialization_capacity", Res.string.profile_account_sync_initialization_capacity)
  map.put("profile_account_sync_limit_reached", Res.string.profile_account_sync_limit_reached)
  map.put("profile_account_sync_more", Res.string.profile_account_sync_more)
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
}
