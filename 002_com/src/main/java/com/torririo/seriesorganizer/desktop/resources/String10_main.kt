/*
 * Declares lazily built, localized string handles for one alphabetical run of keys, from
 * profile_show_up_next_library to release_feed_movie_follow_title, and registers them by key. Each
 * extension property on Res.string builds a StringResource on its first read. That resource points
 * at two slices of compiled string tables: a default table under values/ and a Portuguese one
 * under values-pt/, both reached through the shared resourcePathPrefix.
 * _collectMainString10Resources reads every property and stores it in a map the caller supplies,
 * so one call forces all 71 lazy blocks here. The file-level opt-in lets every declaration use the
 * internal resource types without annotating each one.
 */
@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Ends with a slash because every path template appends "values/..." or "values-pt/..." directly
 * after it. The default path therefore expands to
 * "composeResources/com.torririo.seriesorganizer.desktop.resources/values/strings.main.cvr". As a
 * private const it is inlined into each template and visible only inside this file.
 */
private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

/**
 * The first read runs the lazy block, and later reads return the same StringResource. Kotlin's
 * default lazy mode is synchronized, so concurrent first reads still yield one instance. Each
 * ResourceItem gives a table path plus an offset and a size within it. Here the default text
 * covers positions 50325 up to 50377 exclusive (50325 + 52), and the next entry starts at 50378,
 * one position later.
 */
internal val Res.string.profile_show_up_next_library: StringResource by lazy {
      // The id repeats the key behind a "string:" prefix. The bare key must equal both the
      // property name and the text passed to map.put in _collectMainString10Resources, since
      // lookups by key go through that map. The item with an empty qualifier set is the fallback
      // the library uses when no language matches. The pt item is chosen when the environment's
      // language is Portuguese.
      StringResource("string:profile_show_up_next_library", "profile_show_up_next_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50325, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57201, 60),
      ))
    }

/**
 * Each table keeps its own offset chain. The pt slice at 57262 follows the previous pt slice
 * (57201 + 60 = 57261) plus one, with no reference to the default table, where 50378 follows 50325
 * + 52 plus one. Because the slices sit back to back, a different length for any one entry would
 * move all later offsets in that same table.
 */
internal val Res.string.profile_show_up_next_library_description: StringResource by lazy {
      StringResource("string:profile_show_up_next_library_description", "profile_show_up_next_library_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50378, 96),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57262, 100),
      ))
    }

/**
 * The distance between the two tables' offsets grows as pt texts run longer. It is 57201 - 50325 =
 * 6876 for the first entry and 57363 - 50475 = 6888 here. The extra 12 is the pt surplus of the
 * two earlier entries: 60 - 52 = 8 plus 100 - 96 = 4.
 */
internal val Res.string.profile_signed_in: StringResource by lazy {
      StringResource("string:profile_signed_in", "profile_signed_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50475, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57363, 49),
      ))
    }

/**
 * This error text is looked up by key through the same two-item set as the other entries. A
 * request in a language other than pt resolves to the default slice, 83 long at 50513, rather than
 * to nothing.
 */
internal val Res.string.profile_skip_welcome_save_error: StringResource by lazy {
      StringResource("string:profile_skip_welcome_save_error", "profile_skip_welcome_save_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50513, 83),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57413, 95),
      ))
    }

/**
 * The default slice 50597 + 70 ends at 50667 and the pt slice 57509 + 78 ends at 57587. The
 * following summary key starts at 50668 and 57588, keeping the one-position step between
 * neighbours in both tables.
 */
internal val Res.string.profile_skip_welcome_signed_in: StringResource by lazy {
      StringResource("string:profile_skip_welcome_signed_in", "profile_skip_welcome_signed_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50597, 70),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57509, 78),
      ))
    }

/**
 * The pt version is 20 longer than the default one (134 against 114). That surplus is why the
 * default-to-pt offset distance rises from 57588 - 50668 = 6920 here to 57723 - 50783 = 6940 at
 * the next key.
 */
internal val Res.string.profile_skip_welcome_signed_in_summary: StringResource by lazy {
      StringResource("string:profile_skip_welcome_signed_in_summary", "profile_skip_welcome_signed_in_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50668, 114),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57588, 134),
      ))
    }

