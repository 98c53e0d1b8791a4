@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.profile_backup_resume_message: StringResource by lazy {
      StringResource("string:profile_backup_resume_message", "profile_backup_resume_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39444, 133),
      ))
    }

internal val Res.string.profile_backup_resume_title: StringResource by lazy {
      StringResource("string:profile_backup_resume_title", "profile_backup_resume_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39578, 63),
      ))
    }

internal val Res.string.profile_backup_title: StringResource by lazy {
      StringResource("string:profile_backup_title", "profile_backup_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39642, 36),
      ))
    }

internal val Res.string.profile_backup_tracking_only: StringResource by lazy {
      StringResource("string:profile_backup_tracking_only", "profile_backup_tracking_only", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39679, 80),
      ))
    }

internal val Res.string.profile_backup_upload_error: StringResource by lazy {
      StringResource("string:profile_backup_upload_error", "profile_backup_upload_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39760, 79),
      ))
    }

internal val Res.string.profile_backup_use_device_action: StringResource by lazy {
      StringResource("string:profile_backup_use_device_action", "profile_backup_use_device_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39840, 76),
      ))
    }

internal val Res.string.profile_brand_creation: StringResource by lazy {
      StringResource("string:profile_brand_creation", "profile_brand_creation", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39917, 106),
      ))
    }

internal val Res.string.profile_brand_logo_dismiss_hint: StringResource by lazy {
      StringResource("string:profile_brand_logo_dismiss_hint", "profile_brand_logo_dismiss_hint", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40024, 71),
      ))
    }

internal val Res.string.profile_brand_thanks: StringResource by lazy {
      StringResource("string:profile_brand_thanks", "profile_brand_thanks", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40096, 80),
      ))
    }

internal val Res.string.profile_cloud_group: StringResource by lazy {
      StringResource("string:profile_cloud_group", "profile_cloud_group", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40177, 35),
      ))
    }

internal val Res.string.profile_cloud_restore_pending: StringResource by lazy {
      StringResource("string:profile_cloud_restore_pending", "profile_cloud_restore_pending", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40213, 73),
      ))
    }

internal val Res.string.profile_content: StringResource by lazy {
      StringResource("string:profile_content", "profile_content", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40287, 35),
      ))
    }

internal val Res.string.profile_content_language: StringResource by lazy {
      StringResource("string:profile_content_language", "profile_content_language", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40323, 56),
      ))
    }

internal val Res.string.profile_content_language_description: StringResource by lazy {
      StringResource("string:profile_content_language_description", "profile_content_language_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40380, 116),
      ))
    }

internal val Res.string.profile_content_summary: StringResource by lazy {
      StringResource("string:profile_content_summary", "profile_content_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40497, 75),
      ))
    }

internal val Res.string.profile_credits: StringResource by lazy {
      StringResource("string:profile_credits", "profile_credits", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40573, 35),
      ))
    }

internal val Res.string.profile_credits_icons: StringResource by lazy {
      StringResource("string:profile_credits_icons", "profile_credits_icons", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40609, 101),
      ))
    }

internal val Res.string.profile_details_header_text_alignment: StringResource by lazy {
      StringResource("string:profile_details_header_text_alignment", "profile_details_header_text_alignment", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40711, 73),
      ))
    }

internal val Res.string.profile_details_header_text_alignment_description: StringResource by lazy {
      StringResource("string:profile_details_header_text_alignment_description", "profile_details_header_text_alignment_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40785, 109),
      ))
    }

internal val Res.string.profile_diagnostic_logs: StringResource by lazy {
      StringResource("string:profile_diagnostic_logs", "profile_diagnostic_logs", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40895, 51),
      ))
    }

internal val Res.string.profile_diagnostic_logs_summary: StringResource by lazy {
      StringResource("string:profile_diagnostic_logs_summary", "profile_diagnostic_logs_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40947, 87),
      ))
    }

internal val Res.string.profile_fallback_english: StringResource by lazy {
      StringResource("string:profile_fallback_english", "profile_fallback_english", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41035, 60),
      ))
    }

internal val Res.string.profile_fallback_english_description: StringResource by lazy {
      StringResource("string:profile_fallback_english_description", "profile_fallback_english_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41096, 108),
      ))
    }

internal val Res.string.profile_general_preferences_summary: StringResource by lazy {
      StringResource("string:profile_general_preferences_summary", "profile_general_preferences_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41205, 67),
      ))
    }

internal val Res.string.profile_general_startup: StringResource by lazy {
      StringResource("string:profile_general_startup", "profile_general_startup", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41273, 43),
      ))
    }

