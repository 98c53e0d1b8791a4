@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.string.browser_watch_bulk_remove_failed: StringResource by lazy {
      StringResource("string:browser_watch_bulk_remove_failed", "browser_watch_bulk_remove_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 9837, 84),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 11129, 96),
      ))
    }

internal val Res.string.browser_watch_bulk_seen_failed: StringResource by lazy {
      StringResource("string:browser_watch_bulk_seen_failed", "browser_watch_bulk_seen_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 9922, 90),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 11226, 106),
      ))
    }

internal val Res.string.browser_watch_catalog_failed: StringResource by lazy {
      StringResource("string:browser_watch_catalog_failed", "browser_watch_catalog_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 10013, 80),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 11333, 92),
      ))
    }

internal val Res.string.browser_watch_catalog_progress: StringResource by lazy {
      StringResource("string:browser_watch_catalog_progress", "browser_watch_catalog_progress", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 10094, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 11426, 82),
      ))
    }

internal val Res.string.browser_watch_choose_another_episode: StringResource by lazy {
      StringResource("string:browser_watch_choose_another_episode", "browser_watch_choose_another_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 10173, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 11509, 76),
      ))
    }

internal val Res.string.browser_watch_choose_episode: StringResource by lazy {
      StringResource("string:browser_watch_choose_episode", "browser_watch_choose_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 10250, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 11586, 60),
      ))
    }

internal val Res.string.browser_watch_choose_title: StringResource by lazy {
      StringResource("string:browser_watch_choose_title", "browser_watch_choose_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 10307, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 11647, 58),
      ))
    }

internal val Res.string.browser_watch_code_copied: StringResource by lazy {
      StringResource("string:browser_watch_code_copied", "browser_watch_code_copied", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 10366, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 11706, 53),
      ))
    }

internal val Res.string.browser_watch_code_expiry: StringResource by lazy {
      StringResource("string:browser_watch_code_expiry", "browser_watch_code_expiry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 10416, 113),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 11760, 117),
      ))
    }

internal val Res.string.browser_watch_copy_code: StringResource by lazy {
      StringResource("string:browser_watch_copy_code", "browser_watch_copy_code", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 10530, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 11878, 51),
      ))
    }

internal val Res.string.browser_watch_create_code: StringResource by lazy {
      StringResource("string:browser_watch_create_code", "browser_watch_create_code", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 10574, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 11930, 77),
      ))
    }

internal val Res.string.browser_watch_detected_from: StringResource by lazy {
      StringResource("string:browser_watch_detected_from", "browser_watch_detected_from", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 10636, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 12008, 63),
      ))
    }

internal val Res.string.browser_watch_disney_choose_episode: StringResource by lazy {
      StringResource("string:browser_watch_disney_choose_episode", "browser_watch_disney_choose_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 10692, 127),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 12072, 143),
      ))
    }

internal val Res.string.browser_watch_enable: StringResource by lazy {
      StringResource("string:browser_watch_enable", "browser_watch_enable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 10820, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 12216, 64),
      ))
    }

internal val Res.string.browser_watch_enable_summary: StringResource by lazy {
      StringResource("string:browser_watch_enable_summary", "browser_watch_enable_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 10873, 116),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 12281, 108),
      ))
    }

internal val Res.string.browser_watch_episode_choices: StringResource by lazy {
      StringResource("string:browser_watch_episode_choices", "browser_watch_episode_choices", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 10990, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 12390, 65),
      ))
    }

internal val Res.string.browser_watch_episode_unknown: StringResource by lazy {
      StringResource("string:browser_watch_episode_unknown", "browser_watch_episode_unknown", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11052, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 12456, 69),
      ))
    }

internal val Res.string.browser_watch_exact_episode: StringResource by lazy {
      StringResource("string:browser_watch_exact_episode", "browser_watch_exact_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11110, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 12526, 55),
      ))
    }

internal val Res.string.browser_watch_filter_empty: StringResource by lazy {
      StringResource("string:browser_watch_filter_empty", "browser_watch_filter_empty", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11166, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 12582, 78),
      ))
    }

internal val Res.string.browser_watch_inbox_accepted_only: StringResource by lazy {
      StringResource("string:browser_watch_inbox_accepted_only", "browser_watch_inbox_accepted_only", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11241, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 12661, 57),
      ))
    }

