@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.profile_start_with_windows_summary: StringResource by lazy {
      StringResource("string:profile_start_with_windows_summary", "profile_start_with_windows_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50124, 98),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57032, 114),
      ))
    }

internal val Res.string.profile_streaming_region: StringResource by lazy {
      StringResource("string:profile_streaming_region", "profile_streaming_region", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50223, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57147, 60),
      ))
    }

internal val Res.string.profile_streaming_region_auto: StringResource by lazy {
      StringResource("string:profile_streaming_region_auto", "profile_streaming_region_auto", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50280, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57208, 61),
      ))
    }

internal val Res.string.profile_streaming_region_description: StringResource by lazy {
      StringResource("string:profile_streaming_region_description", "profile_streaming_region_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50342, 104),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57270, 112),
      ))
    }

internal val Res.string.profile_streaming_region_error: StringResource by lazy {
      StringResource("string:profile_streaming_region_error", "profile_streaming_region_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50447, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57383, 94),
      ))
    }

internal val Res.string.profile_streaming_region_loading: StringResource by lazy {
      StringResource("string:profile_streaming_region_loading", "profile_streaming_region_loading", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50526, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57478, 72),
      ))
    }

internal val Res.string.profile_streaming_region_none: StringResource by lazy {
      StringResource("string:profile_streaming_region_none", "profile_streaming_region_none", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50591, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57551, 73),
      ))
    }

internal val Res.string.profile_streaming_region_search: StringResource by lazy {
      StringResource("string:profile_streaming_region_search", "profile_streaming_region_search", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50653, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57625, 63),
      ))
    }

internal val Res.string.profile_streaming_services: StringResource by lazy {
      StringResource("string:profile_streaming_services", "profile_streaming_services", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50713, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57689, 66),
      ))
    }

internal val Res.string.profile_streaming_services_description: StringResource by lazy {
      StringResource("string:profile_streaming_services_description", "profile_streaming_services_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50772, 86),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57756, 90),
      ))
    }

internal val Res.string.profile_streaming_services_error: StringResource by lazy {
      StringResource("string:profile_streaming_services_error", "profile_streaming_services_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50859, 92),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57847, 112),
      ))
    }

internal val Res.string.profile_streaming_services_loading: StringResource by lazy {
      StringResource("string:profile_streaming_services_loading", "profile_streaming_services_loading", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50952, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57960, 90),
      ))
    }

internal val Res.string.profile_streaming_services_none: StringResource by lazy {
      StringResource("string:profile_streaming_services_none", "profile_streaming_services_none", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51035, 79),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58051, 95),
      ))
    }

internal val Res.string.profile_streaming_services_none_selected: StringResource by lazy {
      StringResource("string:profile_streaming_services_none_selected", "profile_streaming_services_none_selected", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51115, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58147, 72),
      ))
    }

internal val Res.string.profile_streaming_services_search: StringResource by lazy {
      StringResource("string:profile_streaming_services_search", "profile_streaming_services_search", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51184, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58220, 69),
      ))
    }

internal val Res.string.profile_streaming_services_selected_many: StringResource by lazy {
      StringResource("string:profile_streaming_services_selected_many", "profile_streaming_services_selected_many", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51246, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58290, 72),
      ))
    }

internal val Res.string.profile_streaming_services_selected_one: StringResource by lazy {
      StringResource("string:profile_streaming_services_selected_one", "profile_streaming_services_selected_one", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51315, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58363, 67),
      ))
    }

internal val Res.string.profile_support: StringResource by lazy {
      StringResource("string:profile_support", "profile_support", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51379, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58431, 35),
      ))
    }

internal val Res.string.profile_support_summary: StringResource by lazy {
      StringResource("string:profile_support_summary", "profile_support_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51415, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58467, 79),
      ))
    }

internal val Res.string.profile_text_alignment: StringResource by lazy {
      StringResource("string:profile_text_alignment", "profile_text_alignment", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51487, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58547, 58),
      ))
    }

internal val Res.string.profile_text_alignment_summary: StringResource by lazy {
      StringResource("string:profile_text_alignment_summary", "profile_text_alignment_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51538, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58606, 86),
      ))
    }

internal val Res.string.profile_theme: StringResource by lazy {
      StringResource("string:profile_theme", "profile_theme", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51617, 29),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58693, 29),
      ))
    }

internal val Res.string.profile_title: StringResource by lazy {
      StringResource("string:profile_title", "profile_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51647, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58723, 29),
      ))
    }