internal val Res.string.profile_general_title: StringResource by lazy {
      StringResource("string:profile_general_title", "profile_general_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41317, 41),
      ))
    }

internal val Res.string.profile_general_window: StringResource by lazy {
      StringResource("string:profile_general_window", "profile_general_window", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41359, 38),
      ))
    }

internal val Res.string.profile_group_account_app: StringResource by lazy {
      StringResource("string:profile_group_account_app", "profile_group_account_app", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41398, 53),
      ))
    }

internal val Res.string.profile_group_discover_settings: StringResource by lazy {
      StringResource("string:profile_group_discover_settings", "profile_group_discover_settings", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41452, 51),
      ))
    }

internal val Res.string.profile_group_discovery: StringResource by lazy {
      StringResource("string:profile_group_discovery", "profile_group_discovery", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41504, 43),
      ))
    }

internal val Res.string.profile_group_library_content: StringResource by lazy {
      StringResource("string:profile_group_library_content", "profile_group_library_content", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41548, 49),
      ))
    }

internal val Res.string.profile_group_library_display: StringResource by lazy {
      StringResource("string:profile_group_library_display", "profile_group_library_display", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41598, 49),
      ))
    }

internal val Res.string.profile_group_library_settings: StringResource by lazy {
      StringResource("string:profile_group_library_settings", "profile_group_library_settings", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41648, 62),
      ))
    }

internal val Res.string.profile_group_options: StringResource by lazy {
      StringResource("string:profile_group_options", "profile_group_options", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41711, 41),
      ))
    }

internal val Res.string.profile_group_personalization: StringResource by lazy {
      StringResource("string:profile_group_personalization", "profile_group_personalization", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41753, 57),
      ))
    }

internal val Res.string.profile_group_streaming: StringResource by lazy {
      StringResource("string:profile_group_streaming", "profile_group_streaming", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41811, 43),
      ))
    }

internal val Res.string.profile_group_style: StringResource by lazy {
      StringResource("string:profile_group_style", "profile_group_style", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41855, 35),
      ))
    }

internal val Res.string.profile_group_updates_alerts: StringResource by lazy {
      StringResource("string:profile_group_updates_alerts", "profile_group_updates_alerts", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41891, 60),
      ))
    }

internal val Res.string.profile_guest: StringResource by lazy {
      StringResource("string:profile_guest", "profile_guest", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41952, 29),
      ))
    }

internal val Res.string.profile_guest_local_library: StringResource by lazy {
      StringResource("string:profile_guest_local_library", "profile_guest_local_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41982, 71),
      ))
    }

internal val Res.string.profile_help_and_legal: StringResource by lazy {
      StringResource("string:profile_help_and_legal", "profile_help_and_legal", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42054, 50),
      ))
    }

internal val Res.string.profile_include_adult_content: StringResource by lazy {
      StringResource("string:profile_include_adult_content", "profile_include_adult_content", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42105, 65),
      ))
    }

internal val Res.string.profile_include_adult_content_description: StringResource by lazy {
      StringResource("string:profile_include_adult_content_description", "profile_include_adult_content_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42171, 105),
      ))
    }

internal val Res.string.profile_include_archived_for_you: StringResource by lazy {
      StringResource("string:profile_include_archived_for_you", "profile_include_archived_for_you", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42277, 88),
      ))
    }

internal val Res.string.profile_include_archived_for_you_description: StringResource by lazy {
      StringResource("string:profile_include_archived_for_you_description", "profile_include_archived_for_you_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42366, 104),
      ))
    }

internal val Res.string.profile_initial_backup_confirm: StringResource by lazy {
      StringResource("string:profile_initial_backup_confirm", "profile_initial_backup_confirm", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42471, 50),
      ))
    }

internal val Res.string.profile_initial_backup_message: StringResource by lazy {
      StringResource("string:profile_initial_backup_message", "profile_initial_backup_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42522, 146),
      ))
    }

internal val Res.string.profile_initial_backup_title: StringResource by lazy {
      StringResource("string:profile_initial_backup_title", "profile_initial_backup_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42669, 72),
      ))
    }

internal val Res.string.profile_language: StringResource by lazy {
      StringResource("string:profile_language", "profile_language", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42742, 36),
      ))
    }

internal val Res.string.profile_library_card_text_alignment: StringResource by lazy {
      StringResource("string:profile_library_card_text_alignment", "profile_library_card_text_alignment", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42779, 67),
      ))
    }

