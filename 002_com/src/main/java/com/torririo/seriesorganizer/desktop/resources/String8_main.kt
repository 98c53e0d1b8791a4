@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.profile_backup_restore_resume: StringResource by lazy {
      StringResource("string:profile_backup_restore_resume", "profile_backup_restore_resume", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40081, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45749, 61),
      ))
    }

internal val Res.string.profile_backup_restore_snapshot_unavailable: StringResource by lazy {
      StringResource("string:profile_backup_restore_snapshot_unavailable", "profile_backup_restore_snapshot_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40139, 99),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45811, 123),
      ))
    }

internal val Res.string.profile_backup_restoring: StringResource by lazy {
      StringResource("string:profile_backup_restoring", "profile_backup_restoring", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40239, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45935, 52),
      ))
    }

internal val Res.string.profile_backup_resume_cancel_action: StringResource by lazy {
      StringResource("string:profile_backup_resume_cancel_action", "profile_backup_resume_cancel_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40288, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45988, 67),
      ))
    }

internal val Res.string.profile_backup_resume_cancel_message: StringResource by lazy {
      StringResource("string:profile_backup_resume_cancel_message", "profile_backup_resume_cancel_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40352, 148),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46056, 168),
      ))
    }

internal val Res.string.profile_backup_resume_cancel_title: StringResource by lazy {
      StringResource("string:profile_backup_resume_cancel_title", "profile_backup_resume_cancel_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40501, 70),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46225, 70),
      ))
    }

internal val Res.string.profile_backup_resume_closed_action: StringResource by lazy {
      StringResource("string:profile_backup_resume_closed_action", "profile_backup_resume_closed_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40572, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46296, 51),
      ))
    }

internal val Res.string.profile_backup_resume_message: StringResource by lazy {
      StringResource("string:profile_backup_resume_message", "profile_backup_resume_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40624, 133),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46348, 149),
      ))
    }

internal val Res.string.profile_backup_resume_title: StringResource by lazy {
      StringResource("string:profile_backup_resume_title", "profile_backup_resume_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40758, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46498, 67),
      ))
    }

internal val Res.string.profile_backup_title: StringResource by lazy {
      StringResource("string:profile_backup_title", "profile_backup_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40822, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46566, 56),
      ))
    }

internal val Res.string.profile_backup_tracking_only: StringResource by lazy {
      StringResource("string:profile_backup_tracking_only", "profile_backup_tracking_only", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40859, 80),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46623, 96),
      ))
    }

internal val Res.string.profile_backup_upload_error: StringResource by lazy {
      StringResource("string:profile_backup_upload_error", "profile_backup_upload_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40940, 79),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46720, 103),
      ))
    }

internal val Res.string.profile_backup_use_device_action: StringResource by lazy {
      StringResource("string:profile_backup_use_device_action", "profile_backup_use_device_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41020, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46824, 92),
      ))
    }

internal val Res.string.profile_brand_creation: StringResource by lazy {
      StringResource("string:profile_brand_creation", "profile_brand_creation", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41097, 106),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46917, 98),
      ))
    }

internal val Res.string.profile_brand_logo_dismiss_hint: StringResource by lazy {
      StringResource("string:profile_brand_logo_dismiss_hint", "profile_brand_logo_dismiss_hint", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41204, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47016, 83),
      ))
    }

internal val Res.string.profile_brand_thanks: StringResource by lazy {
      StringResource("string:profile_brand_thanks", "profile_brand_thanks", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41276, 80),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47100, 80),
      ))
    }

internal val Res.string.profile_cloud_group: StringResource by lazy {
      StringResource("string:profile_cloud_group", "profile_cloud_group", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41357, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47181, 35),
      ))
    }

internal val Res.string.profile_cloud_restore_pending: StringResource by lazy {
      StringResource("string:profile_cloud_restore_pending", "profile_cloud_restore_pending", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41393, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47217, 97),
      ))
    }

internal val Res.string.profile_content: StringResource by lazy {
      StringResource("string:profile_content", "profile_content", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41467, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47315, 35),
      ))
    }

internal val Res.string.profile_content_language: StringResource by lazy {
      StringResource("string:profile_content_language", "profile_content_language", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41503, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47351, 60),
      ))
    }

internal val Res.string.profile_content_language_description: StringResource by lazy {
      StringResource("string:profile_content_language_description", "profile_content_language_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41560, 116),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47412, 112),
      ))
    }

internal val Res.string.profile_content_summary: StringResource by lazy {
      StringResource("string:profile_content_summary", "profile_content_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41677, 75),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47525, 79),
      ))
    }

internal val Res.string.profile_credits: StringResource by lazy {
      StringResource("string:profile_credits", "profile_credits", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41753, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47605, 35),
      ))
    }

internal val Res.string.profile_credits_icons: StringResource by lazy {
      StringResource("string:profile_credits_icons", "profile_credits_icons", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41789, 101),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47641, 105),
      ))
    }

