@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.profile_start_with_windows_summary: StringResource by lazy {
      StringResource("string:profile_start_with_windows_summary", "profile_start_with_windows_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50132, 98),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57044, 114),
      ))
    }

internal val Res.string.profile_streaming_region: StringResource by lazy {
      StringResource("string:profile_streaming_region", "profile_streaming_region", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50231, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57159, 60),
      ))
    }

internal val Res.string.profile_streaming_region_auto: StringResource by lazy {
      StringResource("string:profile_streaming_region_auto", "profile_streaming_region_auto", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50288, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57220, 61),
      ))
    }

internal val Res.string.profile_streaming_region_description: StringResource by lazy {
      StringResource("string:profile_streaming_region_description", "profile_streaming_region_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50350, 104),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57282, 112),
      ))
    }

internal val Res.string.profile_streaming_region_error: StringResource by lazy {
      StringResource("string:profile_streaming_region_error", "profile_streaming_region_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50455, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57395, 94),
      ))
    }

internal val Res.string.profile_streaming_region_loading: StringResource by lazy {
      StringResource("string:profile_streaming_region_loading", "profile_streaming_region_loading", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50534, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57490, 72),
      ))
    }

internal val Res.string.profile_streaming_region_none: StringResource by lazy {
      StringResource("string:profile_streaming_region_none", "profile_streaming_region_none", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50599, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57563, 73),
      ))
    }

internal val Res.string.profile_streaming_region_search: StringResource by lazy {
      StringResource("string:profile_streaming_region_search", "profile_streaming_region_search", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50661, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57637, 63),
      ))
    }

internal val Res.string.profile_streaming_services: StringResource by lazy {
      StringResource("string:profile_streaming_services", "profile_streaming_services", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50721, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57701, 66),
      ))
    }

internal val Res.string.profile_streaming_services_description: StringResource by lazy {
      StringResource("string:profile_streaming_services_description", "profile_streaming_services_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50780, 86),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57768, 90),
      ))
    }

internal val Res.string.profile_streaming_services_error: StringResource by lazy {
      StringResource("string:profile_streaming_services_error", "profile_streaming_services_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50867, 92),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57859, 112),
      ))
    }

internal val Res.string.profile_streaming_services_loading: StringResource by lazy {
      StringResource("string:profile_streaming_services_loading", "profile_streaming_services_loading", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50960, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57972, 90),
      ))
    }

internal val Res.string.profile_streaming_services_none: StringResource by lazy {
      StringResource("string:profile_streaming_services_none", "profile_streaming_services_none", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51043, 79),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58063, 95),
      ))
    }

internal val Res.string.profile_streaming_services_none_selected: StringResource by lazy {
      StringResource("string:profile_streaming_services_none_selected", "profile_streaming_services_none_selected", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51123, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58159, 72),
      ))
    }

internal val Res.string.profile_streaming_services_search: StringResource by lazy {
      StringResource("string:profile_streaming_services_search", "profile_streaming_services_search", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51192, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58232, 69),
      ))
    }

internal val Res.string.profile_streaming_services_selected_many: StringResource by lazy {
      StringResource("string:profile_streaming_services_selected_many", "profile_streaming_services_selected_many", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51254, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58302, 72),
      ))
    }

internal val Res.string.profile_streaming_services_selected_one: StringResource by lazy {
      StringResource("string:profile_streaming_services_selected_one", "profile_streaming_services_selected_one", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51323, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58375, 67),
      ))
    }

internal val Res.string.profile_support: StringResource by lazy {
      StringResource("string:profile_support", "profile_support", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51387, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58443, 35),
      ))
    }

internal val Res.string.profile_support_summary: StringResource by lazy {
      StringResource("string:profile_support_summary", "profile_support_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51423, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58479, 79),
      ))
    }

internal val Res.string.profile_text_alignment: StringResource by lazy {
      StringResource("string:profile_text_alignment", "profile_text_alignment", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51495, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58559, 58),
      ))
    }

