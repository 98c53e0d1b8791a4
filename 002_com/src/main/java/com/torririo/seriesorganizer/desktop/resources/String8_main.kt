@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.profile_backup_resume_closed_action: StringResource by lazy {
      StringResource("string:profile_backup_resume_closed_action", "profile_backup_resume_closed_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40269, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45969, 51),
      ))
    }

internal val Res.string.profile_backup_resume_message: StringResource by lazy {
      StringResource("string:profile_backup_resume_message", "profile_backup_resume_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40321, 133),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46021, 149),
      ))
    }

internal val Res.string.profile_backup_resume_title: StringResource by lazy {
      StringResource("string:profile_backup_resume_title", "profile_backup_resume_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40455, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46171, 67),
      ))
    }

internal val Res.string.profile_backup_title: StringResource by lazy {
      StringResource("string:profile_backup_title", "profile_backup_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40519, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46239, 56),
      ))
    }

internal val Res.string.profile_backup_tracking_only: StringResource by lazy {
      StringResource("string:profile_backup_tracking_only", "profile_backup_tracking_only", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40556, 80),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46296, 96),
      ))
    }

internal val Res.string.profile_backup_upload_error: StringResource by lazy {
      StringResource("string:profile_backup_upload_error", "profile_backup_upload_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40637, 79),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46393, 103),
      ))
    }

internal val Res.string.profile_backup_use_device_action: StringResource by lazy {
      StringResource("string:profile_backup_use_device_action", "profile_backup_use_device_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40717, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46497, 92),
      ))
    }

internal val Res.string.profile_brand_creation: StringResource by lazy {
      StringResource("string:profile_brand_creation", "profile_brand_creation", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40794, 106),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46590, 98),
      ))
    }

internal val Res.string.profile_brand_logo_dismiss_hint: StringResource by lazy {
      StringResource("string:profile_brand_logo_dismiss_hint", "profile_brand_logo_dismiss_hint", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40901, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46689, 83),
      ))
    }

internal val Res.string.profile_brand_thanks: StringResource by lazy {
      StringResource("string:profile_brand_thanks", "profile_brand_thanks", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40973, 80),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46773, 80),
      ))
    }

internal val Res.string.profile_cloud_group: StringResource by lazy {
      StringResource("string:profile_cloud_group", "profile_cloud_group", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41054, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46854, 35),
      ))
    }

internal val Res.string.profile_cloud_restore_pending: StringResource by lazy {
      StringResource("string:profile_cloud_restore_pending", "profile_cloud_restore_pending", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41090, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46890, 97),
      ))
    }

internal val Res.string.profile_content: StringResource by lazy {
      StringResource("string:profile_content", "profile_content", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41164, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46988, 35),
      ))
    }

internal val Res.string.profile_content_language: StringResource by lazy {
      StringResource("string:profile_content_language", "profile_content_language", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41200, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47024, 60),
      ))
    }

internal val Res.string.profile_content_language_description: StringResource by lazy {
      StringResource("string:profile_content_language_description", "profile_content_language_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41257, 116),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47085, 112),
      ))
    }

internal val Res.string.profile_content_summary: StringResource by lazy {
      StringResource("string:profile_content_summary", "profile_content_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41374, 75),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47198, 79),
      ))
    }

internal val Res.string.profile_credits: StringResource by lazy {
      StringResource("string:profile_credits", "profile_credits", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41450, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47278, 35),
      ))
    }

internal val Res.string.profile_credits_icons: StringResource by lazy {
      StringResource("string:profile_credits_icons", "profile_credits_icons", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41486, 101),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47314, 105),
      ))
    }

internal val Res.string.profile_credits_tmdb: StringResource by lazy {
      StringResource("string:profile_credits_tmdb", "profile_credits_tmdb", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41588, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47420, 76),
      ))
    }

internal val Res.string.profile_details_header_text_alignment: StringResource by lazy {
      StringResource("string:profile_details_header_text_alignment", "profile_details_header_text_alignment", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41661, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47497, 89),
      ))
    }

internal val Res.string.profile_details_header_text_alignment_description: StringResource by lazy {
      StringResource("string:profile_details_header_text_alignment_description", "profile_details_header_text_alignment_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41735, 109),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47587, 121),
      ))
    }

internal val Res.string.profile_diagnostic_logs: StringResource by lazy {
      StringResource("string:profile_diagnostic_logs", "profile_diagnostic_logs", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41845, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47709, 63),
      ))
    }

internal val Res.string.profile_diagnostic_logs_summary: StringResource by lazy {
      StringResource("string:profile_diagnostic_logs_summary", "profile_diagnostic_logs_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41897, 87),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47773, 99),
      ))
    }

