/*
 * Declares one StringResource per key as an extension property on Res.string, each built lazily
 * with a default entry and a Portuguese ("pt") entry. Each entry points at a byte range inside a
 * strings.main.cvr file found under resourcePathPrefix. When a string is requested, the Compose
 * resources library picks the ResourceItem whose qualifiers match the current environment, and the
 * qualifier-free item is the fallback. _collectMainString2Resources copies every property into a
 * map supplied by the caller, keyed by the same name, and that also forces each lazy value to be
 * built. The file-level opt-in on this line covers the InternalResourceApi constructors used
 * throughout.
 */
@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Shared root for every path below: each ResourceItem appends values/ or values-pt/ and then
 * strings.main.cvr. The default file therefore resolves to
 * composeResources/com.torririo.seriesorganizer.desktop.resources/values/strings.main.cvr.
 * Changing this one string moves every entry at once, and it must match where the .cvr files
 * really are, or no entry can read its bytes.
 */
private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

/**
 * The lazy delegate builds this once on first access and is synchronized by default, so repeated
 * reads return the same StringResource. The first argument is the id "string:<key>" and the second
 * is the bare key.
 */
internal val Res.string.browser_watch_bulk_seen_failed: StringResource by lazy {
      // The default item covers bytes 9977..10066 (offset 9977 plus size 90) in
      // values/strings.main.cvr, and the pt item covers 11293..11398. The empty qualifier set
      // marks the fallback used when no language qualifier matches.
      StringResource("string:browser_watch_bulk_seen_failed", "browser_watch_bulk_seen_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 9977, 90),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 11293, 106),
      ))
    }

/**
 * The default entry starts at 10068, one byte past the end of the previous range (9977 + 90 =
 * 10067), and pt likewise starts at 11400 after 11293 + 106 = 11399. Entries in each file follow
 * the same alphabetical order as the keys.
 */
internal val Res.string.browser_watch_catalog_failed: StringResource by lazy {
      StringResource("string:browser_watch_catalog_failed", "browser_watch_catalog_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 10068, 80),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 11400, 92),
      ))
    }

/**
 * The sizes differ per language, 78 bytes for the default and 82 for pt, so each ResourceItem
 * carries its own size rather than sharing one.
 */
internal val Res.string.browser_watch_catalog_progress: StringResource by lazy {
      StringResource("string:browser_watch_catalog_progress", "browser_watch_catalog_progress", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 10149, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 11493, 82),
      ))
    }

/**
 * Both entries are 76 bytes, the default at 10228 and pt at 11576. Even equal sizes come with
 * separate offsets, because the two files are laid out independently.
 */
internal val Res.string.browser_watch_choose_another_episode: StringResource by lazy {
      StringResource("string:browser_watch_choose_another_episode", "browser_watch_choose_another_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 10228, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 11576, 76),
      ))
    }

/**
 * The default range 10305..10360 is followed by the gap byte 10361 and then
 * browser_watch_choose_title at 10362.
 */
internal val Res.string.browser_watch_choose_episode: StringResource by lazy {
      StringResource("string:browser_watch_choose_episode", "browser_watch_choose_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 10305, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 11653, 60),
      ))
    }

/**
 * The default ends at 10362 + 58 = 10420 and pt at 11714 + 58 = 11772, each exactly one below the
 * next key's offset (10421 and 11773).
 */
internal val Res.string.browser_watch_choose_title: StringResource by lazy {
      StringResource("string:browser_watch_choose_title", "browser_watch_choose_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 10362, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 11714, 58),
      ))
    }

/**
 * If a string's bytes in either .cvr file change length, this offset and every later one in that
 * file stop lining up. Here the default covers 10421..10469 and pt covers 11773..11825.
 */
internal val Res.string.browser_watch_code_copied: StringResource by lazy {
      StringResource("string:browser_watch_code_copied", "browser_watch_code_copied", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 10421, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 11773, 53),
      ))
    }