internal val Res.string.profile_text_alignment_summary: StringResource by lazy {
      StringResource("string:profile_text_alignment_summary", "profile_text_alignment_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51546, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58618, 86),
      ))
    }

internal val Res.string.profile_theme: StringResource by lazy {
      StringResource("string:profile_theme", "profile_theme", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51625, 29),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58705, 29),
      ))
    }

internal val Res.string.profile_title: StringResource by lazy {
      StringResource("string:profile_title", "profile_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51655, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58735, 29),
      ))
    }

internal val Res.string.profile_up_next_tap_behavior: StringResource by lazy {
      StringResource("string:profile_up_next_tap_behavior", "profile_up_next_tap_behavior", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51689, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58765, 76),
      ))
    }

internal val Res.string.profile_up_next_tap_behavior_description: StringResource by lazy {
      StringResource("string:profile_up_next_tap_behavior_description", "profile_up_next_tap_behavior_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51766, 104),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58842, 112),
      ))
    }

internal val Res.string.profile_version: StringResource by lazy {
      StringResource("string:profile_version", "profile_version", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51871, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58955, 39),
      ))
    }

internal val Res.string.project_label: StringResource by lazy {
      StringResource("string:project_label", "project_label", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51911, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58995, 33),
      ))
    }

internal val Res.string.project_with_id: StringResource by lazy {
      StringResource("string:project_with_id", "project_with_id", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51945, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59029, 35),
      ))
    }

internal val Res.string.release_feed_action_failed: StringResource by lazy {
      StringResource("string:release_feed_action_failed", "release_feed_action_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51981, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59065, 94),
      ))
    }

internal val Res.string.release_feed_add_prompt_configure: StringResource by lazy {
      StringResource("string:release_feed_add_prompt_configure", "release_feed_add_prompt_configure", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52060, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59160, 57),
      ))
    }

internal val Res.string.release_feed_add_prompt_dismiss: StringResource by lazy {
      StringResource("string:release_feed_add_prompt_dismiss", "release_feed_add_prompt_dismiss", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52110, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59218, 55),
      ))
    }

internal val Res.string.release_feed_add_prompt_message: StringResource by lazy {
      StringResource("string:release_feed_add_prompt_message", "release_feed_add_prompt_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52162, 143),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59274, 159),
      ))
    }

internal val Res.string.release_feed_add_prompt_title: StringResource by lazy {
      StringResource("string:release_feed_add_prompt_title", "release_feed_add_prompt_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52306, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59434, 69),
      ))
    }

internal val Res.string.release_feed_all_read: StringResource by lazy {
      StringResource("string:release_feed_all_read", "release_feed_all_read", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52368, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59504, 93),
      ))
    }

internal val Res.string.release_feed_auto_check: StringResource by lazy {
      StringResource("string:release_feed_auto_check", "release_feed_auto_check", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52442, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59598, 67),
      ))
    }

internal val Res.string.release_feed_card_saved: StringResource by lazy {
      StringResource("string:release_feed_card_saved", "release_feed_card_saved", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52502, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59666, 43),
      ))
    }

internal val Res.string.release_feed_card_unread: StringResource by lazy {
      StringResource("string:release_feed_card_unread", "release_feed_card_unread", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52542, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59710, 56),
      ))
    }

internal val Res.string.release_feed_check_done: StringResource by lazy {
      StringResource("string:release_feed_check_done", "release_feed_check_done", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52591, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59767, 55),
      ))
    }

internal val Res.string.release_feed_check_failed: StringResource by lazy {
      StringResource("string:release_feed_check_failed", "release_feed_check_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52643, 77),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59823, 85),
      ))
    }

internal val Res.string.release_feed_check_now: StringResource by lazy {
      StringResource("string:release_feed_check_now", "release_feed_check_now", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52721, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59909, 58),
      ))
    }