internal val Res.string.profile_credits_tmdb: StringResource by lazy {
      StringResource("string:profile_credits_tmdb", "profile_credits_tmdb", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41891, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47747, 76),
      ))
    }

internal val Res.string.profile_details_header_text_alignment: StringResource by lazy {
      StringResource("string:profile_details_header_text_alignment", "profile_details_header_text_alignment", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41964, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47824, 89),
      ))
    }

internal val Res.string.profile_details_header_text_alignment_description: StringResource by lazy {
      StringResource("string:profile_details_header_text_alignment_description", "profile_details_header_text_alignment_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42038, 109),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47914, 121),
      ))
    }

internal val Res.string.profile_diagnostic_logs: StringResource by lazy {
      StringResource("string:profile_diagnostic_logs", "profile_diagnostic_logs", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42148, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48036, 63),
      ))
    }

internal val Res.string.profile_diagnostic_logs_summary: StringResource by lazy {
      StringResource("string:profile_diagnostic_logs_summary", "profile_diagnostic_logs_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42200, 87),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48100, 99),
      ))
    }

internal val Res.string.profile_fallback_english: StringResource by lazy {
      StringResource("string:profile_fallback_english", "profile_fallback_english", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42288, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48200, 60),
      ))
    }

internal val Res.string.profile_fallback_english_description: StringResource by lazy {
      StringResource("string:profile_fallback_english_description", "profile_fallback_english_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42349, 108),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48261, 116),
      ))
    }

internal val Res.string.profile_general_preferences_summary: StringResource by lazy {
      StringResource("string:profile_general_preferences_summary", "profile_general_preferences_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42458, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48378, 67),
      ))
    }

internal val Res.string.profile_general_startup: StringResource by lazy {
      StringResource("string:profile_general_startup", "profile_general_startup", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42526, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48446, 43),
      ))
    }

internal val Res.string.profile_general_title: StringResource by lazy {
      StringResource("string:profile_general_title", "profile_general_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42570, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48490, 37),
      ))
    }

internal val Res.string.profile_general_window: StringResource by lazy {
      StringResource("string:profile_general_window", "profile_general_window", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42612, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48528, 38),
      ))
    }

internal val Res.string.profile_group_account_app: StringResource by lazy {
      StringResource("string:profile_group_account_app", "profile_group_account_app", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42651, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48567, 61),
      ))
    }

internal val Res.string.profile_group_discover_settings: StringResource by lazy {
      StringResource("string:profile_group_discover_settings", "profile_group_discover_settings", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42705, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48629, 51),
      ))
    }

internal val Res.string.profile_group_discovery: StringResource by lazy {
      StringResource("string:profile_group_discovery", "profile_group_discovery", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42757, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48681, 47),
      ))
    }

internal val Res.string.profile_group_library_content: StringResource by lazy {
      StringResource("string:profile_group_library_content", "profile_group_library_content", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42801, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48729, 53),
      ))
    }

internal val Res.string.profile_group_library_display: StringResource by lazy {
      StringResource("string:profile_group_library_display", "profile_group_library_display", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42851, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48783, 57),
      ))
    }

internal val Res.string.profile_group_library_settings: StringResource by lazy {
      StringResource("string:profile_group_library_settings", "profile_group_library_settings", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42901, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48841, 74),
      ))
    }

internal val Res.string.profile_group_options: StringResource by lazy {
      StringResource("string:profile_group_options", "profile_group_options", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42964, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48916, 41),
      ))
    }

internal val Res.string.profile_group_personalization: StringResource by lazy {
      StringResource("string:profile_group_personalization", "profile_group_personalization", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43006, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48958, 61),
      ))
    }

internal val Res.string.profile_group_streaming: StringResource by lazy {
      StringResource("string:profile_group_streaming", "profile_group_streaming", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43064, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49020, 43),
      ))
    }

internal val Res.string.profile_group_style: StringResource by lazy {
      StringResource("string:profile_group_style", "profile_group_style", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43108, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49064, 35),
      ))
    }

internal val Res.string.profile_group_updates_alerts: StringResource by lazy {
      StringResource("string:profile_group_updates_alerts", "profile_group_updates_alerts", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43144, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49100, 68),
      ))
    }

internal val Res.string.profile_guest: StringResource by lazy {
      StringResource("string:profile_guest", "profile_guest", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43205, 29),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49169, 33),
      ))
    }

internal val Res.string.profile_guest_local_library: StringResource by lazy {
      StringResource("string:profile_guest_local_library", "profile_guest_local_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43235, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49203, 79),
      ))
    }

internal val Res.string.profile_help_and_legal: StringResource by lazy {
      StringResource("string:profile_help_and_legal", "profile_help_and_legal", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43307, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49283, 70),
      ))
    }

internal val Res.string.profile_include_adult_content: StringResource by lazy {
      StringResource("string:profile_include_adult_content", "profile_include_adult_content", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43358, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49354, 77),
      ))
    }