internal val Res.string.profile_up_next_tap_behavior: StringResource by lazy {
      StringResource("string:profile_up_next_tap_behavior", "profile_up_next_tap_behavior", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51681, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58753, 76),
      ))
    }

internal val Res.string.profile_up_next_tap_behavior_description: StringResource by lazy {
      StringResource("string:profile_up_next_tap_behavior_description", "profile_up_next_tap_behavior_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51758, 104),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58830, 112),
      ))
    }

internal val Res.string.profile_version: StringResource by lazy {
      StringResource("string:profile_version", "profile_version", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51863, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58943, 39),
      ))
    }

internal val Res.string.project_label: StringResource by lazy {
      StringResource("string:project_label", "project_label", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51903, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58983, 33),
      ))
    }

internal val Res.string.project_with_id: StringResource by lazy {
      StringResource("string:project_with_id", "project_with_id", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51937, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59017, 35),
      ))
    }

internal val Res.string.release_feed_action_failed: StringResource by lazy {
      StringResource("string:release_feed_action_failed", "release_feed_action_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51973, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59053, 94),
      ))
    }

internal val Res.string.release_feed_add_prompt_configure: StringResource by lazy {
      StringResource("string:release_feed_add_prompt_configure", "release_feed_add_prompt_configure", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52052, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59148, 57),
      ))
    }

internal val Res.string.release_feed_add_prompt_dismiss: StringResource by lazy {
      StringResource("string:release_feed_add_prompt_dismiss", "release_feed_add_prompt_dismiss", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52102, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59206, 55),
      ))
    }

internal val Res.string.release_feed_add_prompt_message: StringResource by lazy {
      StringResource("string:release_feed_add_prompt_message", "release_feed_add_prompt_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52154, 143),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59262, 159),
      ))
    }

internal val Res.string.release_feed_add_prompt_title: StringResource by lazy {
      StringResource("string:release_feed_add_prompt_title", "release_feed_add_prompt_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52298, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59422, 69),
      ))
    }

internal val Res.string.release_feed_all_read: StringResource by lazy {
      StringResource("string:release_feed_all_read", "release_feed_all_read", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52360, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59492, 93),
      ))
    }

internal val Res.string.release_feed_auto_check: StringResource by lazy {
      StringResource("string:release_feed_auto_check", "release_feed_auto_check", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52434, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59586, 67),
      ))
    }

internal val Res.string.release_feed_card_saved: StringResource by lazy {
      StringResource("string:release_feed_card_saved", "release_feed_card_saved", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52494, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59654, 43),
      ))
    }

internal val Res.string.release_feed_card_unread: StringResource by lazy {
      StringResource("string:release_feed_card_unread", "release_feed_card_unread", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52534, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59698, 56),
      ))
    }

internal val Res.string.release_feed_check_done: StringResource by lazy {
      StringResource("string:release_feed_check_done", "release_feed_check_done", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52583, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59755, 55),
      ))
    }

internal val Res.string.release_feed_check_failed: StringResource by lazy {
      StringResource("string:release_feed_check_failed", "release_feed_check_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52635, 77),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59811, 85),
      ))
    }

internal val Res.string.release_feed_check_now: StringResource by lazy {
      StringResource("string:release_feed_check_now", "release_feed_check_now", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52713, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59897, 58),
      ))
    }

internal val Res.string.release_feed_check_running: StringResource by lazy {
      StringResource("string:release_feed_check_running", "release_feed_check_running", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52764, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59956, 86),
      ))
    }

internal val Res.string.release_feed_clear_all: StringResource by lazy {
      StringResource("string:release_feed_clear_all", "release_feed_clear_all", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52847, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60043, 70),
      ))
    }

internal val Res.string.release_feed_cleared: StringResource by lazy {
      StringResource("string:release_feed_cleared", "release_feed_cleared", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52906, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60114, 68),
      ))
    }

internal val Res.string.release_feed_copied: StringResource by lazy {
      StringResource("string:release_feed_copied", "release_feed_copied", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52967, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60183, 39),
      ))
    }

internal val Res.string.release_feed_details: StringResource by lazy {
      StringResource("string:release_feed_details", "release_feed_details", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53003, 40),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60223, 40),
      ))
    }

internal val Res.string.release_feed_empty_hint: StringResource by lazy {
      StringResource("string:release_feed_empty_hint", "release_feed_empty_hint", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53044, 119),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60264, 151),
      ))
    }

internal val Res.string.release_feed_error: StringResource by lazy {
      StringResource("string:release_feed_error", "release_feed_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53164, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60416, 98),
      ))
    }

