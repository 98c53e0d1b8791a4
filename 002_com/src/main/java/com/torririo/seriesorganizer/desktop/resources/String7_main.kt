@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.profile_account_sync_capacity_help: StringResource by lazy {
      StringResource("string:profile_account_sync_capacity_help", "profile_account_sync_capacity_help", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34216, 110),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38668, 126),
      ))
    }

internal val Res.string.profile_account_sync_close: StringResource by lazy {
      StringResource("string:profile_account_sync_close", "profile_account_sync_close", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34327, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38795, 42),
      ))
    }

internal val Res.string.profile_account_sync_current: StringResource by lazy {
      StringResource("string:profile_account_sync_current", "profile_account_sync_current", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34370, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38838, 84),
      ))
    }

internal val Res.string.profile_account_sync_differences: StringResource by lazy {
      StringResource("string:profile_account_sync_differences", "profile_account_sync_differences", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34443, 124),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38923, 124),
      ))
    }

internal val Res.string.profile_account_sync_failed: StringResource by lazy {
      StringResource("string:profile_account_sync_failed", "profile_account_sync_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34568, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 39048, 91),
      ))
    }

internal val Res.string.profile_account_sync_initial_review_action: StringResource by lazy {
      StringResource("string:profile_account_sync_initial_review_action", "profile_account_sync_initial_review_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34636, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 39140, 74),
      ))
    }

internal val Res.string.profile_account_sync_initialization_capacity: StringResource by lazy {
      StringResource("string:profile_account_sync_initialization_capacity", "profile_account_sync_initialization_capacity", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34711, 164),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 39215, 188),
      ))
    }

internal val Res.string.profile_account_sync_limit_reached: StringResource by lazy {
      StringResource("string:profile_account_sync_limit_reached", "profile_account_sync_limit_reached", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34876, 118),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 39404, 162),
      ))
    }

internal val Res.string.profile_account_sync_more: StringResource by lazy {
      StringResource("string:profile_account_sync_more", "profile_account_sync_more", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34995, 93),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 39567, 121),
      ))
    }

internal val Res.string.profile_account_sync_now: StringResource by lazy {
      StringResource("string:profile_account_sync_now", "profile_account_sync_now", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35089, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 39689, 56),
      ))
    }

internal val Res.string.profile_account_sync_paused: StringResource by lazy {
      StringResource("string:profile_account_sync_paused", "profile_account_sync_paused", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35134, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 39746, 79),
      ))
    }

internal val Res.string.profile_account_sync_preferences_detail: StringResource by lazy {
      StringResource("string:profile_account_sync_preferences_detail", "profile_account_sync_preferences_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35190, 147),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 39826, 147),
      ))
    }

internal val Res.string.profile_account_sync_preferences_keep_computer: StringResource by lazy {
      StringResource("string:profile_account_sync_preferences_keep_computer", "profile_account_sync_preferences_keep_computer", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35338, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 39974, 90),
      ))
    }

internal val Res.string.profile_account_sync_preferences_title: StringResource by lazy {
      StringResource("string:profile_account_sync_preferences_title", "profile_account_sync_preferences_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35421, 70),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40065, 78),
      ))
    }

internal val Res.string.profile_account_sync_preferences_use_account: StringResource by lazy {
      StringResource("string:profile_account_sync_preferences_use_account", "profile_account_sync_preferences_use_account", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35492, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40144, 76),
      ))
    }

internal val Res.string.profile_account_sync_read_capacity: StringResource by lazy {
      StringResource("string:profile_account_sync_read_capacity", "profile_account_sync_read_capacity", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35565, 134),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40221, 138),
      ))
    }

internal val Res.string.profile_account_sync_retry: StringResource by lazy {
      StringResource("string:profile_account_sync_retry", "profile_account_sync_retry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35700, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40360, 90),
      ))
    }

internal val Res.string.profile_account_sync_review: StringResource by lazy {
      StringResource("string:profile_account_sync_review", "profile_account_sync_review", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35763, 83),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40451, 95),
      ))
    }

internal val Res.string.profile_account_sync_review_saved: StringResource by lazy {
      StringResource("string:profile_account_sync_review_saved", "profile_account_sync_review_saved", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35847, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40547, 85),
      ))
    }

internal val Res.string.profile_account_sync_round_done: StringResource by lazy {
      StringResource("string:profile_account_sync_round_done", "profile_account_sync_round_done", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35921, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40633, 75),
      ))
    }

internal val Res.string.profile_account_sync_title: StringResource by lazy {
      StringResource("string:profile_account_sync_title", "profile_account_sync_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35981, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40709, 66),
      ))
    }

internal val Res.string.profile_account_unavailable: StringResource by lazy {
      StringResource("string:profile_account_unavailable", "profile_account_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36032, 91),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40776, 103),
      ))
    }

internal val Res.string.profile_action_change_account: StringResource by lazy {
      StringResource("string:profile_action_change_account", "profile_action_change_account", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36124, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40880, 57),
      ))
    }

internal val Res.string.profile_action_style: StringResource by lazy {
      StringResource("string:profile_action_style", "profile_action_style", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36182, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40938, 52),
      ))
    }