internal val Res.string.browser_watch_inbox_add_to_library: StringResource by lazy {
      StringResource("string:browser_watch_inbox_add_to_library", "browser_watch_inbox_add_to_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11303, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 12719, 74),
      ))
    }

internal val Res.string.browser_watch_inbox_correct: StringResource by lazy {
      StringResource("string:browser_watch_inbox_correct", "browser_watch_inbox_correct", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11366, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 12794, 47),
      ))
    }

internal val Res.string.browser_watch_inbox_dismiss: StringResource by lazy {
      StringResource("string:browser_watch_inbox_dismiss", "browser_watch_inbox_dismiss", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11414, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 12842, 47),
      ))
    }

internal val Res.string.browser_watch_inbox_empty: StringResource by lazy {
      StringResource("string:browser_watch_inbox_empty", "browser_watch_inbox_empty", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11462, 81),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 12890, 77),
      ))
    }

internal val Res.string.browser_watch_inbox_episode_names_many: StringResource by lazy {
      StringResource("string:browser_watch_inbox_episode_names_many", "browser_watch_inbox_episode_names_many", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11544, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 12968, 78),
      ))
    }

internal val Res.string.browser_watch_inbox_episode_names_one: StringResource by lazy {
      StringResource("string:browser_watch_inbox_episode_names_one", "browser_watch_inbox_episode_names_one", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11623, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13047, 53),
      ))
    }

internal val Res.string.browser_watch_inbox_episode_names_two: StringResource by lazy {
      StringResource("string:browser_watch_inbox_episode_names_two", "browser_watch_inbox_episode_names_two", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11677, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13101, 61),
      ))
    }

internal val Res.string.browser_watch_inbox_find_in_discover: StringResource by lazy {
      StringResource("string:browser_watch_inbox_find_in_discover", "browser_watch_inbox_find_in_discover", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11743, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13163, 72),
      ))
    }

internal val Res.string.browser_watch_inbox_find_missing_video: StringResource by lazy {
      StringResource("string:browser_watch_inbox_find_missing_video", "browser_watch_inbox_find_missing_video", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11812, 70),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13236, 78),
      ))
    }

internal val Res.string.browser_watch_inbox_mark_seen: StringResource by lazy {
      StringResource("string:browser_watch_inbox_mark_seen", "browser_watch_inbox_mark_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11883, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13315, 61),
      ))
    }

internal val Res.string.browser_watch_inbox_more_actions: StringResource by lazy {
      StringResource("string:browser_watch_inbox_more_actions", "browser_watch_inbox_more_actions", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11937, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13377, 56),
      ))
    }

internal val Res.string.browser_watch_inbox_needs_review: StringResource by lazy {
      StringResource("string:browser_watch_inbox_needs_review", "browser_watch_inbox_needs_review", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11994, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13434, 60),
      ))
    }

internal val Res.string.browser_watch_inbox_record_rewatch: StringResource by lazy {
      StringResource("string:browser_watch_inbox_record_rewatch", "browser_watch_inbox_record_rewatch", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12051, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13495, 78),
      ))
    }

internal val Res.string.browser_watch_inbox_search: StringResource by lazy {
      StringResource("string:browser_watch_inbox_search", "browser_watch_inbox_search", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12114, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13574, 46),
      ))
    }

internal val Res.string.browser_watch_inbox_watched: StringResource by lazy {
      StringResource("string:browser_watch_inbox_watched", "browser_watch_inbox_watched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12157, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13621, 43),
      ))
    }

internal val Res.string.browser_watch_languages_failed: StringResource by lazy {
      StringResource("string:browser_watch_languages_failed", "browser_watch_languages_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12205, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13665, 90),
      ))
    }

internal val Res.string.browser_watch_languages_loading: StringResource by lazy {
      StringResource("string:browser_watch_languages_loading", "browser_watch_languages_loading", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12284, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13756, 67),
      ))
    }

internal val Res.string.browser_watch_link_action: StringResource by lazy {
      StringResource("string:browser_watch_link_action", "browser_watch_link_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12352, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13824, 45),
      ))
    }

internal val Res.string.browser_watch_link_failed: StringResource by lazy {
      StringResource("string:browser_watch_link_failed", "browser_watch_link_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12394, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13870, 85),
      ))
    }

internal val Res.string.browser_watch_manual_episode: StringResource by lazy {
      StringResource("string:browser_watch_manual_episode", "browser_watch_manual_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12468, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13956, 64),
      ))
    }

