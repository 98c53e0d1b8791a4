@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.profile_streaming_region: StringResource by lazy {
      StringResource("string:profile_streaming_region", "profile_streaming_region", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50204, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57136, 60),
      ))
    }

internal val Res.string.profile_streaming_region_auto: StringResource by lazy {
      StringResource("string:profile_streaming_region_auto", "profile_streaming_region_auto", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50261, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57197, 61),
      ))
    }

internal val Res.string.profile_streaming_region_description: StringResource by lazy {
      StringResource("string:profile_streaming_region_description", "profile_streaming_region_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50323, 104),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57259, 112),
      ))
    }

internal val Res.string.profile_streaming_region_error: StringResource by lazy {
      StringResource("string:profile_streaming_region_error", "profile_streaming_region_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50428, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57372, 94),
      ))
    }

internal val Res.string.profile_streaming_region_loading: StringResource by lazy {
      StringResource("string:profile_streaming_region_loading", "profile_streaming_region_loading", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50507, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57467, 72),
      ))
    }

internal val Res.string.profile_streaming_region_none: StringResource by lazy {
      StringResource("string:profile_streaming_region_none", "profile_streaming_region_none", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50572, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57540, 73),
      ))
    }

internal val Res.string.profile_streaming_region_search: StringResource by lazy {
      StringResource("string:profile_streaming_region_search", "profile_streaming_region_search", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50634, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57614, 63),
      ))
    }

internal val Res.string.profile_streaming_services: StringResource by lazy {
      StringResource("string:profile_streaming_services", "profile_streaming_services", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50694, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57678, 66),
      ))
    }

internal val Res.string.profile_streaming_services_description: StringResource by lazy {
      StringResource("string:profile_streaming_services_description", "profile_streaming_services_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50753, 86),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57745, 90),
      ))
    }

internal val Res.string.profile_streaming_services_error: StringResource by lazy {
      StringResource("string:profile_streaming_services_error", "profile_streaming_services_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50840, 92),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57836, 112),
      ))
    }

internal val Res.string.profile_streaming_services_loading: StringResource by lazy {
      StringResource("string:profile_streaming_services_loading", "profile_streaming_services_loading", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50933, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57949, 90),
      ))
    }

internal val Res.string.profile_streaming_services_none: StringResource by lazy {
      StringResource("string:profile_streaming_services_none", "profile_streaming_services_none", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51016, 79),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58040, 95),
      ))
    }

internal val Res.string.profile_streaming_services_none_selected: StringResource by lazy {
      StringResource("string:profile_streaming_services_none_selected", "profile_streaming_services_none_selected", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51096, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58136, 72),
      ))
    }

internal val Res.string.profile_streaming_services_search: StringResource by lazy {
      StringResource("string:profile_streaming_services_search", "profile_streaming_services_search", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51165, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58209, 69),
      ))
    }

internal val Res.string.profile_streaming_services_selected_many: StringResource by lazy {
      StringResource("string:profile_streaming_services_selected_many", "profile_streaming_services_selected_many", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51227, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58279, 72),
      ))
    }

internal val Res.string.profile_streaming_services_selected_one: StringResource by lazy {
      StringResource("string:profile_streaming_services_selected_one", "profile_streaming_services_selected_one", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51296, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58352, 67),
      ))
    }

internal val Res.string.profile_support: StringResource by lazy {
      StringResource("string:profile_support", "profile_support", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51360, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58420, 35),
      ))
    }

internal val Res.string.profile_support_summary: StringResource by lazy {
      StringResource("string:profile_support_summary", "profile_support_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51396, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58456, 79),
      ))
    }

internal val Res.string.profile_text_alignment: StringResource by lazy {
      StringResource("string:profile_text_alignment", "profile_text_alignment", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51468, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58536, 58),
      ))
    }

internal val Res.string.profile_text_alignment_summary: StringResource by lazy {
      StringResource("string:profile_text_alignment_summary", "profile_text_alignment_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51519, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58595, 86),
      ))
    }

internal val Res.string.profile_theme: StringResource by lazy {
      StringResource("string:profile_theme", "profile_theme", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51598, 29),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58682, 29),
      ))
    }

internal val Res.string.profile_title: StringResource by lazy {
      StringResource("string:profile_title", "profile_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51628, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58712, 29),
      ))
    }

internal val Res.string.profile_up_next_tap_behavior: StringResource by lazy {
      StringResource("string:profile_up_next_tap_behavior", "profile_up_next_tap_behavior", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51662, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58742, 76),
      ))
    }