/**
 * Three keys share the profile_start_with_windows stem. The bare stem sorts ahead of its _error
 * and _summary variants, and both the declarations and the map.put calls follow that order.
 */
internal val Res.string.profile_start_with_windows: StringResource by lazy {
      StringResource("string:profile_start_with_windows", "profile_start_with_windows", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50783, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57723, 62),
      ))
    }

/**
 * Default 50842 + 84 = 50926 and pt 57786 + 96 = 57882 each leave one position before the _summary
 * entry, which starts at 50927 and 57883.
 */
internal val Res.string.profile_start_with_windows_error: StringResource by lazy {
      StringResource("string:profile_start_with_windows_error", "profile_start_with_windows_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50842, 84),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57786, 96),
      ))
    }

internal val Res.string.profile_start_with_windows_summary: StringResource by lazy {
      StringResource("string:profile_start_with_windows_summary", "profile_start_with_windows_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50927, 98),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57883, 114),
      ))
    }

/**
 * Seven keys share the profile_streaming_region stem and form one block. Both tables list them in
 * the same order, so their offsets rise in step: from 51026 to 51456 in the default table and from
 * 57998 to 58476 in pt.
 */
internal val Res.string.profile_streaming_region: StringResource by lazy {
      StringResource("string:profile_streaming_region", "profile_streaming_region", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51026, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57998, 60),
      ))
    }

/**
 * Equal lengths in both tables (61 and 61) do not mean a shared slice. Each item still points into
 * its own file: 51083 in the default table and 58059 in pt.
 */
internal val Res.string.profile_streaming_region_auto: StringResource by lazy {
      StringResource("string:profile_streaming_region_auto", "profile_streaming_region_auto", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51083, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58059, 61),
      ))
    }

internal val Res.string.profile_streaming_region_description: StringResource by lazy {
      StringResource("string:profile_streaming_region_description", "profile_streaming_region_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51145, 104),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58121, 112),
      ))
    }

/**
 * The pt slice is 16 longer than the default one (94 against 78). The default item is what any
 * language other than pt resolves to.
 */
internal val Res.string.profile_streaming_region_error: StringResource by lazy {
      StringResource("string:profile_streaming_region_error", "profile_streaming_region_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51250, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58234, 94),
      ))
    }

/**
 * The _loading key falls between _error and _none purely by character order of the suffixes. The
 * block is ordered by full key text, not by when each text is shown.
 */
internal val Res.string.profile_streaming_region_loading: StringResource by lazy {
      StringResource("string:profile_streaming_region_loading", "profile_streaming_region_loading", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51329, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58329, 72),
      ))
    }

/**
 * The pt text is 12 longer here (73 against 61). The following _search entry therefore begins at
 * 58476, one past 58402 + 73 = 58475.
 */
internal val Res.string.profile_streaming_region_none: StringResource by lazy {
      StringResource("string:profile_streaming_region_none", "profile_streaming_region_none", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51394, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58402, 73),
      ))
    }

internal val Res.string.profile_streaming_region_search: StringResource by lazy {
      StringResource("string:profile_streaming_region_search", "profile_streaming_region_search", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51456, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58476, 63),
      ))
    }

/**
 * profile_streaming_services sorts after every profile_streaming_region key because "services"
 * follows "region". Its default slice at 51516 starts one past 51456 + 59 = 51515, the end of the
 * last region entry.
 */
internal val Res.string.profile_streaming_services: StringResource by lazy {
      StringResource("string:profile_streaming_services", "profile_streaming_services", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51516, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58540, 66),
      ))
    }

internal val Res.string.profile_streaming_services_description: StringResource by lazy {
      StringResource("string:profile_streaming_services_description", "profile_streaming_services_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51575, 86),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58607, 90),
      ))
    }

/**
 * The pt text is 20 longer than the default (112 against 92), one of the wider gaps in this block.
 * The next pt offset is therefore 58698 + 112 + 1 = 58811.
 */
internal val Res.string.profile_streaming_services_error: StringResource by lazy {
      StringResource("string:profile_streaming_services_error", "profile_streaming_services_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51662, 92),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58698, 112),
      ))
    }

internal val Res.string.profile_streaming_services_loading: StringResource by lazy {
      StringResource("string:profile_streaming_services_loading", "profile_streaming_services_loading", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51755, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58811, 90),
      ))
    }