internal val Res.string.browser_watch_mark_all_seen: StringResource by lazy {
      StringResource("string:browser_watch_mark_all_seen", "browser_watch_mark_all_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12525, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 14021, 67),
      ))
    }

internal val Res.string.browser_watch_mark_all_seen_confirm: StringResource by lazy {
      StringResource("string:browser_watch_mark_all_seen_confirm", "browser_watch_mark_all_seen_confirm", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12585, 75),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 14089, 83),
      ))
    }

internal val Res.string.browser_watch_match_language_description: StringResource by lazy {
      StringResource("string:browser_watch_match_language_description", "browser_watch_match_language_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12661, 116),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 14173, 128),
      ))
    }

internal val Res.string.browser_watch_match_language_label: StringResource by lazy {
      StringResource("string:browser_watch_match_language_label", "browser_watch_match_language_label", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12778, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 14302, 90),
      ))
    }

internal val Res.string.browser_watch_match_language_off: StringResource by lazy {
      StringResource("string:browser_watch_match_language_off", "browser_watch_match_language_off", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12853, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 14393, 52),
      ))
    }

internal val Res.string.browser_watch_match_language_placeholder: StringResource by lazy {
      StringResource("string:browser_watch_match_language_placeholder", "browser_watch_match_language_placeholder", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12898, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 14446, 72),
      ))
    }

internal val Res.string.browser_watch_match_language_save_failed: StringResource by lazy {
      StringResource("string:browser_watch_match_language_save_failed", "browser_watch_match_language_save_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12971, 104),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 14519, 124),
      ))
    }

internal val Res.string.browser_watch_match_link: StringResource by lazy {
      StringResource("string:browser_watch_match_link", "browser_watch_match_link", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 13076, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 14644, 88),
      ))
    }

internal val Res.string.browser_watch_match_second_language: StringResource by lazy {
      StringResource("string:browser_watch_match_second_language", "browser_watch_match_second_language", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 13141, 79),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 14733, 87),
      ))
    }

internal val Res.string.browser_watch_matched_to: StringResource by lazy {
      StringResource("string:browser_watch_matched_to", "browser_watch_matched_to", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 13221, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 14821, 52),
      ))
    }

internal val Res.string.browser_watch_matching_languages_empty: StringResource by lazy {
      StringResource("string:browser_watch_matching_languages_empty", "browser_watch_matching_languages_empty", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 13270, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 14874, 82),
      ))
    }

internal val Res.string.browser_watch_no_episodes: StringResource by lazy {
      StringResource("string:browser_watch_no_episodes", "browser_watch_no_episodes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 13345, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 14957, 73),
      ))
    }

internal val Res.string.browser_watch_no_match: StringResource by lazy {
      StringResource("string:browser_watch_no_match", "browser_watch_no_match", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 13403, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 15031, 86),
      ))
    }

internal val Res.string.browser_watch_no_titles: StringResource by lazy {
      StringResource("string:browser_watch_no_titles", "browser_watch_no_titles", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 13466, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 15118, 67),
      ))
    }

internal val Res.string.browser_watch_open_details: StringResource by lazy {
      StringResource("string:browser_watch_open_details", "browser_watch_open_details", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 13522, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 15186, 54),
      ))
    }

internal val Res.string.browser_watch_pairing_description: StringResource by lazy {
      StringResource("string:browser_watch_pairing_description", "browser_watch_pairing_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 13573, 133),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 15241, 149),
      ))
    }

internal val Res.string.browser_watch_pairing_title: StringResource by lazy {
      StringResource("string:browser_watch_pairing_title", "browser_watch_pairing_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 13707, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 15391, 83),
      ))
    }

internal val Res.string.browser_watch_prime_choose_episode: StringResource by lazy {
      StringResource("string:browser_watch_prime_choose_episode", "browser_watch_prime_choose_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 13779, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 15475, 66),
      ))
    }

internal val Res.string.browser_watch_prime_season: StringResource by lazy {
      StringResource("string:browser_watch_prime_season", "browser_watch_prime_season", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 13842, 122),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 15542, 126),
      ))
    }

internal val Res.string.browser_watch_prime_suggested_basis: StringResource by lazy {
      StringResource("string:browser_watch_prime_suggested_basis", "browser_watch_prime_suggested_basis", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 13965, 103),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 15669, 111),
      ))
    }