internal val Res.string.profile_include_adult_content_description: StringResource by lazy {
      StringResource("string:profile_include_adult_content_description", "profile_include_adult_content_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43424, 105),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49432, 125),
      ))
    }

internal val Res.string.profile_include_archived_for_you: StringResource by lazy {
      StringResource("string:profile_include_archived_for_you", "profile_include_archived_for_you", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43530, 88),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49558, 92),
      ))
    }

internal val Res.string.profile_include_archived_for_you_description: StringResource by lazy {
      StringResource("string:profile_include_archived_for_you_description", "profile_include_archived_for_you_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43619, 104),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49651, 112),
      ))
    }

internal val Res.string.profile_initial_backup_confirm: StringResource by lazy {
      StringResource("string:profile_initial_backup_confirm", "profile_initial_backup_confirm", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43724, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49764, 74),
      ))
    }

internal val Res.string.profile_initial_backup_message: StringResource by lazy {
      StringResource("string:profile_initial_backup_message", "profile_initial_backup_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43775, 146),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49839, 186),
      ))
    }

internal val Res.string.profile_initial_backup_title: StringResource by lazy {
      StringResource("string:profile_initial_backup_title", "profile_initial_backup_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43922, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50026, 92),
      ))
    }

internal val Res.string.profile_language: StringResource by lazy {
      StringResource("string:profile_language", "profile_language", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43995, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50119, 32),
      ))
    }

internal val Res.string.profile_library_card_text_alignment: StringResource by lazy {
      StringResource("string:profile_library_card_text_alignment", "profile_library_card_text_alignment", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44032, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50152, 87),
      ))
    }

internal val Res.string.profile_library_card_text_alignment_description: StringResource by lazy {
      StringResource("string:profile_library_card_text_alignment_description", "profile_library_card_text_alignment_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44100, 107),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50240, 119),
      ))
    }

internal val Res.string.profile_library_menu_library: StringResource by lazy {
      StringResource("string:profile_library_menu_library", "profile_library_menu_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44208, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50360, 52),
      ))
    }

internal val Res.string.profile_library_menu_library_summary: StringResource by lazy {
      StringResource("string:profile_library_menu_library_summary", "profile_library_menu_library_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44257, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50413, 76),
      ))
    }

internal val Res.string.profile_library_menu_maintenance: StringResource by lazy {
      StringResource("string:profile_library_menu_maintenance", "profile_library_menu_maintenance", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44330, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50490, 80),
      ))
    }

internal val Res.string.profile_library_menu_maintenance_summary: StringResource by lazy {
      StringResource("string:profile_library_menu_maintenance_summary", "profile_library_menu_maintenance_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44391, 88),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50571, 104),
      ))
    }

internal val Res.string.profile_library_menu_up_next: StringResource by lazy {
      StringResource("string:profile_library_menu_up_next", "profile_library_menu_up_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44480, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50676, 48),
      ))
    }

internal val Res.string.profile_library_menu_up_next_summary: StringResource by lazy {
      StringResource("string:profile_library_menu_up_next_summary", "profile_library_menu_up_next_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44529, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50725, 72),
      ))
    }

internal val Res.string.profile_library_preferences: StringResource by lazy {
      StringResource("string:profile_library_preferences", "profile_library_preferences", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44598, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50798, 71),
      ))
    }

internal val Res.string.profile_library_preferences_summary: StringResource by lazy {
      StringResource("string:profile_library_preferences_summary", "profile_library_preferences_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44662, 87),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50870, 87),
      ))
    }

internal val Res.string.profile_library_update_day: StringResource by lazy {
      StringResource("string:profile_library_update_day", "profile_library_update_day", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44750, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50958, 62),
      ))
    }

internal val Res.string.profile_library_update_time: StringResource by lazy {
      StringResource("string:profile_library_update_time", "profile_library_update_time", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44801, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51021, 63),
      ))
    }

internal val Res.string.profile_library_updates_automatic: StringResource by lazy {
      StringResource("string:profile_library_updates_automatic", "profile_library_updates_automatic", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44853, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51085, 77),
      ))
    }

@InternalResourceApi
internal fun _collectMainString8Resources(map: MutableMap<String, StringResource>) {
  map.put("profile_backup_restore_resume", Res.string.profile_backup_restore_resume)
  map.put("profile_backup_restore_snapshot_unavailable", Res.string.profile_backup_restore_snapshot_unavailable)
  map.put("profile_backup_restoring", Res.string.profile_backup_restoring)
  map.put("profile_backup_resume_cancel_action", Res.string.profile_backup_resume_cancel_action)
  map.put("profile_backup_resume_cancel_message", Res.string.profile_backup_resume_cancel_message)
  map.put("profile_backup_resume_cancel_title", Res.string.profile_backup_resume_cancel_title)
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
}