internal val Res.string.release_feed_excluded_keywords: StringResource by lazy {
      StringResource("string:release_feed_excluded_keywords", "release_feed_excluded_keywords", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53243, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60515, 74),
      ))
    }

internal val Res.string.release_feed_follow: StringResource by lazy {
      StringResource("string:release_feed_follow", "release_feed_follow", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53306, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60590, 59),
      ))
    }

internal val Res.string.release_feed_follow_summary: StringResource by lazy {
      StringResource("string:release_feed_follow_summary", "release_feed_follow_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53354, 111),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60650, 135),
      ))
    }

internal val Res.string.release_feed_interval: StringResource by lazy {
      StringResource("string:release_feed_interval", "release_feed_interval", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53466, 81),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60786, 97),
      ))
    }

internal val Res.string.release_feed_invalid_interval: StringResource by lazy {
      StringResource("string:release_feed_invalid_interval", "release_feed_invalid_interval", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53548, 105),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60884, 117),
      ))
    }

internal val Res.string.release_feed_invalid_url: StringResource by lazy {
      StringResource("string:release_feed_invalid_url", "release_feed_invalid_url", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53654, 112),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61002, 120),
      ))
    }

internal val Res.string.release_feed_mark_all_read: StringResource by lazy {
      StringResource("string:release_feed_mark_all_read", "release_feed_mark_all_read", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53767, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61123, 66),
      ))
    }

internal val Res.string.release_feed_mark_read: StringResource by lazy {
      StringResource("string:release_feed_mark_read", "release_feed_mark_read", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53826, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61190, 54),
      ))
    }

internal val Res.string.release_feed_mark_seen: StringResource by lazy {
      StringResource("string:release_feed_mark_seen", "release_feed_mark_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53873, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61245, 54),
      ))
    }

internal val Res.string.release_feed_movie_card_saved: StringResource by lazy {
      StringResource("string:release_feed_movie_card_saved", "release_feed_movie_card_saved", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53920, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61300, 49),
      ))
    }

internal val Res.string.release_feed_movie_card_unread: StringResource by lazy {
      StringResource("string:release_feed_movie_card_unread", "release_feed_movie_card_unread", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53966, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61350, 62),
      ))
    }

internal val Res.string.release_feed_movie_excluded_label: StringResource by lazy {
      StringResource("string:release_feed_movie_excluded_label", "release_feed_movie_excluded_label", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54021, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61413, 77),
      ))
    }

internal val Res.string.release_feed_movie_feed: StringResource by lazy {
      StringResource("string:release_feed_movie_feed", "release_feed_movie_feed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54087, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61491, 71),
      ))
    }

internal val Res.string.release_feed_movie_feed_summary: StringResource by lazy {
      StringResource("string:release_feed_movie_feed_summary", "release_feed_movie_feed_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54143, 103),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61563, 111),
      ))
    }

internal val Res.string.release_feed_movie_follow_summary: StringResource by lazy {
      StringResource("string:release_feed_movie_follow_summary", "release_feed_movie_follow_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54247, 117),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61675, 141),
      ))
    }

internal val Res.string.release_feed_movie_follow_title: StringResource by lazy {
      StringResource("string:release_feed_movie_follow_title", "release_feed_movie_follow_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54365, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61817, 83),
      ))
    }

internal val Res.string.release_feed_movie_required_label: StringResource by lazy {
      StringResource("string:release_feed_movie_required_label", "release_feed_movie_required_label", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54433, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61901, 81),
      ))
    }

internal val Res.string.release_feed_movie_url: StringResource by lazy {
      StringResource("string:release_feed_movie_url", "release_feed_movie_url", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54499, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61983, 66),
      ))
    }

internal val Res.string.release_feed_nav: StringResource by lazy {
      StringResource("string:release_feed_nav", "release_feed_nav", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54554, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62050, 40),
      ))
    }

internal val Res.string.release_feed_no_matches: StringResource by lazy {
      StringResource("string:release_feed_no_matches", "release_feed_no_matches", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54591, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62091, 63),
      ))
    }

internal val Res.string.release_feed_only_unwatched: StringResource by lazy {
      StringResource("string:release_feed_only_unwatched", "release_feed_only_unwatched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54643, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62155, 71),
      ))
    }

internal val Res.string.release_feed_open_link: StringResource by lazy {
      StringResource("string:release_feed_open_link", "release_feed_open_link", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54711, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62227, 50),
      ))
    }

internal val Res.string.release_feed_play_sound: StringResource by lazy {
      StringResource("string:release_feed_play_sound", "release_feed_play_sound", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54754, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62278, 91),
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