internal val Res.string.profile_app_information: StringResource by lazy {
      StringResource("string:profile_app_information", "profile_app_information", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36231, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40991, 71),
      ))
    }

internal val Res.string.profile_app_language: StringResource by lazy {
      StringResource("string:profile_app_language", "profile_app_language", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36283, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41063, 56),
      ))
    }

internal val Res.string.profile_app_language_description: StringResource by lazy {
      StringResource("string:profile_app_language_description", "profile_app_language_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36328, 100),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41120, 100),
      ))
    }

internal val Res.string.profile_appearance: StringResource by lazy {
      StringResource("string:profile_appearance", "profile_appearance", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36429, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41221, 34),
      ))
    }

internal val Res.string.profile_backup_account_changed: StringResource by lazy {
      StringResource("string:profile_backup_account_changed", "profile_backup_account_changed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36472, 126),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41256, 158),
      ))
    }

internal val Res.string.profile_backup_assessment_error: StringResource by lazy {
      StringResource("string:profile_backup_assessment_error", "profile_backup_assessment_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36599, 91),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41415, 123),
      ))
    }

internal val Res.string.profile_backup_assessment_loading: StringResource by lazy {
      StringResource("string:profile_backup_assessment_loading", "profile_backup_assessment_loading", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36691, 81),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41539, 105),
      ))
    }

internal val Res.string.profile_backup_cloud_empty: StringResource by lazy {
      StringResource("string:profile_backup_cloud_empty", "profile_backup_cloud_empty", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36773, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41645, 94),
      ))
    }

internal val Res.string.profile_backup_cloud_found: StringResource by lazy {
      StringResource("string:profile_backup_cloud_found", "profile_backup_cloud_found", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36856, 66),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41740, 98),
      ))
    }

internal val Res.string.profile_backup_cloud_summary: StringResource by lazy {
      StringResource("string:profile_backup_cloud_summary", "profile_backup_cloud_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36923, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41839, 60),
      ))
    }

internal val Res.string.profile_backup_compare_cloud: StringResource by lazy {
      StringResource("string:profile_backup_compare_cloud", "profile_backup_compare_cloud", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36984, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41900, 44),
      ))
    }

internal val Res.string.profile_backup_compare_cloud_dated: StringResource by lazy {
      StringResource("string:profile_backup_compare_cloud_dated", "profile_backup_compare_cloud_dated", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37029, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41945, 58),
      ))
    }

internal val Res.string.profile_backup_compare_device: StringResource by lazy {
      StringResource("string:profile_backup_compare_device", "profile_backup_compare_device", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37088, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42004, 61),
      ))
    }

internal val Res.string.profile_backup_compare_library: StringResource by lazy {
      StringResource("string:profile_backup_compare_library", "profile_backup_compare_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37142, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42066, 74),
      ))
    }

internal val Res.string.profile_backup_compare_unavailable: StringResource by lazy {
      StringResource("string:profile_backup_compare_unavailable", "profile_backup_compare_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37217, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42141, 62),
      ))
    }

internal val Res.string.profile_backup_compare_watched: StringResource by lazy {
      StringResource("string:profile_backup_compare_watched", "profile_backup_compare_watched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37280, 94),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42204, 94),
      ))
    }

internal val Res.string.profile_backup_conflict_review_message: StringResource by lazy {
      StringResource("string:profile_backup_conflict_review_message", "profile_backup_conflict_review_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37375, 190),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42299, 238),
      ))
    }

internal val Res.string.profile_backup_device_summary: StringResource by lazy {
      StringResource("string:profile_backup_device_summary", "profile_backup_device_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37566, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42538, 77),
      ))
    }

internal val Res.string.profile_backup_guest_separate: StringResource by lazy {
      StringResource("string:profile_backup_guest_separate", "profile_backup_guest_separate", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37636, 133),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42616, 133),
      ))
    }

internal val Res.string.profile_backup_history_counts_line: StringResource by lazy {
      StringResource("string:profile_backup_history_counts_line", "profile_backup_history_counts_line", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37770, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42750, 58),
      ))
    }

internal val Res.string.profile_backup_history_empty: StringResource by lazy {
      StringResource("string:profile_backup_history_empty", "profile_backup_history_empty", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37829, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42809, 80),
      ))
    }

internal val Res.string.profile_backup_history_error: StringResource by lazy {
      StringResource("string:profile_backup_history_error", "profile_backup_history_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37886, 88),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42890, 124),
      ))
    }

internal val Res.string.profile_backup_history_read_only: StringResource by lazy {
      StringResource("string:profile_backup_history_read_only", "profile_backup_history_read_only", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37975, 112),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 43015, 168),
      ))
    }

internal val Res.string.profile_backup_history_restore_confirm: StringResource by lazy {
      StringResource("string:profile_backup_history_restore_confirm", "profile_backup_history_restore_confirm", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38088, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 43184, 58),
      ))
    }

internal val Res.string.profile_backup_history_restore_confirm_message: StringResource by lazy {
      StringResource("string:profile_backup_history_restore_confirm_message", "profile_backup_history_restore_confirm_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38147, 146),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 43243, 166),
      ))
    }

