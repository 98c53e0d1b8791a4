@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.profile_backup_resume_closed_action: StringResource by lazy {
      StringResource("string:profile_backup_resume_closed_action", "profile_backup_resume_closed_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40277, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45981, 51),
      ))
    }

internal val Res.string.profile_backup_resume_message: StringResource by lazy {
      StringResource("string:profile_backup_resume_message", "profile_backup_resume_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40329, 133),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46033, 149),
      ))
    }

internal val Res.string.profile_backup_resume_title: StringResource by lazy {
      StringResource("string:profile_backup_resume_title", "profile_backup_resume_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40463, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46183, 67),
      ))
    }

internal val Res.string.profile_backup_title: StringResource by lazy {
      StringResource("string:profile_backup_title", "profile_backup_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40527, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46251, 56),
      ))
    }

internal val Res.string.profile_backup_tracking_only: StringResource by lazy {
      StringResource("string:profile_backup_tracking_only", "profile_backup_tracking_only", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40564, 80),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46308, 96),
      ))
    }

internal val Res.string.profile_backup_upload_error: StringResource by lazy {
      StringResource("string:profile_backup_upload_error", "profile_backup_upload_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40645, 79),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46405, 103),
      ))
    }

internal val Res.string.profile_backup_use_device_action: StringResource by lazy {
      StringResource("string:profile_backup_use_device_action", "profile_backup_use_device_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40725, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46509, 92),
      ))
    }

internal val Res.string.profile_brand_creation: StringResource by lazy {
      StringResource("string:profile_brand_creation", "profile_brand_creation", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40802, 106),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46602, 98),
      ))
    }

internal val Res.string.profile_brand_logo_dismiss_hint: StringResource by lazy {
      StringResource("string:profile_brand_logo_dismiss_hint", "profile_brand_logo_dismiss_hint", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40909, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46701, 83),
      ))
    }

internal val Res.string.profile_brand_thanks: StringResource by lazy {
      StringResource("string:profile_brand_thanks", "profile_brand_thanks", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40981, 80),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46785, 80),
      ))
    }

internal val Res.string.profile_cloud_group: StringResource by lazy {
      StringResource("string:profile_cloud_group", "profile_cloud_group", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41062, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46866, 35),
      ))
    }

internal val Res.string.profile_cloud_restore_pending: StringResource by lazy {
      StringResource("string:profile_cloud_restore_pending", "profile_cloud_restore_pending", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41098, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46902, 97),
      ))
    }

internal val Res.string.profile_content: StringResource by lazy {
      StringResource("string:profile_content", "profile_content", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41172, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47000, 35),
      ))
    }

internal val Res.string.profile_content_language: StringResource by lazy {
      StringResource("string:profile_content_language", "profile_content_language", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41208, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47036, 60),
      ))
    }

internal val Res.string.profile_content_language_description: StringResource by lazy {
      StringResource("string:profile_content_language_description", "profile_content_language_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41265, 116),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47097, 112),
      ))
    }

internal val Res.string.profile_content_summary: StringResource by lazy {
      StringResource("string:profile_content_summary", "profile_content_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41382, 75),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47210, 79),
      ))
    }

internal val Res.string.profile_credits: StringResource by lazy {
      StringResource("string:profile_credits", "profile_credits", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41458, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47290, 35),
      ))
    }

internal val Res.string.profile_credits_icons: StringResource by lazy {
      StringResource("string:profile_credits_icons", "profile_credits_icons", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41494, 101),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47326, 105),
      ))
    }

internal val Res.string.profile_credits_tmdb: StringResource by lazy {
      StringResource("string:profile_credits_tmdb", "profile_credits_tmdb", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41596, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47432, 76),
      ))
    }

internal val Res.string.profile_details_header_text_alignment: StringResource by lazy {
      StringResource("string:profile_details_header_text_alignment", "profile_details_header_text_alignment", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41669, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47509, 89),
      ))
    }

internal val Res.string.profile_details_header_text_alignment_description: StringResource by lazy {
      StringResource("string:profile_details_header_text_alignment_description", "profile_details_header_text_alignment_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41743, 109),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47599, 121),
      ))
    }

internal val Res.string.profile_diagnostic_logs: StringResource by lazy {
      StringResource("string:profile_diagnostic_logs", "profile_diagnostic_logs", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41853, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47721, 63),
      ))
    }

internal val Res.string.profile_diagnostic_logs_summary: StringResource by lazy {
      StringResource("string:profile_diagnostic_logs_summary", "profile_diagnostic_logs_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41905, 87),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47785, 99),
      ))
    }