/**
 * profile_streaming_services_none and profile_streaming_services_none_selected are distinct keys.
 * The shorter one sorts first because it is a prefix of the longer one, and each has its own
 * slices: 51838 and 51918 in the default table.
 */
internal val Res.string.profile_streaming_services_none: StringResource by lazy {
      StringResource("string:profile_streaming_services_none", "profile_streaming_services_none", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51838, 79),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58902, 95),
      ))
    }

internal val Res.string.profile_streaming_services_none_selected: StringResource by lazy {
      StringResource("string:profile_streaming_services_none_selected", "profile_streaming_services_none_selected", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51918, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 58998, 72),
      ))
    }

internal val Res.string.profile_streaming_services_search: StringResource by lazy {
      StringResource("string:profile_streaming_services_search", "profile_streaming_services_search", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 51987, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59071, 69),
      ))
    }

/**
 * The _many and _one variants are two plain StringResource entries, not a plural resource, so
 * nothing here picks between them by a count. _many sorts before _one, at 52049 against 52118 in
 * the default table.
 */
internal val Res.string.profile_streaming_services_selected_many: StringResource by lazy {
      StringResource("string:profile_streaming_services_selected_many", "profile_streaming_services_selected_many", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52049, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59141, 72),
      ))
    }

/**
 * Default 52118 + 63 = 52181 and pt 59214 + 67 = 59281 close the streaming block. profile_support
 * follows at 52182 and 59282.
 */
internal val Res.string.profile_streaming_services_selected_one: StringResource by lazy {
      StringResource("string:profile_streaming_services_selected_one", "profile_streaming_services_selected_one", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52118, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59214, 67),
      ))
    }

internal val Res.string.profile_support: StringResource by lazy {
      StringResource("string:profile_support", "profile_support", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52182, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59282, 35),
      ))
    }

/**
 * The summary entry follows its title key (profile_support) directly in both tables. The default
 * and pt lengths are 71 and 79, so the pt chain gains another 8 positions here.
 */
internal val Res.string.profile_support_summary: StringResource by lazy {
      StringResource("string:profile_support_summary", "profile_support_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52218, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59318, 79),
      ))
    }

internal val Res.string.profile_text_alignment: StringResource by lazy {
      StringResource("string:profile_text_alignment", "profile_text_alignment", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52290, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59398, 58),
      ))
    }

/**
 * The alignment pair keeps an 8-position pt surplus on each entry (58 against 50, then 86 against
 * 78). The offset distance therefore grows by 16 across the two.
 */
internal val Res.string.profile_text_alignment_summary: StringResource by lazy {
      StringResource("string:profile_text_alignment_summary", "profile_text_alignment_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52341, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59457, 86),
      ))
    }

/**
 * Both slices are 29 long. Equal length still means two separate reads, at 52420 in the default
 * table and 59544 in pt.
 */
internal val Res.string.profile_theme: StringResource by lazy {
      StringResource("string:profile_theme", "profile_theme", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52420, 29),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59544, 29),
      ))
    }

/**
 * This is the only entry in this file whose pt slice is shorter than its default one (29 against
 * 33). So the default-to-pt offset distance shrinks here, from 59574 - 52450 = 7124 to 59604 -
 * 52484 = 7120 at the next key.
 */
internal val Res.string.profile_title: StringResource by lazy {
      StringResource("string:profile_title", "profile_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52450, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59574, 29),
      ))
    }

internal val Res.string.profile_up_next_tap_behavior: StringResource by lazy {
      StringResource("string:profile_up_next_tap_behavior", "profile_up_next_tap_behavior", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52484, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59604, 76),
      ))
    }

/**
 * The description sits after its bare key because it only adds a suffix. The pt slice at 59681 is
 * 112 long, so the next pt entry starts at 59794.
 */
internal val Res.string.profile_up_next_tap_behavior_description: StringResource by lazy {
      StringResource("string:profile_up_next_tap_behavior_description", "profile_up_next_tap_behavior_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52561, 104),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59681, 112),
      ))
    }

/**
 * Both slices are 39 long. This entry ends at 52705 in the default table and at 59833 in pt,
 * directly before project_label.
 */