internal val Res.string.release_feed_check_running: StringResource by lazy {
      StringResource("string:release_feed_check_running", "release_feed_check_running", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52772, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59968, 86),
      ))
    }

internal val Res.string.release_feed_clear_all: StringResource by lazy {
      StringResource("string:release_feed_clear_all", "release_feed_clear_all", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52855, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60055, 70),
      ))
    }

internal val Res.string.release_feed_cleared: StringResource by lazy {
      StringResource("string:release_feed_cleared", "release_feed_cleared", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52914, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60126, 68),
      ))
    }

internal val Res.string.release_feed_copied: StringResource by lazy {
      StringResource("string:release_feed_copied", "release_feed_copied", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52975, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60195, 39),
      ))
    }

internal val Res.string.release_feed_details: StringResource by lazy {
      StringResource("string:release_feed_details", "release_feed_details", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53011, 40),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60235, 40),
      ))
    }

internal val Res.string.release_feed_empty_hint: StringResource by lazy {
      StringResource("string:release_feed_empty_hint", "release_feed_empty_hint", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53052, 119),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60276, 151),
      ))
    }

internal val Res.string.release_feed_error: StringResource by lazy {
      StringResource("string:release_feed_error", "release_feed_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53172, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60428, 98),
      ))
    }

internal val Res.string.release_feed_excluded_keywords: StringResource by lazy {
      StringResource("string:release_feed_excluded_keywords", "release_feed_excluded_keywords", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53251, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60527, 74),
      ))
    }

internal val Res.string.release_feed_follow: StringResource by lazy {
      StringResource("string:release_feed_follow", "release_feed_follow", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53314, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60602, 59),
      ))
    }

internal val Res.string.release_feed_follow_summary: StringResource by lazy {
      StringResource("string:release_feed_follow_summary", "release_feed_follow_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53362, 111),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60662, 135),
      ))
    }

internal val Res.string.release_feed_interval: StringResource by lazy {
      StringResource("string:release_feed_interval", "release_feed_interval", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53474, 81),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60798, 97),
      ))
    }

internal val Res.string.release_feed_invalid_interval: StringResource by lazy {
      StringResource("string:release_feed_invalid_interval", "release_feed_invalid_interval", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53556, 105),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60896, 117),
      ))
    }

internal val Res.string.release_feed_invalid_url: StringResource by lazy {
      StringResource("string:release_feed_invalid_url", "release_feed_invalid_url", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53662, 112),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61014, 120),
      ))
    }

internal val Res.string.release_feed_mark_all_read: StringResource by lazy {
      StringResource("string:release_feed_mark_all_read", "release_feed_mark_all_read", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53775, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61135, 66),
      ))
    }

internal val Res.string.release_feed_mark_read: StringResource by lazy {
      StringResource("string:release_feed_mark_read", "release_feed_mark_read", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53834, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61202, 54),
      ))
    }

internal val Res.string.release_feed_mark_seen: StringResource by lazy {
      StringResource("string:release_feed_mark_seen", "release_feed_mark_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53881, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61257, 54),
      ))
    }

internal val Res.string.release_feed_movie_card_saved: StringResource by lazy {
      StringResource("string:release_feed_movie_card_saved", "release_feed_movie_card_saved", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53928, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61312, 49),
      ))
    }

internal val Res.string.release_feed_movie_card_unread: StringResource by lazy {
      StringResource("string:release_feed_movie_card_unread", "release_feed_movie_card_unread", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53974, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61362, 62),
      ))
    }

internal val Res.string.release_feed_movie_excluded_label: StringResource by lazy {
      StringResource("string:release_feed_movie_excluded_label", "release_feed_movie_excluded_label", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54029, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61425, 77),
      ))
    }

internal val Res.string.release_feed_movie_feed: StringResource by lazy {
      StringResource("string:release_feed_movie_feed", "release_feed_movie_feed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54095, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61503, 71),
      ))
    }