internal val Res.string.profile_up_next_tap_behavior_description: StringResource by lazy {
      StringResource("string:profile_up_next_tap_behavior_description", "profile_up_next_tap_behavior_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51739, 104),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58819, 112),
      ))
    }

internal val Res.string.profile_version: StringResource by lazy {
      StringResource("string:profile_version", "profile_version", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51844, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58932, 39),
      ))
    }

internal val Res.string.project_label: StringResource by lazy {
      StringResource("string:project_label", "project_label", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51884, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58972, 33),
      ))
    }

internal val Res.string.project_with_id: StringResource by lazy {
      StringResource("string:project_with_id", "project_with_id", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51918, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59006, 35),
      ))
    }

internal val Res.string.release_feed_action_failed: StringResource by lazy {
      StringResource("string:release_feed_action_failed", "release_feed_action_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51954, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59042, 94),
      ))
    }

internal val Res.string.release_feed_add_prompt_configure: StringResource by lazy {
      StringResource("string:release_feed_add_prompt_configure", "release_feed_add_prompt_configure", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52033, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59137, 57),
      ))
    }

internal val Res.string.release_feed_add_prompt_dismiss: StringResource by lazy {
      StringResource("string:release_feed_add_prompt_dismiss", "release_feed_add_prompt_dismiss", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52083, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59195, 55),
      ))
    }

internal val Res.string.release_feed_add_prompt_message: StringResource by lazy {
      StringResource("string:release_feed_add_prompt_message", "release_feed_add_prompt_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52135, 143),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59251, 159),
      ))
    }

internal val Res.string.release_feed_add_prompt_title: StringResource by lazy {
      StringResource("string:release_feed_add_prompt_title", "release_feed_add_prompt_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52279, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59411, 69),
      ))
    }

internal val Res.string.release_feed_all_read: StringResource by lazy {
      StringResource("string:release_feed_all_read", "release_feed_all_read", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52341, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59481, 93),
      ))
    }

internal val Res.string.release_feed_auto_check: StringResource by lazy {
      StringResource("string:release_feed_auto_check", "release_feed_auto_check", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52415, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59575, 67),
      ))
    }

internal val Res.string.release_feed_card_saved: StringResource by lazy {
      StringResource("string:release_feed_card_saved", "release_feed_card_saved", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52475, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59643, 43),
      ))
    }

internal val Res.string.release_feed_card_unread: StringResource by lazy {
      StringResource("string:release_feed_card_unread", "release_feed_card_unread", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52515, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59687, 56),
      ))
    }

internal val Res.string.release_feed_check_done: StringResource by lazy {
      StringResource("string:release_feed_check_done", "release_feed_check_done", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52564, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59744, 55),
      ))
    }

internal val Res.string.release_feed_check_failed: StringResource by lazy {
      StringResource("string:release_feed_check_failed", "release_feed_check_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52616, 77),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59800, 85),
      ))
    }

internal val Res.string.release_feed_check_now: StringResource by lazy {
      StringResource("string:release_feed_check_now", "release_feed_check_now", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52694, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59886, 58),
      ))
    }

internal val Res.string.release_feed_check_running: StringResource by lazy {
      StringResource("string:release_feed_check_running", "release_feed_check_running", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52745, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59945, 86),
      ))
    }

internal val Res.string.release_feed_clear_all: StringResource by lazy {
      StringResource("string:release_feed_clear_all", "release_feed_clear_all", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52828, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60032, 70),
      ))
    }

internal val Res.string.release_feed_cleared: StringResource by lazy {
      StringResource("string:release_feed_cleared", "release_feed_cleared", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52887, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60103, 68),
      ))
    }

internal val Res.string.release_feed_copied: StringResource by lazy {
      StringResource("string:release_feed_copied", "release_feed_copied", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52948, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60172, 39),
      ))
    }

internal val Res.string.release_feed_details: StringResource by lazy {
      StringResource("string:release_feed_details", "release_feed_details", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52984, 40),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60212, 40),
      ))
    }

internal val Res.string.release_feed_empty_hint: StringResource by lazy {
      StringResource("string:release_feed_empty_hint", "release_feed_empty_hint", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53025, 119),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60253, 151),
      ))
    }

internal val Res.string.release_feed_error: StringResource by lazy {
      StringResource("string:release_feed_error", "release_feed_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53145, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60405, 98),
      ))
    }

internal val Res.string.release_feed_excluded_keywords: StringResource by lazy {
      StringResource("string:release_feed_excluded_keywords", "release_feed_excluded_keywords", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53224, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60504, 74),
      ))
    }

internal val Res.string.release_feed_follow: StringResource by lazy {
      StringResource("string:release_feed_follow", "release_feed_follow", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53287, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60579, 59),
      ))
    }