internal val Res.string.profile_version: StringResource by lazy {
      StringResource("string:profile_version", "profile_version", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52666, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59794, 39),
      ))
    }

/**
 * project_label and project_with_id sit between the profile_ and release_feed_ keys because "proj"
 * sorts after "prof" and before "rele". Neither differs in length between the tables (33 and 35).
 */
internal val Res.string.project_label: StringResource by lazy {
      StringResource("string:project_label", "project_label", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52706, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59834, 33),
      ))
    }

internal val Res.string.project_with_id: StringResource by lazy {
      StringResource("string:project_with_id", "project_with_id", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52740, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59868, 35),
      ))
    }

/**
 * The release_feed_ block starts here and runs to the end of the file. Its first default slice at
 * 52776 continues straight on from project_with_id (52740 + 35 = 52775).
 */
internal val Res.string.release_feed_action_failed: StringResource by lazy {
      StringResource("string:release_feed_action_failed", "release_feed_action_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52776, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59904, 94),
      ))
    }

/**
 * Four release_feed_add_prompt_ keys follow in the order configure, dismiss, message, title. That
 * is character order of the suffixes, not the order of any dialog layout.
 */
internal val Res.string.release_feed_add_prompt_configure: StringResource by lazy {
      StringResource("string:release_feed_add_prompt_configure", "release_feed_add_prompt_configure", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52855, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 59999, 57),
      ))
    }

internal val Res.string.release_feed_add_prompt_dismiss: StringResource by lazy {
      StringResource("string:release_feed_add_prompt_dismiss", "release_feed_add_prompt_dismiss", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52905, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60057, 55),
      ))
    }

/**
 * This is the longest default text in this file: 143 positions, from 52957 to 53099 inclusive. Its
 * pt slice runs 159 from 60113, and the next entry begins at 53101 and 60273.
 */
internal val Res.string.release_feed_add_prompt_message: StringResource by lazy {
      StringResource("string:release_feed_add_prompt_message", "release_feed_add_prompt_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 52957, 143),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60113, 159),
      ))
    }

internal val Res.string.release_feed_add_prompt_title: StringResource by lazy {
      StringResource("string:release_feed_add_prompt_title", "release_feed_add_prompt_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53101, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60273, 69),
      ))
    }

/**
 * The pt text is 20 longer (93 against 73), so the pt chain jumps from 60343 to 60437 while the
 * default moves from 53163 to 53237.
 */
internal val Res.string.release_feed_all_read: StringResource by lazy {
      StringResource("string:release_feed_all_read", "release_feed_all_read", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53163, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60343, 93),
      ))
    }

/**
 * release_feed_auto_check sorts before the card keys because "a" precedes "c". The default slice
 * runs 59 from 53237, ending at 53295 inclusive.
 */
internal val Res.string.release_feed_auto_check: StringResource by lazy {
      StringResource("string:release_feed_auto_check", "release_feed_auto_check", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53237, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60437, 67),
      ))
    }

/**
 * These plain card keys have movie_ counterparts further down (release_feed_movie_card_saved and
 * release_feed_movie_card_unread). Those are separate entries with their own slices, at 54723 and
 * 54769 by default.
 */
internal val Res.string.release_feed_card_saved: StringResource by lazy {
      StringResource("string:release_feed_card_saved", "release_feed_card_saved", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53297, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60505, 43),
      ))
    }

internal val Res.string.release_feed_card_unread: StringResource by lazy {
      StringResource("string:release_feed_card_unread", "release_feed_card_unread", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53337, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60549, 56),
      ))
    }

/**
 * The four release_feed_check_ keys sort as done, failed, now, running, and their default slices
 * follow the same order: 53386, 53438, 53516 and 53567.
 */
internal val Res.string.release_feed_check_done: StringResource by lazy {
      StringResource("string:release_feed_check_done", "release_feed_check_done", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53386, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60606, 55),
      ))
    }

internal val Res.string.release_feed_check_failed: StringResource by lazy {
      StringResource("string:release_feed_check_failed", "release_feed_check_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53438, 77),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60662, 85),
      ))
    }

internal val Res.string.release_feed_check_now: StringResource by lazy {
      StringResource("string:release_feed_check_now", "release_feed_check_now", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53516, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60748, 58),
      ))
    }