internal val Res.string.profile_library_card_text_alignment_description: StringResource by lazy {
      StringResource("string:profile_library_card_text_alignment_description", "profile_library_card_text_alignment_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42847, 107),
      ))
    }

internal val Res.string.profile_library_menu_library: StringResource by lazy {
      StringResource("string:profile_library_menu_library", "profile_library_menu_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42955, 48),
      ))
    }

internal val Res.string.profile_library_menu_library_summary: StringResource by lazy {
      StringResource("string:profile_library_menu_library_summary", "profile_library_menu_library_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43004, 72),
      ))
    }

internal val Res.string.profile_library_menu_maintenance: StringResource by lazy {
      StringResource("string:profile_library_menu_maintenance", "profile_library_menu_maintenance", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43077, 60),
      ))
    }

internal val Res.string.profile_library_menu_maintenance_summary: StringResource by lazy {
      StringResource("string:profile_library_menu_maintenance_summary", "profile_library_menu_maintenance_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43138, 88),
      ))
    }

internal val Res.string.profile_library_menu_up_next: StringResource by lazy {
      StringResource("string:profile_library_menu_up_next", "profile_library_menu_up_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43227, 48),
      ))
    }

internal val Res.string.profile_library_menu_up_next_summary: StringResource by lazy {
      StringResource("string:profile_library_menu_up_next_summary", "profile_library_menu_up_next_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43276, 68),
      ))
    }

internal val Res.string.profile_library_preferences: StringResource by lazy {
      StringResource("string:profile_library_preferences", "profile_library_preferences", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43345, 63),
      ))
    }

internal val Res.string.profile_library_preferences_summary: StringResource by lazy {
      StringResource("string:profile_library_preferences_summary", "profile_library_preferences_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43409, 87),
      ))
    }

internal val Res.string.profile_library_update_day: StringResource by lazy {
      StringResource("string:profile_library_update_day", "profile_library_update_day", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43497, 50),
      ))
    }

internal val Res.string.profile_library_update_time: StringResource by lazy {
      StringResource("string:profile_library_update_time", "profile_library_update_time", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43548, 51),
      ))
    }

internal val Res.string.profile_library_updates_automatic: StringResource by lazy {
      StringResource("string:profile_library_updates_automatic", "profile_library_updates_automatic", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43600, 65),
      ))
    }

internal val Res.string.profile_library_updates_complete: StringResource by lazy {
      StringResource("string:profile_library_updates_complete", "profile_library_updates_complete", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43666, 60),
      ))
    }

internal val Res.string.profile_library_updates_complete_with_issues: StringResource by lazy {
      StringResource("string:profile_library_updates_complete_with_issues", "profile_library_updates_complete_with_issues", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43727, 88),
      ))
    }

internal val Res.string.profile_library_updates_current_title: StringResource by lazy {
      StringResource("string:profile_library_updates_current_title", "profile_library_updates_current_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43816, 65),
      ))
    }

internal val Res.string.profile_library_updates_daily: StringResource by lazy {
      StringResource("string:profile_library_updates_daily", "profile_library_updates_daily", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43882, 45),
      ))
    }

internal val Res.string.profile_library_updates_failed: StringResource by lazy {
      StringResource("string:profile_library_updates_failed", "profile_library_updates_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43928, 62),
      ))
    }

internal val Res.string.profile_library_updates_failed_description: StringResource by lazy {
      StringResource("string:profile_library_updates_failed_description", "profile_library_updates_failed_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43991, 98),
      ))
    }