/**
 * One of the longer pairs: 113 bytes for the default (10471..10583) and 117 for pt (11827..11943).
 */
internal val Res.string.browser_watch_code_expiry: StringResource by lazy {
      StringResource("string:browser_watch_code_expiry", "browser_watch_code_expiry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 10471, 113),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 11827, 117),
      ))
    }

/**
 * The pt entry is 8 bytes longer than the default (51 versus 43). Only the range of the selected
 * item is read, so the two sizes need not agree.
 */
internal val Res.string.browser_watch_copy_code: StringResource by lazy {
      StringResource("string:browser_watch_copy_code", "browser_watch_copy_code", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 10585, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 11945, 51),
      ))
    }

/**
 * The default covers 10629..10689 and pt covers 11997..12073, so the pt range is 16 bytes longer.
 */
internal val Res.string.browser_watch_create_code: StringResource by lazy {
      StringResource("string:browser_watch_create_code", "browser_watch_create_code", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 10629, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 11997, 77),
      ))
    }

/**
 * Reading this property before and after _collectMainString2Resources runs gives the same
 * instance, because the lazy value is stored after its first computation.
 */
internal val Res.string.browser_watch_detected_from: StringResource by lazy {
      StringResource("string:browser_watch_detected_from", "browser_watch_detected_from", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 10691, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 12075, 63),
      ))
    }

/**
 * At 127 bytes for the default and 143 for pt, this is the largest pair so far. The pt bytes run
 * 12139..12281, leaving 12282 as the gap before browser_watch_enable's pt offset 12283.
 */
internal val Res.string.browser_watch_disney_choose_episode: StringResource by lazy {
      StringResource("string:browser_watch_disney_choose_episode", "browser_watch_disney_choose_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 10747, 127),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 12139, 143),
      ))
    }

/**
 * With a pt locale this resolves to values-pt bytes 12283..12346. For any other language it falls
 * back to values bytes 10875..10926.
 */
internal val Res.string.browser_watch_enable: StringResource by lazy {
      StringResource("string:browser_watch_enable", "browser_watch_enable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 10875, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 12283, 64),
      ))
    }

/**
 * Here pt is shorter than the default (108 versus 116 bytes), so neither file is uniformly larger
 * per key.
 */
internal val Res.string.browser_watch_enable_summary: StringResource by lazy {
      StringResource("string:browser_watch_enable_summary", "browser_watch_enable_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 10928, 116),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 12348, 108),
      ))
    }

/**
 * The default ends at 11045 + 61 = 11106, which is the gap byte before
 * browser_watch_episode_unknown at 11107.
 */
internal val Res.string.browser_watch_episode_choices: StringResource by lazy {
      StringResource("string:browser_watch_episode_choices", "browser_watch_episode_choices", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11045, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 12457, 65),
      ))
    }

/**
 * The default covers 11107..11163 and pt covers 12523..12591. Both belong to one StringResource,
 * so callers never choose the file themselves.
 */
internal val Res.string.browser_watch_episode_unknown: StringResource by lazy {
      StringResource("string:browser_watch_episode_unknown", "browser_watch_episode_unknown", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11107, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 12523, 69),
      ))
    }

/**
 * The entry is 55 bytes in both languages, starting at 11165 for the default and 12593 for pt.
 */
internal val Res.string.browser_watch_exact_episode: StringResource by lazy {
      StringResource("string:browser_watch_exact_episode", "browser_watch_exact_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11165, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 12593, 55),
      ))
    }

/**
 * The default covers 11221..11294 and pt covers 12649..12726. The next key,
 * browser_watch_inbox_accepted_only, starts at 11296 and 12728.
 */
internal val Res.string.browser_watch_filter_empty: StringResource by lazy {
      StringResource("string:browser_watch_filter_empty", "browser_watch_filter_empty", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11221, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 12649, 78),
      ))
    }

/**
 * This is the first of the inbox keys, and its pt entry (57 bytes) is 4 bytes shorter than the
 * default (61).
 */