internal val Res.string.release_feed_check_running: StringResource by lazy {
      StringResource("string:release_feed_check_running", "release_feed_check_running", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53567, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60807, 86),
      ))
    }

/**
 * release_feed_clear_all comes before release_feed_cleared because the underscore character code
 * is lower than that of "e". The two default slices sit at 53650 and 53709 (53650 + 58 + 1).
 */
internal val Res.string.release_feed_clear_all: StringResource by lazy {
      StringResource("string:release_feed_clear_all", "release_feed_clear_all", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53650, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60894, 70),
      ))
    }

internal val Res.string.release_feed_cleared: StringResource by lazy {
      StringResource("string:release_feed_cleared", "release_feed_cleared", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53709, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 60965, 68),
      ))
    }

/**
 * Short confirmation text, 35 positions by default and 39 in pt. Its slices end at 53804 and 61072
 * inclusive.
 */
internal val Res.string.release_feed_copied: StringResource by lazy {
      StringResource("string:release_feed_copied", "release_feed_copied", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53770, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61034, 39),
      ))
    }

internal val Res.string.release_feed_details: StringResource by lazy {
      StringResource("string:release_feed_details", "release_feed_details", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53806, 40),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61074, 40),
      ))
    }

/**
 * pt runs 32 longer here (151 against 119), the widest difference between the two tables for any
 * entry in this file. The offset distance therefore rises from 61115 - 53847 = 7268 to 61267 -
 * 53967 = 7300.
 */
internal val Res.string.release_feed_empty_hint: StringResource by lazy {
      StringResource("string:release_feed_empty_hint", "release_feed_empty_hint", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53847, 119),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61115, 151),
      ))
    }

internal val Res.string.release_feed_error: StringResource by lazy {
      StringResource("string:release_feed_error", "release_feed_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 53967, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61267, 98),
      ))
    }

/**
 * This key and release_feed_movie_excluded_label further down are separate entries. Each has its
 * own slice (54046 and 54824 by default), so changing one leaves the other's offsets in place.
 */
internal val Res.string.release_feed_excluded_keywords: StringResource by lazy {
      StringResource("string:release_feed_excluded_keywords", "release_feed_excluded_keywords", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54046, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61366, 74),
      ))
    }

internal val Res.string.release_feed_follow: StringResource by lazy {
      StringResource("string:release_feed_follow", "release_feed_follow", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54109, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61441, 59),
      ))
    }

/**
 * The pt summary is 24 longer (135 against 111). The next pt slice begins at 61501 + 135 + 1 =
 * 61637.
 */
internal val Res.string.release_feed_follow_summary: StringResource by lazy {
      StringResource("string:release_feed_follow_summary", "release_feed_follow_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54157, 111),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61501, 135),
      ))
    }

/**
 * The interval key precedes both invalid_ keys because "interval" sorts before "invalid" at the
 * fourth letter ("e" before "a" is false, but "int" against "inv" decides it, "t" before "v").
 */
internal val Res.string.release_feed_interval: StringResource by lazy {
      StringResource("string:release_feed_interval", "release_feed_interval", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54269, 81),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61637, 97),
      ))
    }

internal val Res.string.release_feed_invalid_interval: StringResource by lazy {
      StringResource("string:release_feed_invalid_interval", "release_feed_invalid_interval", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54351, 105),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61735, 117),
      ))
    }

/**
 * The URL validation text runs 112 by default and 120 in pt. It ends at 54568 and 61972 inclusive,
 * just before the mark_ keys.
 */
internal val Res.string.release_feed_invalid_url: StringResource by lazy {
      StringResource("string:release_feed_invalid_url", "release_feed_invalid_url", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54457, 112),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61853, 120),
      ))
    }

/**
 * release_feed_mark_all_read sorts before release_feed_mark_read and release_feed_mark_seen
 * because "all" starts with "a". Its default slice is 58 long from 54570.
 */
internal val Res.string.release_feed_mark_all_read: StringResource by lazy {
      StringResource("string:release_feed_mark_all_read", "release_feed_mark_all_read", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54570, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 61974, 66),
      ))
    }

internal val Res.string.release_feed_mark_read: StringResource by lazy {
      StringResource("string:release_feed_mark_read", "release_feed_mark_read", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54629, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62041, 54),
      ))
    }