internal val Res.string.release_feed_follow_summary: StringResource by lazy {
      StringResource("string:release_feed_follow_summary", "release_feed_follow_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53335, 111),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60639, 135),
      ))
    }

internal val Res.string.release_feed_interval: StringResource by lazy {
      StringResource("string:release_feed_interval", "release_feed_interval", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53447, 81),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60775, 97),
      ))
    }

internal val Res.string.release_feed_invalid_interval: StringResource by lazy {
      StringResource("string:release_feed_invalid_interval", "release_feed_invalid_interval", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53529, 105),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60873, 117),
      ))
    }

internal val Res.string.release_feed_invalid_url: StringResource by lazy {
      StringResource("string:release_feed_invalid_url", "release_feed_invalid_url", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53635, 112),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60991, 120),
      ))
    }

internal val Res.string.release_feed_mark_all_read: StringResource by lazy {
      StringResource("string:release_feed_mark_all_read", "release_feed_mark_all_read", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53748, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61112, 66),
      ))
    }

internal val Res.string.release_feed_mark_read: StringResource by lazy {
      StringResource("string:release_feed_mark_read", "release_feed_mark_read", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53807, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61179, 54),
      ))
    }

internal val Res.string.release_feed_mark_seen: StringResource by lazy {
      StringResource("string:release_feed_mark_seen", "release_feed_mark_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53854, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61234, 54),
      ))
    }

internal val Res.string.release_feed_movie_card_saved: StringResource by lazy {
      StringResource("string:release_feed_movie_card_saved", "release_feed_movie_card_saved", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53901, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61289, 49),
      ))
    }

internal val Res.string.release_feed_movie_card_unread: StringResource by lazy {
      StringResource("string:release_feed_movie_card_unread", "release_feed_movie_card_unread", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53947, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61339, 62),
      ))
    }

internal val Res.string.release_feed_movie_excluded_label: StringResource by lazy {
      StringResource("string:release_feed_movie_excluded_label", "release_feed_movie_excluded_label", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54002, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61402, 77),
      ))
    }

internal val Res.string.release_feed_movie_feed: StringResource by lazy {
      StringResource("string:release_feed_movie_feed", "release_feed_movie_feed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54068, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61480, 71),
      ))
    }

internal val Res.string.release_feed_movie_feed_summary: StringResource by lazy {
      StringResource("string:release_feed_movie_feed_summary", "release_feed_movie_feed_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54124, 103),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61552, 111),
      ))
    }

internal val Res.string.release_feed_movie_follow_summary: StringResource by lazy {
      StringResource("string:release_feed_movie_follow_summary", "release_feed_movie_follow_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54228, 117),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61664, 141),
      ))
    }

internal val Res.string.release_feed_movie_follow_title: StringResource by lazy {
      StringResource("string:release_feed_movie_follow_title", "release_feed_movie_follow_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54346, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61806, 83),
      ))
    }

internal val Res.string.release_feed_movie_required_label: StringResource by lazy {
      StringResource("string:release_feed_movie_required_label", "release_feed_movie_required_label", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54414, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61890, 81),
      ))
    }

internal val Res.string.release_feed_movie_url: StringResource by lazy {
      StringResource("string:release_feed_movie_url", "release_feed_movie_url", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54480, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61972, 66),
      ))
    }

internal val Res.string.release_feed_nav: StringResource by lazy {
      StringResource("string:release_feed_nav", "release_feed_nav", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54535, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62039, 40),
      ))
    }

internal val Res.string.release_feed_no_matches: StringResource by lazy {
      StringResource("string:release_feed_no_matches", "release_feed_no_matches", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54572, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62080, 63),
      ))
    }

internal val Res.string.release_feed_only_unwatched: StringResource by lazy {
      StringResource("string:release_feed_only_unwatched", "release_feed_only_unwatched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54624, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62144, 71),
      ))
    }

internal val Res.string.release_feed_open_link: StringResource by lazy {
      StringResource("string:release_feed_open_link", "release_feed_open_link", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54692, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62216, 50),
      ))
    }

internal val Res.string.release_feed_play_sound: StringResource by lazy {
      StringResource("string:release_feed_play_sound", "release_feed_play_sound", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54735, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62267, 91),
      ))
    }

internal val Res.string.release_feed_remove_entry: StringResource by lazy {
      StringResource("string:release_feed_remove_entry", "release_feed_remove_entry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54803, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62359, 45),
      ))
    }

@InternalResourceApi
internal fun _collectMainString10Resources(map: MutableMap<String, StringResource>) {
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
  map.put("release_feed_remove_entry", Res.string.release_feed_remove_entry)
}