internal val Res.string.browser_watch_prime_suggested_episode: StringResource by lazy {
      StringResource("string:browser_watch_prime_suggested_episode", "browser_watch_prime_suggested_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14069, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 15781, 69),
      ))
    }

internal val Res.string.browser_watch_prompt_title: StringResource by lazy {
      StringResource("string:browser_watch_prompt_title", "browser_watch_prompt_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14139, 66),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 15851, 62),
      ))
    }

internal val Res.string.browser_watch_quick_match_changed: StringResource by lazy {
      StringResource("string:browser_watch_quick_match_changed", "browser_watch_quick_match_changed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14206, 105),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 15914, 117),
      ))
    }

internal val Res.string.browser_watch_relink_action: StringResource by lazy {
      StringResource("string:browser_watch_relink_action", "browser_watch_relink_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14312, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 16032, 67),
      ))
    }

internal val Res.string.browser_watch_remove_all: StringResource by lazy {
      StringResource("string:browser_watch_remove_all", "browser_watch_remove_all", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14372, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 16100, 52),
      ))
    }

internal val Res.string.browser_watch_remove_all_confirm: StringResource by lazy {
      StringResource("string:browser_watch_remove_all_confirm", "browser_watch_remove_all_confirm", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14421, 84),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 16153, 92),
      ))
    }

internal val Res.string.browser_watch_search_episodes: StringResource by lazy {
      StringResource("string:browser_watch_search_episodes", "browser_watch_search_episodes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14506, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 16246, 65),
      ))
    }

internal val Res.string.browser_watch_seen_failed: StringResource by lazy {
      StringResource("string:browser_watch_seen_failed", "browser_watch_seen_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14564, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 16312, 85),
      ))
    }

internal val Res.string.browser_watch_settings_summary: StringResource by lazy {
      StringResource("string:browser_watch_settings_summary", "browser_watch_settings_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14630, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 16398, 98),
      ))
    }

internal val Res.string.browser_watch_show_all_episodes: StringResource by lazy {
      StringResource("string:browser_watch_show_all_episodes", "browser_watch_show_all_episodes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14713, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 16497, 75),
      ))
    }