internal val Res.string.profile_fallback_english: StringResource by lazy {
      StringResource("string:profile_fallback_english", "profile_fallback_english", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41985, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47873, 60),
      ))
    }

internal val Res.string.profile_fallback_english_description: StringResource by lazy {
      StringResource("string:profile_fallback_english_description", "profile_fallback_english_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42046, 108),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47934, 116),
      ))
    }

internal val Res.string.profile_general_preferences_summary: StringResource by lazy {
      StringResource("string:profile_general_preferences_summary", "profile_general_preferences_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42155, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48051, 67),
      ))
    }

internal val Res.string.profile_general_startup: StringResource by lazy {
      StringResource("string:profile_general_startup", "profile_general_startup", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42223, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48119, 43),
      ))
    }

internal val Res.string.profile_general_title: StringResource by lazy {
      StringResource("string:profile_general_title", "profile_general_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42267, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48163, 37),
      ))
    }

internal val Res.string.profile_general_window: StringResource by lazy {
      StringResource("string:profile_general_window", "profile_general_window", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42309, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48201, 38),
      ))
    }

internal val Res.string.profile_group_account_app: StringResource by lazy {
      StringResource("string:profile_group_account_app", "profile_group_account_app", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42348, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48240, 61),
      ))
    }

internal val Res.string.profile_group_discover_settings: StringResource by lazy {
      StringResource("string:profile_group_discover_settings", "profile_group_discover_settings", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42402, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48302, 51),
      ))
    }

internal val Res.string.profile_group_discovery: StringResource by lazy {
      StringResource("string:profile_group_discovery", "profile_group_discovery", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42454, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48354, 47),
      ))
    }

internal val Res.string.profile_group_library_content: StringResource by lazy {
      StringResource("string:profile_group_library_content", "profile_group_library_content", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42498, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48402, 53),
      ))
    }

internal val Res.string.profile_group_library_display: StringResource by lazy {
      StringResource("string:profile_group_library_display", "profile_group_library_display", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42548, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48456, 57),
      ))
    }

internal val Res.string.profile_group_library_settings: StringResource by lazy {
      StringResource("string:profile_group_library_settings", "profile_group_library_settings", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42598, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48514, 74),
      ))
    }

internal val Res.string.profile_group_options: StringResource by lazy {
      StringResource("string:profile_group_options", "profile_group_options", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42661, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48589, 41),
      ))
    }

internal val Res.string.profile_group_personalization: StringResource by lazy {
      StringResource("string:profile_group_personalization", "profile_group_personalization", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42703, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48631, 61),
      ))
    }

internal val Res.string.profile_group_streaming: StringResource by lazy {
      StringResource("string:profile_group_streaming", "profile_group_streaming", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42761, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48693, 43),
      ))
    }

internal val Res.string.profile_group_style: StringResource by lazy {
      StringResource("string:profile_group_style", "profile_group_style", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42805, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48737, 35),
      ))
    }

internal val Res.string.profile_group_updates_alerts: StringResource by lazy {
      StringResource("string:profile_group_updates_alerts", "profile_group_updates_alerts", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42841, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48773, 68),
      ))
    }

internal val Res.string.profile_guest: StringResource by lazy {
      StringResource("string:profile_guest", "profile_guest", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42902, 29),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48842, 33),
      ))
    }

internal val Res.string.profile_guest_local_library: StringResource by lazy {
      StringResource("string:profile_guest_local_library", "profile_guest_local_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42932, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48876, 79),
      ))
    }

internal val Res.string.profile_help_and_legal: StringResource by lazy {
      StringResource("string:profile_help_and_legal", "profile_help_and_legal", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43004, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48956, 70),
      ))
    }

internal val Res.string.profile_include_adult_content: StringResource by lazy {
      StringResource("string:profile_include_adult_content", "profile_include_adult_content", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43055, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49027, 77),
      ))
    }

internal val Res.string.profile_include_adult_content_description: StringResource by lazy {
      StringResource("string:profile_include_adult_content_description", "profile_include_adult_content_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43121, 105),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49105, 125),
      ))
    }

internal val Res.string.profile_include_archived_for_you: StringResource by lazy {
      StringResource("string:profile_include_archived_for_you", "profile_include_archived_for_you", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43227, 88),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49231, 92),
      ))
    }

internal val Res.string.profile_include_archived_for_you_description: StringResource by lazy {
      StringResource("string:profile_include_archived_for_you_description", "profile_include_archived_for_you_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43316, 104),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49324, 112),
      ))
    }

internal val Res.string.profile_initial_backup_confirm: StringResource by lazy {
      StringResource("string:profile_initial_backup_confirm", "profile_initial_backup_confirm", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43421, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49437, 74),
      ))
    }