internal val Res.string.browser_watch_inbox_accepted_only: StringResource by lazy {
      StringResource("string:browser_watch_inbox_accepted_only", "browser_watch_inbox_accepted_only", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11296, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 12728, 57),
      ))
    }

/**
 * The default covers 11358..11419 and pt covers 12786..12859, so the pt entry is 12 bytes longer.
 */
internal val Res.string.browser_watch_inbox_add_to_library: StringResource by lazy {
      StringResource("string:browser_watch_inbox_add_to_library", "browser_watch_inbox_add_to_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11358, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 12786, 74),
      ))
    }

/**
 * The entry is 47 bytes in both files, like browser_watch_inbox_dismiss below, yet the offsets
 * differ (11421 versus 12861) because each file has its own layout.
 */
internal val Res.string.browser_watch_inbox_correct: StringResource by lazy {
      StringResource("string:browser_watch_inbox_correct", "browser_watch_inbox_correct", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11421, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 12861, 47),
      ))
    }

/**
 * The default starts at 11469 = 11421 + 47 + 1, that is, right after browser_watch_inbox_correct
 * plus the one gap byte. In pt the same rule gives 12861 + 47 + 1 = 12909.
 */
internal val Res.string.browser_watch_inbox_dismiss: StringResource by lazy {
      StringResource("string:browser_watch_inbox_dismiss", "browser_watch_inbox_dismiss", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11469, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 12909, 47),
      ))
    }

/**
 * The default is 81 bytes at 11517 and pt is 77 bytes at 12957. Only one of the two items is
 * chosen for any given environment.
 */
internal val Res.string.browser_watch_inbox_empty: StringResource by lazy {
      StringResource("string:browser_watch_inbox_empty", "browser_watch_inbox_empty", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11517, 81),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 12957, 77),
      ))
    }

/**
 * The many, one and two episode_names keys are plain StringResource values rather than a plural
 * resource, each with its own byte ranges. This one is 78 bytes in both files.
 */
internal val Res.string.browser_watch_inbox_episode_names_many: StringResource by lazy {
      StringResource("string:browser_watch_inbox_episode_names_many", "browser_watch_inbox_episode_names_many", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11599, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13035, 78),
      ))
    }

/**
 * The default covers 11678..11730 and pt covers 13114..13166, both 53 bytes.
 */
internal val Res.string.browser_watch_inbox_episode_names_one: StringResource by lazy {
      StringResource("string:browser_watch_inbox_episode_names_one", "browser_watch_inbox_episode_names_one", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11678, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13114, 53),
      ))
    }

/**
 * The default is 65 bytes and pt is 61. The default range ends at 11796, followed by the gap byte
 * 11797 and the next key at 11798.
 */
internal val Res.string.browser_watch_inbox_episode_names_two: StringResource by lazy {
      StringResource("string:browser_watch_inbox_episode_names_two", "browser_watch_inbox_episode_names_two", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11732, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13168, 61),
      ))
    }

/**
 * In pt, 13230 + 72 = 13302, the gap byte before browser_watch_inbox_find_missing_video's pt
 * offset 13303.
 */
internal val Res.string.browser_watch_inbox_find_in_discover: StringResource by lazy {
      StringResource("string:browser_watch_inbox_find_in_discover", "browser_watch_inbox_find_in_discover", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11798, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13230, 72),
      ))
    }

/**
 * The default covers 11867..11936 and pt covers 13303..13380, so pt is 8 bytes longer.
 */
internal val Res.string.browser_watch_inbox_find_missing_video: StringResource by lazy {
      StringResource("string:browser_watch_inbox_find_missing_video", "browser_watch_inbox_find_missing_video", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11867, 70),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13303, 78),
      ))
    }

/**
 * The default is 53 bytes at 11938 and pt is 61 bytes at 13382, ending at 11990 and 13442
 * respectively.
 */