internal val Res.string.profile_backup_history_show: StringResource by lazy {
      StringResource("string:profile_backup_history_show", "profile_backup_history_show", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38294, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 43410, 83),
      ))
    }

internal val Res.string.profile_backup_history_title: StringResource by lazy {
      StringResource("string:profile_backup_history_title", "profile_backup_history_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38350, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 43494, 84),
      ))
    }

internal val Res.string.profile_backup_history_watched_unavailable: StringResource by lazy {
      StringResource("string:profile_backup_history_watched_unavailable", "profile_backup_history_watched_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38407, 114),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 43579, 170),
      ))
    }

internal val Res.string.profile_backup_invalidated: StringResource by lazy {
      StringResource("string:profile_backup_invalidated", "profile_backup_invalidated", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38522, 98),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 43750, 154),
      ))
    }

internal val Res.string.profile_backup_latest: StringResource by lazy {
      StringResource("string:profile_backup_latest", "profile_backup_latest", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38621, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 43905, 77),
      ))
    }

internal val Res.string.profile_backup_link_conflict: StringResource by lazy {
      StringResource("string:profile_backup_link_conflict", "profile_backup_link_conflict", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38679, 104),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 43983, 120),
      ))
    }

internal val Res.string.profile_backup_now_action: StringResource by lazy {
      StringResource("string:profile_backup_now_action", "profile_backup_now_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38784, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 44104, 77),
      ))
    }

internal val Res.string.profile_backup_now_cloud_changed: StringResource by lazy {
      StringResource("string:profile_backup_now_cloud_changed", "profile_backup_now_cloud_changed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38834, 140),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 44182, 188),
      ))
    }

internal val Res.string.profile_backup_now_error: StringResource by lazy {
      StringResource("string:profile_backup_now_error", "profile_backup_now_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38975, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 44371, 96),
      ))
    }

internal val Res.string.profile_backup_now_newer_local_changes: StringResource by lazy {
      StringResource("string:profile_backup_now_newer_local_changes", "profile_backup_now_newer_local_changes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39048, 118),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 44468, 162),
      ))
    }

internal val Res.string.profile_backup_now_success: StringResource by lazy {
      StringResource("string:profile_backup_now_success", "profile_backup_now_success", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39167, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 44631, 78),
      ))
    }

internal val Res.string.profile_backup_now_unchanged: StringResource by lazy {
      StringResource("string:profile_backup_now_unchanged", "profile_backup_now_unchanged", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39226, 88),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 44710, 100),
      ))
    }

internal val Res.string.profile_backup_on_demand: StringResource by lazy {
      StringResource("string:profile_backup_on_demand", "profile_backup_on_demand", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39315, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 44811, 88),
      ))
    }

internal val Res.string.profile_backup_read_only: StringResource by lazy {
      StringResource("string:profile_backup_read_only", "profile_backup_read_only", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39384, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 44900, 92),
      ))
    }

internal val Res.string.profile_backup_recommendation_use_device: StringResource by lazy {
      StringResource("string:profile_backup_recommendation_use_device", "profile_backup_recommendation_use_device", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39453, 136),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 44993, 180),
      ))
    }

internal val Res.string.profile_backup_restore_action: StringResource by lazy {
      StringResource("string:profile_backup_restore_action", "profile_backup_restore_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39590, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45174, 73),
      ))
    }

internal val Res.string.profile_backup_restore_cancel_failed: StringResource by lazy {
      StringResource("string:profile_backup_restore_cancel_failed", "profile_backup_restore_cancel_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39652, 92),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45248, 96),
      ))
    }

internal val Res.string.profile_backup_restore_conflict: StringResource by lazy {
      StringResource("string:profile_backup_restore_conflict", "profile_backup_restore_conflict", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39745, 107),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45345, 115),
      ))
    }

internal val Res.string.profile_backup_restore_failed: StringResource by lazy {
      StringResource("string:profile_backup_restore_failed", "profile_backup_restore_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39853, 77),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45461, 85),
      ))
    }

internal val Res.string.profile_backup_restore_from_action: StringResource by lazy {
      StringResource("string:profile_backup_restore_from_action", "profile_backup_restore_from_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39931, 70),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45547, 90),
      ))
    }

internal val Res.string.profile_backup_restore_missing: StringResource by lazy {
      StringResource("string:profile_backup_restore_missing", "profile_backup_restore_missing", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40002, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45638, 110),
      ))
    }

@InternalResourceApi
internal fun _collectMainString7Resources(map: MutableMap<String, StringResource>) {
  map.put("profile_account_sync_capacity_help", Res.string.profile_account_sync_capacity_help)
  map.put("profile_account_sync_close", Res.string.profile_account_sync_close)
  map.put("profile_account_sync_current", Res.string.profile_account_sync_current)
  map.put("profile_account_sync_differences", Res.string.profile_account_sync_differences)
  map.put("profile_account_sync_failed", Res.string.profile_account_sync_failed)
  map.put("profile_account_sync_initial_review_action", Res.string.profile_account_sync_initial_review_action)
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
}