internal val Res.string.profile_fallback_english: StringResource by lazy {
      StringResource("string:profile_fallback_english", "profile_fallback_english", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41993, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47885, 60),
      ))
    }

internal val Res.string.profile_fallback_english_description: StringResource by lazy {
      StringResource("string:profile_fallback_english_description", "profile_fallback_english_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42054, 108),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47946, 116),
      ))
    }

internal val Res.string.profile_general_preferences_summary: StringResource by lazy {
      StringResource("string:profile_general_preferences_summary", "profile_general_preferences_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42163, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48063, 67),
      ))
    }

internal val Res.string.profile_general_startup: StringResource by lazy {
      StringResource("string:profile_general_startup", "profile_general_startup", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42231, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48131, 43),
      ))
    }

internal val Res.string.profile_general_title: StringResource by lazy {
      StringResource("string:profile_general_title", "profile_general_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42275, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48175, 37),
      ))
    }

internal val Res.string.profile_general_window: StringResource by lazy {
      StringResource("string:profile_general_window", "profile_general_window", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42317, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48213, 38),
      ))
    }

internal val Res.string.profile_group_account_app: StringResource by lazy {
      StringResource("string:profile_group_account_app", "profile_group_account_app", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42356, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48252, 61),
      ))
    }

internal val Res.string.profile_group_discover_settings: StringResource by lazy {
      StringResource("string:profile_group_discover_settings", "profile_group_discover_settings", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42410, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48314, 51),
      ))
    }

internal val Res.string.profile_group_discovery: StringResource by lazy {
      StringResource("string:profile_group_discovery", "profile_group_discovery", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42462, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48366, 47),
      ))
    }

internal val Res.string.profile_group_library_content: StringResource by lazy {
      StringResource("string:profile_group_library_content", "profile_group_library_content", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42506, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48414, 53),
      ))
    }

internal val Res.string.profile_group_library_display: StringResource by lazy {
      StringResource("string:profile_group_library_display", "profile_group_library_display", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42556, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48468, 57),
      ))
    }

internal val Res.string.profile_group_library_settings: StringResource by lazy {
      StringResource("string:profile_group_library_settings", "profile_group_library_settings", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42606, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48526, 74),
      ))
    }

internal val Res.string.profile_group_options: StringResource by lazy {
      StringResource("string:profile_group_options", "profile_group_options", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42669, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48601, 41),
      ))
    }

internal val Res.string.profile_group_personalization: StringResource by lazy {
      StringResource("string:profile_group_personalization", "profile_group_personalization", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42711, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48643, 61),
      ))
    }

internal val Res.string.profile_group_streaming: StringResource by lazy {
      StringResource("string:profile_group_streaming", "profile_group_streaming", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42769, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48705, 43),
      ))
    }

internal val Res.string.profile_group_style: StringResource by lazy {
      StringResource("string:profile_group_style", "profile_group_style", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42813, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48749, 35),
      ))
    }

internal val Res.string.profile_group_updates_alerts: StringResource by lazy {
      StringResource("string:profile_group_updates_alerts", "profile_group_updates_alerts", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42849, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48785, 68),
      ))
    }

internal val Res.string.profile_guest: StringResource by lazy {
      StringResource("string:profile_guest", "profile_guest", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42910, 29),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48854, 33),
      ))
    }

internal val Res.string.profile_guest_local_library: StringResource by lazy {
      StringResource("string:profile_guest_local_library", "profile_guest_local_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42940, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48888, 79),
      ))
    }

internal val Res.string.profile_help_and_legal: StringResource by lazy {
      StringResource("string:profile_help_and_legal", "profile_help_and_legal", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43012, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48968, 70),
      ))
    }

internal val Res.string.profile_include_adult_content: StringResource by lazy {
      StringResource("string:profile_include_adult_content", "profile_include_adult_content", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43063, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49039, 77),
      ))
    }

internal val Res.string.profile_include_adult_content_description: StringResource by lazy {
      StringResource("string:profile_include_adult_content_description", "profile_include_adult_content_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43129, 105),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49117, 125),
      ))
    }

internal val Res.string.profile_include_archived_for_you: StringResource by lazy {
      StringResource("string:profile_include_archived_for_you", "profile_include_archived_for_you", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43235, 88),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49243, 92),
      ))
    }

internal val Res.string.profile_include_archived_for_you_description: StringResource by lazy {
      StringResource("string:profile_include_archived_for_you_description", "profile_include_archived_for_you_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43324, 104),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49336, 112),
      ))
    }