internal val Res.string.browser_watch_inbox_mark_seen: StringResource by lazy {
      StringResource("string:browser_watch_inbox_mark_seen", "browser_watch_inbox_mark_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11938, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13382, 61),
      ))
    }

/**
 * The entry is 56 bytes in both files: 11992..12047 for the default and 13444..13499 for pt.
 */
internal val Res.string.browser_watch_inbox_more_actions: StringResource by lazy {
      StringResource("string:browser_watch_inbox_more_actions", "browser_watch_inbox_more_actions", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 11992, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13444, 56),
      ))
    }

/**
 * The default's 12049 + 56 = 12105 and pt's 13501 + 60 = 13561 fall on the gap bytes before
 * browser_watch_inbox_record_rewatch (12106 and 13562).
 */
internal val Res.string.browser_watch_inbox_needs_review: StringResource by lazy {
      StringResource("string:browser_watch_inbox_needs_review", "browser_watch_inbox_needs_review", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12049, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13501, 60),
      ))
    }

/**
 * The pt entry is 16 bytes longer than the default (78 versus 62), covering 12106..12167 and
 * 13562..13639.
 */
internal val Res.string.browser_watch_inbox_record_rewatch: StringResource by lazy {
      StringResource("string:browser_watch_inbox_record_rewatch", "browser_watch_inbox_record_rewatch", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12106, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13562, 78),
      ))
    }

/**
 * Among the shortest entries here, at 42 bytes for the default and 46 for pt.
 */
internal val Res.string.browser_watch_inbox_search: StringResource by lazy {
      StringResource("string:browser_watch_inbox_search", "browser_watch_inbox_search", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12169, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13641, 46),
      ))
    }

/**
 * The pt entry is 43 bytes against 47 for the default, one of the keys where pt is shorter.
 */
internal val Res.string.browser_watch_inbox_watched: StringResource by lazy {
      StringResource("string:browser_watch_inbox_watched", "browser_watch_inbox_watched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12212, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13688, 43),
      ))
    }

/**
 * The default covers 12260..12337 and pt covers 13732..13821, so pt is 12 bytes longer.
 */
internal val Res.string.browser_watch_languages_failed: StringResource by lazy {
      StringResource("string:browser_watch_languages_failed", "browser_watch_languages_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12260, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13732, 90),
      ))
    }

/**
 * The entry is 67 bytes in both files, starting at 12339 and 13823.
 */
internal val Res.string.browser_watch_languages_loading: StringResource by lazy {
      StringResource("string:browser_watch_languages_loading", "browser_watch_languages_loading", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12339, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13823, 67),
      ))
    }

/**
 * This is the smallest default entry in the set, 41 bytes at 12407..12447; pt is 45 bytes.
 */
internal val Res.string.browser_watch_link_action: StringResource by lazy {
      StringResource("string:browser_watch_link_action", "browser_watch_link_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12407, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13891, 45),
      ))
    }

/**
 * The default's 12449 + 73 = 12522 is the gap byte before browser_watch_manual_episode at 12523,
 * and pt's 13937 + 85 = 14022 is the gap byte before 14023.
 */
internal val Res.string.browser_watch_link_failed: StringResource by lazy {
      StringResource("string:browser_watch_link_failed", "browser_watch_link_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12449, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 13937, 85),
      ))
    }

/**
 * The default covers 12523..12578 and pt covers 14023..14086.
 */
internal val Res.string.browser_watch_manual_episode: StringResource by lazy {
      StringResource("string:browser_watch_manual_episode", "browser_watch_manual_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12523, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 14023, 64),
      ))
    }

/**
 * The pt entry is 8 bytes longer (67 versus 59), and the default starts at 12580.
 */
internal val Res.string.browser_watch_mark_all_seen: StringResource by lazy {
      StringResource("string:browser_watch_mark_all_seen", "browser_watch_mark_all_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12580, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 14088, 67),
      ))
    }

/**
 * The default covers 12640..12714 and pt covers 14156..14238.
 */