@InternalResourceApi
internal fun _collectMainString2Resources(map: MutableMap<String, StringResource>) {
  map.put("browser_watch_bulk_remove_failed", Res.string.browser_watch_bulk_remove_failed)
  map.put("browser_watch_bulk_seen_failed", Res.string.browser_watch_bulk_seen_failed)
  map.put("browser_watch_catalog_failed", Res.string.browser_watch_catalog_failed)
  map.put("browser_watch_catalog_progress", Res.string.browser_watch_catalog_progress)
  map.put("browser_watch_choose_another_episode", Res.string.browser_watch_choose_another_episode)
  map.put("browser_watch_choose_episode", Res.string.browser_watch_choose_episode)
  map.put("browser_watch_choose_title", Res.string.browser_watch_choose_title)
  map.put("browser_watch_code_copied", Res.string.browser_watch_code_copied)
  map.put("browser_watch_code_expiry", Res.string.browser_watch_code_expiry)
  map.put("browser_watch_copy_code", Res.string.browser_watch_copy_code)
  map.put("browser_watch_create_code", Res.string.browser_watch_create_code)
  map.put("browser_watch_detected_from", Res.string.browser_watch_detected_from)
  map.put("browser_watch_disney_choose_episode", Res.string.browser_watch_disney_choose_episode)
  map.put("browser_watch_enable", Res.string.browser_watch_enable)
  map.put("browser_watch_enable_summary", Res.string.browser_watch_enable_summary)
  map.put("browser_watch_episode_choices", Res.string.browser_watch_episode_choices)
  map.put("browser_watch_episode_unknown", Res.string.browser_watch_episode_unknown)
  map.put("browser_watch_exact_episode", Res.string.browser_watch_exact_episode)
  map.put("browser_watch_filter_empty", Res.string.browser_watch_filter_empty)
  map.put("browser_watch_inbox_accepted_only", Res.string.browser_watch_inbox_accepted_only)
  map.put("browser_watch_inbox_add_to_library", Res.string.browser_watch_inbox_add_to_library)
  map.put("browser_watch_inbox_correct", Res.string.browser_watch_inbox_correct)
  map.put("browser_watch_inbox_dismiss", Res.string.browser_watch_inbox_dismiss)
  map.put("browser_watch_inbox_empty", Res.string.browser_watch_inbox_empty)
  map.put("browser_watch_inbox_episode_names_many", Res.string.browser_watch_inbox_episode_names_many)
  map.put("browser_watch_inbox_episode_names_one", Res.string.browser_watch_inbox_episode_names_one)
  map.put("browser_watch_inbox_episode_names_two", Res.string.browser_watch_inbox_episode_names_two)
  map.put("browser_watch_inbox_find_in_discover", Res.string.browser_watch_inbox_find_in_discover)
  map.put("browser_watch_inbox_find_missing_video", Res.string.browser_watch_inbox_find_missing_video)
  map.put("browser_watch_inbox_mark_seen", Res.string.browser_watch_inbox_mark_seen)
  map.put("browser_watch_inbox_more_actions", Res.string.browser_watch_inbox_more_actions)
  map.put("browser_watch_inbox_needs_review", Res.string.browser_watch_inbox_needs_review)
  map.put("browser_watch_inbox_record_rewatch", Res.string.browser_watch_inbox_record_rewatch)
  map.put("browser_watch_inbox_search", Res.string.browser_watch_inbox_search)
  map.put("browser_watch_inbox_watched", Res.string.browser_watch_inbox_watched)
  map.put("browser_watch_languages_failed", Res.string.browser_watch_languages_failed)
  map.put("browser_watch_languages_loading", Res.string.browser_watch_languages_loading)
  map.put("browser_watch_link_action", Res.string.browser_watch_link_action)
  map.put("browser_watch_link_failed", Res.string.browser_watch_link_failed)
  map.put("browser_watch_manual_episode", Res.string.browser_watch_manual_episode)
  map.put("browser_watch_mark_all_seen", Res.string.browser_watch_mark_all_seen)
  map.put("browser_watch_mark_all_seen_confirm", Res.string.browser_watch_mark_all_seen_confirm)
  map.put("browser_watch_match_language_description", Res.string.browser_watch_match_language_description)
  map.put("browser_watch_match_language_label", Res.string.browser_watch_match_language_label)
  map.put("browser_watch_match_language_off", Res.string.browser_watch_match_language_off)
  map.put("browser_watch_match_language_placeholder", Res.string.browser_watch_match_language_placeholder)
  map.put("browser_watch_match_language_save_failed", Res.string.browser_watch_match_language_save_failed)
  map.put("browser_watch_match_link", Res.string.browser_watch_match_link)
  map.put("browser_watch_match_second_language", Res.string.browser_watch_match_second_language)
  map.put("browser_watch_matched_to", Res.string.browser_watch_matched_to)
  map.put("browser_watch_matching_languages_empty", Res.string.browser_watch_matching_languages_empty)
  map.put("browser_watch_no_episodes", Res.string.browser_watch_no_episodes)
  map.put("browser_watch_no_match", Res.string.browser_watch_no_match)
  map.put("browser_watch_no_titles", Res.string.browser_watch_no_titles)
  map.put("browser_watch_open_details", Res.string.browser_watch_open_details)
  map.put("browser_watch_pairing_description", Res.string.browser_watch_pairing_description)
  map.put("browser_watch_pairing_title", Res.string.browser_watch_pairing_title)
  map.put("browser_watch_prime_choose_episode", Res.string.browser_watch_prime_choose_episode)
  map.put("browser_watch_prime_season", Res.string.browser_watch_prime_season)
  map.put("browser_watch_prime_suggested_basis", Res.string.browser_watch_prime_suggested_basis)
  map.put("browser_watch_prime_suggested_episode", Res.string.browser_watch_prime_suggested_episode)
  map.put("browser_watch_prompt_title", Res.string.browser_watch_prompt_title)
  map.put("browser_watch_quick_match_changed", Res.string.browser_watch_quick_match_changed)
  map.put("browser_watch_relink_action", Res.string.browser_watch_relink_action)
  map.put("browser_watch_remove_all", Res.string.browser_watch_remove_all)
  map.put("browser_watch_remove_all_confirm", Res.string.browser_watch_remove_all_confirm)
  map.put("browser_watch_search_episodes", Res.string.browser_watch_search_episodes)
  map.put("browser_watch_seen_failed", Res.string.browser_watch_seen_failed)
  map.put("browser_watch_settings_summary", Res.string.browser_watch_settings_summary)
  map.put("browser_watch_show_all_episodes", Res.string.browser_watch_show_all_episodes)
}