/**
 * The mark_read and mark_seen entries have identical lengths in both tables (46 default, 54 pt).
 * Their offsets differ by exactly 47 and 55, one position more than each length.
 */
internal val Res.string.release_feed_mark_seen: StringResource by lazy {
      StringResource("string:release_feed_mark_seen", "release_feed_mark_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54676, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62096, 54),
      ))
    }

internal val Res.string.release_feed_movie_card_saved: StringResource by lazy {
      StringResource("string:release_feed_movie_card_saved", "release_feed_movie_card_saved", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54723, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62151, 49),
      ))
    }

internal val Res.string.release_feed_movie_card_unread: StringResource by lazy {
      StringResource("string:release_feed_movie_card_unread", "release_feed_movie_card_unread", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54769, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62201, 62),
      ))
    }

/**
 * The movie_ block starts with the two card keys just before this one, then continues with
 * excluded_label, feed and follow keys in character order.
 */
internal val Res.string.release_feed_movie_excluded_label: StringResource by lazy {
      StringResource("string:release_feed_movie_excluded_label", "release_feed_movie_excluded_label", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54824, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62264, 77),
      ))
    }

internal val Res.string.release_feed_movie_feed: StringResource by lazy {
      StringResource("string:release_feed_movie_feed", "release_feed_movie_feed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54890, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62342, 71),
      ))
    }

/**
 * The pt slice is 111 long from 62414, so the follow summary that comes next begins at 62526.
 */
internal val Res.string.release_feed_movie_feed_summary: StringResource by lazy {
      StringResource("string:release_feed_movie_feed_summary", "release_feed_movie_feed_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 54946, 103),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62414, 111),
      ))
    }

/**
 * The pt text is 24 longer than the default (141 against 117). It is the second largest pt surplus
 * in the release_feed_ block after release_feed_empty_hint's 32.
 */
internal val Res.string.release_feed_movie_follow_summary: StringResource by lazy {
      StringResource("string:release_feed_movie_follow_summary", "release_feed_movie_follow_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55050, 117),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62526, 141),
      ))
    }

/**
 * This is the last declared entry. Its default slice ends at 55168 + 67 = 55235 exclusive, and its
 * pt slice at 62668 + 83 = 62751 exclusive.
 */
internal val Res.string.release_feed_movie_follow_title: StringResource by lazy {
      StringResource("string:release_feed_movie_follow_title", "release_feed_movie_follow_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55168, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62668, 83),
      ))
    }

/**
 * Marking the function itself with InternalResourceApi, beyond the file-level opt-in, makes the
 * opt-in requirement part of its signature, so each caller must opt in as well.
 */
@InternalResourceApi
internal fun _collectMainString10Resources(map: MutableMap<String, StringResource>) {
  // Each right-hand side reads a lazy property. The first call therefore builds every
  // StringResource declared above, and later calls only fetch the cached instances.
  map.put("profile_show_up_next_library", Res.string.profile_show_up_next_library)
  map.put("profile_show_up_next_library_description", Res.string.profile_show_up_next_library_description)
  map.put("profile_signed_in", Res.string.profile_signed_in)
  map.put("profile_skip_welcome_save_error", Res.string.profile_skip_welcome_save_error)
  map.put("profile_skip_welcome_signed_in", Res.string.profile_skip_welcome_signed_in)
  map.put("profile_skip_welcome_signed_in_summary", Res.string.profile_skip_welcome_signed_in_summary)
  map.put("profile_start_with_windows", Res.string.profile_start_with_windows)
  map.put("profile_start_with_windows_error", Res.string.profile_start_with_windows_error)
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
  // Each key written here matches the bare key inside the corresponding StringResource exactly. A
  // mismatch would leave a resource reachable by property but listed in the map under different
  // text.
  map.put("project_label", Res.string.project_label)
  map.put("project_with_id", Res.string.project_with_id)
  // From here the map receives the release_feed_ keys in the same alphabetical order as their
  // declarations. The order does not change the map's final contents, because no two keys in this
  // function are equal.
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
  // This is the last of 71 registrations, one for each property declared above. The map gains
  // exactly these 71 keys from the call, or fewer new entries if some were already present.
  map.put("release_feed_movie_follow_title", Res.string.release_feed_movie_follow_title)
}