internal val Res.string.browser_watch_mark_all_seen_confirm: StringResource by lazy {
      StringResource("string:browser_watch_mark_all_seen_confirm", "browser_watch_mark_all_seen_confirm", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12640, 75),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 14156, 83),
      ))
    }

/**
 * The default is 116 bytes and pt is 128. Since the next key starts at 12833 and 14369, the gap
 * bytes are 12832 and 14368.
 */
internal val Res.string.browser_watch_match_language_description: StringResource by lazy {
      StringResource("string:browser_watch_match_language_description", "browser_watch_match_language_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12716, 116),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 14240, 128),
      ))
    }

/**
 * The pt range is 16 bytes longer than the default (90 versus 74).
 */
internal val Res.string.browser_watch_match_language_label: StringResource by lazy {
      StringResource("string:browser_watch_match_language_label", "browser_watch_match_language_label", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12833, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 14369, 90),
      ))
    }

/**
 * The default covers 12908..12951 (44 bytes) and pt covers 14460..14511 (52 bytes).
 */
internal val Res.string.browser_watch_match_language_off: StringResource by lazy {
      StringResource("string:browser_watch_match_language_off", "browser_watch_match_language_off", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12908, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 14460, 52),
      ))
    }

/**
 * The entry is 72 bytes in both files, at 12953 and 14513.
 */
internal val Res.string.browser_watch_match_language_placeholder: StringResource by lazy {
      StringResource("string:browser_watch_match_language_placeholder", "browser_watch_match_language_placeholder", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 12953, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 14513, 72),
      ))
    }

/**
 * This is the largest pt-over-default difference so far, 20 bytes (124 versus 104), and pt covers
 * 14586..14709.
 */
internal val Res.string.browser_watch_match_language_save_failed: StringResource by lazy {
      StringResource("string:browser_watch_match_language_save_failed", "browser_watch_match_language_save_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 13026, 104),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 14586, 124),
      ))
    }

/**
 * Here pt is 24 bytes longer (88 versus 64). The offset difference between the two files, 1580
 * here against 1316 for the first key, grows whenever pt is longer.
 */
internal val Res.string.browser_watch_match_link: StringResource by lazy {
      StringResource("string:browser_watch_match_link", "browser_watch_match_link", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 13131, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 14711, 88),
      ))
    }

/**
 * The default covers 13196..13274 and pt covers 14800..14886.
 */
internal val Res.string.browser_watch_match_second_language: StringResource by lazy {
      StringResource("string:browser_watch_match_second_language", "browser_watch_match_second_language", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 13196, 79),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 14800, 87),
      ))
    }

/**
 * The default is 48 bytes at 13276, ending at 13323, and pt is 52 bytes at 14888, ending at 14939.
 */
internal val Res.string.browser_watch_matched_to: StringResource by lazy {
      StringResource("string:browser_watch_matched_to", "browser_watch_matched_to", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 13276, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 14888, 52),
      ))
    }

/**
 * The default's 13325 + 74 = 13399 and pt's 14941 + 82 = 15023 are the gap bytes before the next
 * key.
 */
internal val Res.string.browser_watch_matching_languages_empty: StringResource by lazy {
      StringResource("string:browser_watch_matching_languages_empty", "browser_watch_matching_languages_empty", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 13325, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 14941, 82),
      ))
    }

/**
 * The pt entry is 16 bytes longer than the default (73 versus 57).
 */
internal val Res.string.browser_watch_no_episodes: StringResource by lazy {
      StringResource("string:browser_watch_no_episodes", "browser_watch_no_episodes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 13400, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 15024, 73),
      ))
    }

/**
 * The pt entry covers 15098..15183, which is 24 bytes more than the default's 13458..13519.
 */
internal val Res.string.browser_watch_no_match: StringResource by lazy {
      StringResource("string:browser_watch_no_match", "browser_watch_no_match", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 13458, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 15098, 86),
      ))
    }