internal val Res.string.profile_initial_backup_message: StringResource by lazy {
      StringResource("string:profile_initial_backup_message", "profile_initial_backup_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43472, 146),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49512, 186),
      ))
    }

internal val Res.string.profile_initial_backup_title: StringResource by lazy {
      StringResource("string:profile_initial_backup_title", "profile_initial_backup_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43619, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49699, 92),
      ))
    }

internal val Res.string.profile_language: StringResource by lazy {
      StringResource("string:profile_language", "profile_language", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43692, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49792, 32),
      ))
    }

internal val Res.string.profile_library_card_text_alignment: StringResource by lazy {
      StringResource("string:profile_library_card_text_alignment", "profile_library_card_text_alignment", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43729, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49825, 87),
      ))
    }

internal val Res.string.profile_library_card_text_alignment_description: StringResource by lazy {
      StringResource("string:profile_library_card_text_alignment_description", "profile_library_card_text_alignment_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43797, 107),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49913, 119),
      ))
    }

internal val Res.string.profile_library_menu_library: StringResource by lazy {
      StringResource("string:profile_library_menu_library", "profile_library_menu_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43905, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50033, 52),
      ))
    }

internal val Res.string.profile_library_menu_library_summary: StringResource by lazy {
      StringResource("string:profile_library_menu_library_summary", "profile_library_menu_library_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43954, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50086, 76),
      ))
    }

internal val Res.string.profile_library_menu_maintenance: StringResource by lazy {
      StringResource("string:profile_library_menu_maintenance", "profile_library_menu_maintenance", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44027, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50163, 80),
      ))
    }

internal val Res.string.profile_library_menu_maintenance_summary: StringResource by lazy {
      StringResource("string:profile_library_menu_maintenance_summary", "profile_library_menu_maintenance_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44088, 88),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50244, 104),
      ))
    }

internal val Res.string.profile_library_menu_up_next: StringResource by lazy {
      StringResource("string:profile_library_menu_up_next", "profile_library_menu_up_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44177, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50349, 48),
      ))
    }

internal val Res.string.profile_library_menu_up_next_summary: StringResource by lazy {
      StringResource("string:profile_library_menu_up_next_summary", "profile_library_menu_up_next_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44226, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50398, 72),
      ))
    }

internal val Res.string.profile_library_preferences: StringResource by lazy {
      StringResource("string:profile_library_preferences", "profile_library_preferences", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44295, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50471, 71),
      ))
    }

internal val Res.string.profile_library_preferences_summary: StringResource by lazy {
      StringResource("string:profile_library_preferences_summary", "profile_library_preferences_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44359, 87),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50543, 87),
      ))
    }

internal val Res.string.profile_library_update_day: StringResource by lazy {
      StringResource("string:profile_library_update_day", "profile_library_update_day", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44447, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50631, 62),
      ))
    }

internal val Res.string.profile_library_update_time: StringResource by lazy {
      StringResource("string:profile_library_update_time", "profile_library_update_time", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44498, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50694, 63),
      ))
    }

internal val Res.string.profile_library_updates_automatic: StringResource by lazy {
      StringResource("string:profile_library_updates_automatic", "profile_library_updates_automatic", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44550, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50758, 77),
      ))
    }

internal val Res.string.profile_library_updates_complete: StringResource by lazy {
      StringResource("string:profile_library_updates_complete", "profile_library_updates_complete", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44616, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50836, 72),
      ))
    }

internal val Res.string.profile_library_updates_complete_with_issues: StringResource by lazy {
      StringResource("string:profile_library_updates_complete_with_issues", "profile_library_updates_complete_with_issues", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44677, 88),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50909, 104),
      ))
    }

internal val Res.string.profile_library_updates_current_title: StringResource by lazy {
      StringResource("string:profile_library_updates_current_title", "profile_library_updates_current_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44766, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51014, 69),
      ))
    }

internal val Res.string.profile_library_updates_daily: StringResource by lazy {
      StringResource("string:profile_library_updates_daily", "profile_library_updates_daily", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44832, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51084, 53),
      ))
    }

internal val Res.string.profile_library_updates_failed: StringResource by lazy {
      StringResource("string:profile_library_updates_failed", "profile_library_updates_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44878, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51138, 70),
      ))
    }

internal val Res.string.profile_library_updates_failed_description: StringResource by lazy {
      StringResource("string:profile_library_updates_failed_description", "profile_library_updates_failed_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44941, 98),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51209, 106),
      ))
    }

@InternalResourceApi
internal fun _collectMainString8Resources(map: MutableMap<String, StringResource>) {
  map.put("profile_backup_resume_closed_action", Res.string.profile_backup_resume_closed_action)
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
  map.put("profile_credits_tmdb", Res.string.profile_credits_tmdb)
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