internal val Res.string.release_feed_movie_feed_summary: StringResource by lazy {
      StringResource("string:release_feed_movie_feed_summary", "release_feed_movie_feed_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54151, 103),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61575, 111),
      ))
    }

internal val Res.string.release_feed_movie_follow_summary: StringResource by lazy {
      StringResource("string:release_feed_movie_follow_summary", "release_feed_movie_follow_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54255, 117),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61687, 141),
      ))
    }

internal val Res.string.release_feed_movie_follow_title: StringResource by lazy {
      StringResource("string:release_feed_movie_follow_title", "release_feed_movie_follow_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54373, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61829, 83),
      ))
    }

internal val Res.string.release_feed_movie_required_label: StringResource by lazy {
      StringResource("string:release_feed_movie_required_label", "release_feed_movie_required_label", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54441, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61913, 81),
      ))
    }

internal val Res.string.release_feed_movie_url: StringResource by lazy {
      StringResource("string:release_feed_movie_url", "release_feed_movie_url", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54507, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61995, 66),
      ))
    }

internal val Res.string.release_feed_nav: StringResource by lazy {
      StringResource("string:release_feed_nav", "release_feed_nav", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54562, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62062, 40),
      ))
    }

internal val Res.string.release_feed_no_matches: StringResource by lazy {
      StringResource("string:release_feed_no_matches", "release_feed_no_matches", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54599, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62103, 63),
      ))
    }

internal val Res.string.release_feed_only_unwatched: StringResource by lazy {
      StringResource("string:release_feed_only_unwatched", "release_feed_only_unwatched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54651, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62167, 71),
      ))
    }

internal val Res.string.release_feed_open_link: StringResource by lazy {
      StringResource("string:release_feed_open_link", "release_feed_open_link", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54719, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62239, 50),
      ))
    }

internal val Res.string.release_feed_play_sound: StringResource by lazy {
      StringResource("string:release_feed_play_sound", "release_feed_play_sound", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54762, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62290, 91),
      ))
    }