/**
 * The default is 55 bytes and pt is 67. Both leave one gap byte (13576 and 15252) before
 * browser_watch_open_details at 13577 and 15253.
 */
internal val Res.string.browser_watch_no_titles: StringResource by lazy {
      StringResource("string:browser_watch_no_titles", "browser_watch_no_titles", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 13521, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 15185, 67),
      ))
    }

/**
 * The default covers 13577..13626 and pt covers 15253..15306.
 */
internal val Res.string.browser_watch_open_details: StringResource by lazy {
      StringResource("string:browser_watch_open_details", "browser_watch_open_details", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 13577, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 15253, 54),
      ))
    }

/**
 * These are the largest entries in the set: 133 bytes for the default (13628..13760) and 149 for
 * pt (15308..15456).
 */
internal val Res.string.browser_watch_pairing_description: StringResource by lazy {
      StringResource("string:browser_watch_pairing_description", "browser_watch_pairing_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 13628, 133),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 15308, 149),
      ))
    }

/**
 * The default is 71 bytes and pt is 83. The pt entry starts at 15458, after the 149-byte pairing
 * description and its gap byte.
 */
internal val Res.string.browser_watch_pairing_title: StringResource by lazy {
      StringResource("string:browser_watch_pairing_title", "browser_watch_pairing_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 13762, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 15458, 83),
      ))
    }

/**
 * The default covers 13834..13895 and pt covers 15542..15607.
 */
internal val Res.string.browser_watch_prime_choose_episode: StringResource by lazy {
      StringResource("string:browser_watch_prime_choose_episode", "browser_watch_prime_choose_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 13834, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 15542, 66),
      ))
    }

/**
 * The default is 122 bytes and pt is 126, starting at 13897 and 15609.
 */
internal val Res.string.browser_watch_prime_season: StringResource by lazy {
      StringResource("string:browser_watch_prime_season", "browser_watch_prime_season", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 13897, 122),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 15609, 126),
      ))
    }

/**
 * The default's 14020 + 103 = 14123 and pt's 15736 + 111 = 15847 mark the gap bytes before the
 * next key.
 */
internal val Res.string.browser_watch_prime_suggested_basis: StringResource by lazy {
      StringResource("string:browser_watch_prime_suggested_basis", "browser_watch_prime_suggested_basis", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14020, 103),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 15736, 111),
      ))
    }

/**
 * The entry is 69 bytes in both files: 14124..14192 and 15848..15916.
 */
internal val Res.string.browser_watch_prime_suggested_episode: StringResource by lazy {
      StringResource("string:browser_watch_prime_suggested_episode", "browser_watch_prime_suggested_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14124, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 15848, 69),
      ))
    }

/**
 * Here pt is 4 bytes shorter than the default (62 versus 66).
 */
internal val Res.string.browser_watch_prompt_title: StringResource by lazy {
      StringResource("string:browser_watch_prompt_title", "browser_watch_prompt_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14194, 66),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 15918, 62),
      ))
    }

/**
 * The default covers 14261..14365 and pt covers 15981..16097.
 */
internal val Res.string.browser_watch_quick_match_changed: StringResource by lazy {
      StringResource("string:browser_watch_quick_match_changed", "browser_watch_quick_match_changed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14261, 105),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 15981, 117),
      ))
    }

/**
 * The pt entry is 67 bytes against 59 for the default. The default starts at 14367, right after
 * the gap byte 14366.
 */
internal val Res.string.browser_watch_relink_action: StringResource by lazy {
      StringResource("string:browser_watch_relink_action", "browser_watch_relink_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14367, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 16099, 67),
      ))
    }

/**
 * The default covers 14427..14474 and pt covers 16167..16218.
 */
internal val Res.string.browser_watch_remove_all: StringResource by lazy {
      StringResource("string:browser_watch_remove_all", "browser_watch_remove_all", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14427, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 16167, 52),
      ))
    }