@InternalResourceApi
internal fun _collectMainString8Resources(map: MutableMap<String, StringResource>) {
  map.put("profile_backup_resume_message", Res.string.profile_backup_resume_message)
  map.put("profile_backup_resume_title", Res.string.profile_backup_resume_title)
  map.put("profile_backup_title", Res.string.profile_backup_title)
  map.put("profile_backup_tracking_only", Res.string.profile_backup_tracking_only)
  map.put("profile_backup_upload_error", Res.string.profile_backup_upload_error)
  map.put("profile_backup_use_device_action", Res.string.profile_backup_use_device_action)
  map.put("profile_brand_creation", Res.string.profile_brand_creation)
  map.put("profile_brand_logo_dismiss_hint", Res.string.profile_brand_logo_dismiss_hint)
  map.put("profile_brand_thanks", Res.string.profile_brand_thanks)
  map.put("profile_cloud_group", Res.string.profile_cloud_group)
  map.put("profile_cloud_restore_pending", Res.string.profile_cloud_restore_pending)
  map.put("profile_content", Res.string.profile_content)
  map.put("profile_content_language", Res.string.profile_content_language)
  map.put("profile_content_language_description", Res.string.profile_content_language_description)
  map.put("profile_content_summary", Res.string.profile_content_summary)
  map.put("profile_credits", Res.string.profile_credits)
  map.put("profile_credits_icons", Res.string.profile_credits_icons)
  map.put("profile_details_header_text_alignment", Res.string.profile_details_header_text_alignment)
  map.put("profile_details_header_text_alignment_description", Res.string.profile_details_header_text_alignment_description)
  map.put("profile_diagnostic_logs", Res.string.profile_diagnostic_logs)
  map.put("profile_diagnostic_logs_summary", Res.string.profile_diagnostic_logs_summary)
  map.put("profile_fallback_english", Res.string.profile_fallback_english)
  map.put("profile_fallback_english_description", Res.string.profile_fallback_english_description)
  map.put("profile_general_preferences_summary", Res.string.profile_general_preferences_summary)
  map.put("profile_general_startup", Res.string.profile_general_startup)
  map.put("profile_general_title", Res.string.profile_general_title)
  map.put("profile_general_window", Res.string.profile_general_window)
  map.put("profile_group_account_app", Res.string.profile_group_account_app)
  map.put("profile_group_discover_settings", Res.string.profile_group_discover_settings)
  map.put("profile_group_discovery", Res.string.profile_group_discovery)
  map.put("profile_group_library_content", Res.string.profile_group_library_content)
  map.put("profile_group_library_display", Res.string.profile_group_library_display)
  map.put("profile_group_library_settings", Res.string.profile_group_library_settings)
  map.put("profile_group_options", Res.string.profile_group_options)
  map.put("profile_group_personalization", Res.string.profile_group_personalization)
  map.put("profile_group_streaming", Res.string.profile_group_streaming)
  map.put("profile_group_style", Res.string.profile_group_style)
  map.put("profile_group_updates_alerts", Res.string.profile_group_updates_alerts)
  map.put("profile_guest", Res.string.profile_guest)
  map.put("profile_guest_local_library", Res.string.profile_guest_local_library)
  map.put("profile_help_and_legal", Res.string.profile_help_and_legal)
  map.put("profile_include_adult_content", Res.string.profile_include_adult_content)
  map.put("profile_include_adult_content_description", Res.string.profile_include_adult_content_description)
  map.put("profile_include_archived_for_you", Res.string.profile_include_archived_for_you)
  map.put("profile_include_archived_for_you_description", Res.string.profile_include_archived_for_you_description)
  map.put("profile_initial_backup_confirm", Res.string.profile_initial_backup_confirm)
  map.put("profile_initial_backup_message", Res.string.profile_initial_backup_message)
  map.put("profile_initial_backup_title", Res.string.profile_initial_backup_title)
  map.put("profile_language", Res.string.profile_language)
  map.put("profile_library_card_text_alignment", Res.string.profile_library_card_text_alignment)
  map.put("profile_library_card_text_alignment_description", Res.string.profile_library_card_text_alignment_description)
  map.put("profile_library_menu_library", Res.string.profile_library_menu_library)
  map.put("profile_library_menu_library_summary", Res.string.profile_library_menu_library_summary)
  map.put("profile_library_menu_maintenance", Res.string.profile_library_menu_maintenance)
  map.put("profile_library_menu_maintenance_summary", Res.string.profile_library_menu_maintenance_summary)
  map.put("profile_library_menu_up_next", Res.string.profile_library_menu_up_next)
  map.put("profile_library_menu_up_next_summary", Res.string.profile_library_menu_up_next_summary)
  map.put("profile_library_preferences", Res.string.profile_library_preferences)
  map.put("profile_library_preferences_summary", Res.string.profile_library_preferences_summary)
  map.put("profile_library_update_day", Res.string.profile_library_update_day)
  map.put("profile_library_update_time", Res.string.profile_library_update_time)
  map.put("profile_library_updates_automatic", Res.string.profile_library_updates_automatic)
  map.put("profile_library_updates_complete", Res.string.profile_library_updates_complete)
  map.put("profile_library_updates_complete_with_issues", Res.string.profile_library_updates_complete_with_issues)
  map.put("profile_library_updates_current_title", Res.string.profile_library_updates_current_title)
  map.put("profile_library_updates_daily", Res.string.profile_library_updates_daily)
  map.put("profile_library_updates_failed", Res.string.profile_library_updates_failed)
  map.put("profile_library_updates_failed_description", Res.string.profile_library_updates_failed_description)
}