internal val Res.string.profile_initial_backup_confirm: StringResource by lazy {
      StringResource("string:profile_initial_backup_confirm", "profile_initial_backup_confirm", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43429, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49449, 74),
      ))
    }

internal val Res.string.profile_initial_backup_message: StringResource by lazy {
      StringResource("string:profile_initial_backup_message", "profile_initial_backup_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43480, 146),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49524, 186),
      ))
    }

internal val Res.string.profile_initial_backup_title: StringResource by lazy {
      StringResource("string:profile_initial_backup_title", "profile_initial_backup_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43627, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49711, 92),
      ))
    }

internal val Res.string.profile_language: StringResource by lazy {
      StringResource("string:profile_language", "profile_language", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43700, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49804, 32),
      ))
    }

internal val Res.string.profile_library_card_text_alignment: StringResource by lazy {
      StringResource("string:profile_library_card_text_alignment", "profile_library_card_text_alignment", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43737, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49837, 87),
      ))
    }

internal val Res.string.profile_library_card_text_alignment_description: StringResource by lazy {
      StringResource("string:profile_library_card_text_alignment_description", "profile_library_card_text_alignment_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43805, 107),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49925, 119),
      ))
    }

internal val Res.string.profile_library_menu_library: StringResource by lazy {
      StringResource("string:profile_library_menu_library", "profile_library_menu_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43913, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50045, 52),
      ))
    }

internal val Res.string.profile_library_menu_library_summary: StringResource by lazy {
      StringResource("string:profile_library_menu_library_summary", "profile_library_menu_library_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43962, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50098, 76),
      ))
    }

internal val Res.string.profile_library_menu_maintenance: StringResource by lazy {
      StringResource("string:profile_library_menu_maintenance", "profile_library_menu_maintenance", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44035, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50175, 80),
      ))
    }

internal val Res.string.profile_library_menu_maintenance_summary: StringResource by lazy {
      StringResource("string:profile_library_menu_maintenance_summary", "profile_library_menu_maintenance_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44096, 88),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50256, 104),
      ))
    }

internal val Res.string.profile_library_menu_up_next: StringResource by lazy {
      StringResource("string:profile_library_menu_up_next", "profile_library_menu_up_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44185, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50361, 48),
      ))
    }

internal val Res.string.profile_library_menu_up_next_summary: StringResource by lazy {
      StringResource("string:profile_library_menu_up_next_summary", "profile_library_menu_up_next_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44234, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50410, 72),
      ))
    }

internal val Res.string.profile_library_preferences: StringResource by lazy {
      StringResource("string:profile_library_preferences", "profile_library_preferences", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44303, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50483, 71),
      ))
    }

internal val Res.string.profile_library_preferences_summary: StringResource by lazy {
      StringResource("string:profile_library_preferences_summary", "profile_library_preferences_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44367, 87),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50555, 87),
      ))
    }

internal val Res.string.profile_library_update_day: StringResource by lazy {
      StringResource("string:profile_library_update_day", "profile_library_update_day", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44455, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50643, 62),
      ))
    }

internal val Res.string.profile_library_update_time: StringResource by lazy {
      StringResource("string:profile_library_update_time", "profile_library_update_time", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44506, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50706, 63),
      ))
    }

internal val Res.string.profile_library_updates_automatic: StringResource by lazy {
      StringResource("string:profile_library_updates_automatic", "profile_library_updates_automatic", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44558, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50770, 77),
      ))
    }

internal val Res.string.profile_library_updates_complete: StringResource by lazy {
      StringResource("string:profile_library_updates_complete", "profile_library_updates_complete", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44624, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50848, 72),
      ))
    }

internal val Res.string.profile_library_updates_complete_with_issues: StringResource by lazy {
      StringResource("string:profile_library_updates_complete_with_issues", "profile_library_updates_complete_with_issues", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44685, 88),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50921, 104),
      ))
    }

internal val Res.string.profile_library_updates_current_title: StringResource by lazy {
      StringResource("string:profile_library_updates_current_title", "profile_library_updates_current_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44774, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51026, 69),
      ))
    }

internal val Res.string.profile_library_updates_daily: StringResource by lazy {
      StringResource("string:profile_library_updates_daily", "profile_library_updates_daily", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44840, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51096, 53),
      ))
    }

internal val Res.string.profile_library_updates_failed: StringResource by lazy {
      StringResource("string:profile_library_updates_failed", "profile_library_updates_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44886, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51150, 70),
      ))
    }

internal val Res.string.profile_library_updates_failed_description: StringResource by lazy {
      StringResource("string:profile_library_updates_failed_description", "profile_library_updates_failed_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44949, 98),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51221, 106),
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