/**
 * The default is 84 bytes at 14476 and pt is 92 at 16220, and the gap bytes after them are 14560
 * and 16312.
 */
internal val Res.string.browser_watch_remove_all_confirm: StringResource by lazy {
      StringResource("string:browser_watch_remove_all_confirm", "browser_watch_remove_all_confirm", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14476, 84),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 16220, 92),
      ))
    }

/**
 * The default covers 14561..14617 and pt covers 16313..16377.
 */
internal val Res.string.browser_watch_search_episodes: StringResource by lazy {
      StringResource("string:browser_watch_search_episodes", "browser_watch_search_episodes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14561, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 16313, 65),
      ))
    }

/**
 * The pt entry is 20 bytes longer (85 versus 65) and covers 16379..16463.
 */
internal val Res.string.browser_watch_seen_failed: StringResource by lazy {
      StringResource("string:browser_watch_seen_failed", "browser_watch_seen_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14619, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 16379, 85),
      ))
    }

/**
 * The default is 82 bytes and pt is 98, and the next key starts at 14768 and 16564.
 */
internal val Res.string.browser_watch_settings_summary: StringResource by lazy {
      StringResource("string:browser_watch_settings_summary", "browser_watch_settings_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14685, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 16465, 98),
      ))
    }

/**
 * The default covers 14768..14830 and pt covers 16564..16638.
 */
internal val Res.string.browser_watch_show_all_episodes: StringResource by lazy {
      StringResource("string:browser_watch_show_all_episodes", "browser_watch_show_all_episodes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14768, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 16564, 75),
      ))
    }

/**
 * The default is 54 bytes at 14832 and pt is 66 at 16640, so their sizes differ by 12 bytes.
 */
internal val Res.string.browser_watch_show_sidebar: StringResource by lazy {
      StringResource("string:browser_watch_show_sidebar", "browser_watch_show_sidebar", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14832, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 16640, 66),
      ))
    }

/**
 * This is the last entry of the set in both files: the default ends at byte 14976 (14887 + 90 - 1)
 * and pt ends at 16820 (16707 + 114 - 1).
 */
internal val Res.string.browser_watch_show_sidebar_summary: StringResource by lazy {
      StringResource("string:browser_watch_show_sidebar_summary", "browser_watch_show_sidebar_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14887, 90),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 16707, 114),
      ))
    }

/**
 * Fills the given map with all 71 keys of this set, each mapped to the extension property of the
 * same name. Reading each property builds its lazy StringResource, so after one call every value
 * in the set exists. A key already in the map is overwritten by put. A second call stores the same
 * instances again and leaves the map's contents as they were.
 */
@InternalResourceApi
internal fun _collectMainString2Resources(map: MutableMap<String, StringResource>) {
  // Each map key is the same string passed as the StringResource key and used as the property
  // name. Keeping those three spellings identical keeps lookup by name consistent with the
  // resource's own key.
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
  // The keys are distinct, so the order of these put calls does not change which entries the map
  // ends up holding. The order follows the alphabetical layout of the properties and their .cvr
  // offsets.
  map.put("browser_watch_inbox_accepted_only", Res.string.browser_watch_inbox_accepted_only)
  map.put("browser_watch_inbox_add_to_library", Res.string.browser_watch_inbox_add_to_library)
  map.put("browser_watch_inbox_correct", Res.string.browser_watch_inbox_correct)
  map.put("browser_watch_inbox_dismiss", Res.string.browser_watch_inbox_dismiss)
  map.put("browser_watch_inbox_empty", Res.string.browser_watch_inbox_empty)
  // The three episode_names variants go in as independent keys, and nothing here ties them
  // together or picks among them.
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
  map.put("browser_watch_show_sidebar", Res.string.browser_watch_show_sidebar)
  // This is the last put of the set. A property added above but not listed here could still be
  // read directly yet would be absent from the map.
  map.put("browser_watch_show_sidebar_summary", Res.string.browser_watch_show_sidebar_summary)
}