@InternalResourceApi
internal fun _collectMainString10Resources(map: MutableMap<String, StringResource>) {
  map.put("profile_start_with_windows_summary", Res.string.profile_start_with_windows_summary)
  map.put("profile_streaming_region", Res.string.profile_streaming_region)
  map.put("profile_streaming_region_auto", Res.string.profile_streaming_region_auto)
  map.put("profile_streaming_region_description", Res.string.profile_streaming_region_description)
  map.put("profile_streaming_region_error", Res.string.profile_streaming_region_error)
  map.put("profile_streaming_region_loading", Res.string.profile_streaming_region_loading)
  map.put("profile_streaming_region_none", Res.string.profile_streaming_region_none)
  map.put("profile_streaming_region_search", Res.string.profile_streaming_region_search)
  map.put("profile_streaming_services", Res.string.profile_streaming_services)
  map.put("profile_streaming_services_description", Res.string.profile_streaming_services_description)
  map.put("profile_streaming_services_error", Res.string.profile_streaming_services_error)
  map.put("profile_streaming_services_loading", Res.string.profile_streaming_services_loading)
  map.put("profile_streaming_services_none", Res.string.profile_streaming_services_none)
  map.put("profile_streaming_services_none_selected", Res.string.profile_streaming_services_none_selected)
  map.put("profile_streaming_services_search", Res.string.profile_streaming_services_search)
  map.put("profile_streaming_services_selected_many", Res.string.profile_streaming_services_selected_many)
  map.put("profile_streaming_services_selected_one", Res.string.profile_streaming_services_selected_one)
  map.put("profile_support", Res.string.profile_support)
  map.put("profile_support_summary", Res.string.profile_support_summary)
  map.put("profile_text_alignment", Res.string.profile_text_alignment)
  map.put("profile_text_alignment_summary", Res.string.profile_text_alignment_summary)
  map.put("profile_theme", Res.string.profile_theme)
  map.put("profile_title", Res.string.profile_title)
  map.put("profile_up_next_tap_behavior", Res.string.profile_up_next_tap_behavior)
  map.put("profile_up_next_tap_behavior_description", Res.string.profile_up_next_tap_behavior_description)
  map.put("profile_version", Res.string.profile_version)
  map.put("project_label", Res.string.project_label)
  map.put("project_with_id", Res.string.project_with_id)
  map.put("release_feed_action_failed", Res.string.release_feed_action_failed)
  map.put("release_feed_add_prompt_configure", Res.string.release_feed_add_prompt_configure)
  map.put("release_feed_add_prompt_dismiss", Res.string.release_feed_add_prompt_dismiss)
  map.put("release_feed_add_prompt_message", Res.string.release_feed_add_prompt_message)
  map.put("release_feed_add_prompt_title", Res.string.release_feed_add_prompt_title)
  map.put("release_feed_all_read", Res.string.release_feed_all_read)
  map.put("release_feed_auto_check", Res.string.release_feed_auto_check)
  map.put("release_feed_card_saved", Res.string.release_feed_card_saved)
  map.put("release_feed_card_unread", Res.string.release_feed_card_unread)
  map.put("release_feed_check_done", Res.string.release_feed_check_done)
  map.put("release_feed_check_failed", Res.string.release_feed_check_failed)
  map.put("release_feed_check_now", Res.string.release_feed_check_now)
  map.put("release_feed_check_running", Res.string.release_feed_check_running)
  map.put("release_feed_clear_all", Res.string.release_feed_clear_all)
  map.put("release_feed_cleared", Res.string.release_feed_cleared)
  map.put("release_feed_copied", Res.string.release_feed_copied)
  map.put("release_feed_details", Res.string.release_feed_details)
  map.put("release_feed_empty_hint", Res.string.release_feed_empty_hint)
  map.put("release_feed_error", Res.string.release_feed_error)
  map.put("release_feed_excluded_keywords", Res.string.release_feed_excluded_keywords)
  map.put("release_feed_follow", Res.string.release_feed_follow)
  map.put("release_feed_follow_summary", Res.string.release_feed_follow_summary)
  map.put("release_feed_interval", Res.string.release_feed_interval)
  map.put("release_feed_invalid_interval", Res.string.release_feed_invalid_interval)
  map.put("release_feed_invalid_url", Res.string.release_feed_invalid_url)
  map.put("release_feed_mark_all_read", Res.string.release_feed_mark_all_read)
  map.put("release_feed_mark_read", Res.string.release_feed_mark_read)
  map.put("release_feed_mark_seen", Res.string.release_feed_mark_seen)
  map.put("release_feed_movie_card_saved", Res.string.release_feed_movie_card_saved)
  map.put("release_feed_movie_card_unread", Res.string.release_feed_movie_card_unread)
  map.put("release_feed_movie_excluded_label", Res.string.release_feed_movie_excluded_label)
  map.put("release_feed_movie_feed", Res.string.release_feed_movie_feed)
  map.put("release_feed_movie_feed_summary", Res.string.release_feed_movie_feed_summary)
  map.put("release_feed_movie_follow_summary", Res.string.release_feed_movie_follow_summary)
  map.put("release_feed_movie_follow_title", Res.string.release_feed_movie_follow_title)
  map.put("release_feed_movie_required_label", Res.string.release_feed_movie_required_label)
  map.put("release_feed_movie_url", Res.string.release_feed_movie_url)
  map.put("release_feed_nav", Res.string.release_feed_nav)
  map.put("release_feed_no_matches", Res.string.release_feed_no_matches)
  map.put("release_feed_only_unwatched", Res.string.release_feed_only_unwatched)
  map.put("release_feed_open_link", Res.string.release_feed_open_link)
  map.put("release_feed_play_sound", Res.string.release_feed_play_sound)
}
