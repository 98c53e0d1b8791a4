/*
 * Describes where the text of 71 string keys lives in two packed string files: the default
 * values/strings.main.cvr and the Portuguese values-pt/strings.main.cvr. Each Res.string extension
 * property builds its StringResource lazily, from an id "string:<key>", the bare key, and one
 * ResourceItem per file that gives the byte offset and byte length of that key's text.
 * _collectMainString4Resources reads every property and stores it in a map the caller supplies,
 * keyed by the bare key, so one call creates all 71 resources. The file-wide opt-in lets each
 * declaration use InternalResourceApi members without its own annotation.
 */
@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Every ResourceItem path below is this prefix plus a folder and file name, so changing it moves
 * the lookup for all 142 items at once. Only the folder part, values or values-pt, tells the
 * default file from the Portuguese one. The offsets and lengths are counted inside each file and
 * do not depend on the prefix.
 */
private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

/**
 * Kotlin's default lazy delegate is synchronized. The StringResource is therefore built once, on
 * the first read from any thread, and every later read returns that same instance. Nothing in this
 * file builds a resource until some code reads the property or _collectMainString4Resources runs.
 */
internal val Res.string.discover_filter_year_to: StringResource by lazy {
      // The id is always "string:" followed by the key, and the second argument is the bare key.
      // Every property here keeps that pattern, so renaming a key means changing both texts and
      // the literal passed to map.put below. The set holds two ResourceItems, each holding
      // qualifiers, path, offset and length. The empty qualifier set marks the default text and
      // LanguageQualifier("pt") marks the Portuguese text.
      StringResource("string:discover_filter_year_to", "discover_filter_year_to", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19822, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22314, 43),
      ))
    }

/**
 * In each file, entries sit back to back in key order with exactly one byte between them. For
 * example, discover_filter_year_to takes default bytes 19822 through 19864, which is 43 bytes.
 * Byte 19865 is skipped, and this key starts at 19866. The pt file follows the same step: 22314 +
 * 43 + 1 = 22358.
 */
internal val Res.string.discover_lane_because_of: StringResource by lazy {
      StringResource("string:discover_lane_because_of", "discover_lane_because_of", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19866, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22358, 56),
      ))
    }

/**
 * The two files use separate offset chains because each language has its own lengths. This key
 * takes 73 default bytes but 81 pt bytes. As a result, a key's offset in one file tells you
 * nothing about its offset in the other, and the two chains drift further apart key by key.
 */
internal val Res.string.discover_lane_popular_on_services: StringResource by lazy {
      StringResource("string:discover_lane_popular_on_services", "discover_lane_popular_on_services", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19919, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22415, 81),
      ))
    }

/**
 * Here the pt text is shorter than the default, 61 bytes against 69, so neither language is longer
 * as a rule. A length change in one file shifts the offset of every later key in that file only.
 * The other file's items keep their numbers.
 */
internal val Res.string.discover_lane_something_different: StringResource by lazy {
      StringResource("string:discover_lane_something_different", "discover_lane_something_different", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19993, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22497, 61),
      ))
    }

/**
 * Worked step for the default chain: the previous key starts at 19993 and is 69 bytes long, so
 * this one starts at 19993 + 69 + 1 = 20063. In the pt file the step is 22497 + 61 + 1 = 22559.
 * Both values match the items below, so both chains are unbroken here.
 */
internal val Res.string.discover_lane_top_picks: StringResource by lazy {
      StringResource("string:discover_lane_top_picks", "discover_lane_top_picks", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20063, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22559, 59),
      ))
    }

/**
 * The two items differ only in qualifiers, folder and numbers. If the text of this key is edited
 * in one language, the matching .cvr file changes. Then this item's length and the offsets of all
 * later items for that language must change with it, or later keys would read bytes belonging to a
 * neighbor.
 */
internal val Res.string.discover_open_in_library: StringResource by lazy {
      StringResource("string:discover_open_in_library", "discover_open_in_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20107, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22619, 60),
      ))
    }

/**
 * The key text given here and the literal passed to map.put for this property are separate copies
 * of the same string. A lookup by key text in the collected map finds this resource only while
 * they stay identical.
 */
internal val Res.string.discover_open_popular_movies: StringResource by lazy {
      StringResource("string:discover_open_popular_movies", "discover_open_popular_movies", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20160, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22680, 60),
      ))
    }

/**
 * If the pt item were removed, the set would hold only the unqualified item. That one item would
 * then be the only range left for this key in either language.
 */
internal val Res.string.discover_section_browse: StringResource by lazy {
      StringResource("string:discover_section_browse", "discover_section_browse", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20217, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22741, 43),
      ))
    }

/**
 * The default and pt lengths are both 44 bytes here. Their offsets still differ, 20257 against
 * 22785, because each file's chain has built up different lengths before this key.
 */
internal val Res.string.discover_section_for_you: StringResource by lazy {
      StringResource("string:discover_section_for_you", "discover_section_for_you", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20257, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22785, 44),
      ))
    }

internal val Res.string.discover_section_search: StringResource by lazy {
      StringResource("string:discover_section_search", "discover_section_search", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20302, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22830, 43),
      ))
    }

/**
 * Sort labels in this run are packed in alphabetical key order, not in any display order. For
 * example, discover_sort_default at 20342 comes before discover_sort_popularity at 20392 and
 * discover_sort_rating at 20441.
 */
internal val Res.string.discover_sort_default: StringResource by lazy {
      StringResource("string:discover_sort_default", "discover_sort_default", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20342, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22874, 53),
      ))
    }

internal val Res.string.discover_sort_popularity: StringResource by lazy {
      StringResource("string:discover_sort_popularity", "discover_sort_popularity", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20392, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22928, 52),
      ))
    }

internal val Res.string.discover_sort_rating: StringResource by lazy {
      StringResource("string:discover_sort_rating", "discover_sort_rating", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20441, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22981, 56),
      ))
    }

/**
 * This is the last discover_ key. Its default range is bytes 20490 through 20539, which is 50
 * bytes. Byte 20540 is skipped, and the episode_marker_ keys start at 20541.
 */
internal val Res.string.discover_sort_release_date: StringResource by lazy {
      StringResource("string:discover_sort_release_date", "discover_sort_release_date", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20490, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 23038, 66),
      ))
    }

/**
 * This range is larger than any before it in the file: 134 default bytes, from 20541 to 20674, and
 * 150 pt bytes, from 23105 to 23254. The next key starts at 20676 and 23256, each one past the
 * skipped byte.
 */
internal val Res.string.episode_marker_letters_description: StringResource by lazy {
      StringResource("string:episode_marker_letters_description", "episode_marker_letters_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20541, 134),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 23105, 150),
      ))
    }

internal val Res.string.episode_marker_letters_episode: StringResource by lazy {
      StringResource("string:episode_marker_letters_episode", "episode_marker_letters_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20676, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 23256, 50),
      ))
    }

/**
 * Worked step: the episode key before this one starts at 20676 and takes 50 bytes, so this key
 * begins at 20676 + 50 + 1 = 20727. In the pt file, 23256 + 50 + 1 = 23307.
 */
internal val Res.string.episode_marker_letters_season: StringResource by lazy {
      StringResource("string:episode_marker_letters_season", "episode_marker_letters_season", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20727, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 23307, 49),
      ))
    }

internal val Res.string.episode_marker_letters_title: StringResource by lazy {
      StringResource("string:episode_marker_letters_title", "episode_marker_letters_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20773, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 23357, 80),
      ))
    }

/**
 * This is one of the smallest default ranges here, 27 bytes, while its pt range is 43 bytes. Size
 * the ranges per file and never copy a length from one language into the other.
 */
internal val Res.string.error_retry: StringResource by lazy {
      StringResource("string:error_retry", "error_retry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20838, 27),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 23438, 43),
      ))
    }

/**
 * These are the largest ranges in this file: 353 default bytes starting at 20866, and 481 pt bytes
 * starting at 23482. The next key therefore begins at 21220 and 23964.
 */
internal val Res.string.help_account_body: StringResource by lazy {
      StringResource("string:help_account_body", "help_account_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 20866, 353),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 23482, 481),
      ))
    }

/**
 * Here the pt range, 108 bytes, is nearly twice the default range of 60 bytes. The offset gap
 * between the two files grows from 2744 at this key to 2792 at the next, because the pt text adds
 * 48 more bytes than the default.
 */
internal val Res.string.help_account_summary: StringResource by lazy {
      StringResource("string:help_account_summary", "help_account_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21220, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 23964, 108),
      ))
    }

internal val Res.string.help_account_title: StringResource by lazy {
      StringResource("string:help_account_title", "help_account_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21281, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24073, 58),
      ))
    }

/**
 * The help topics here follow a body, summary, title order per topic. That order comes only from
 * alphabetical key sorting; the offsets 21332, 21499 and 21557 rise in that same order.
 */
internal val Res.string.help_activity_body: StringResource by lazy {
      StringResource("string:help_activity_body", "help_activity_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21332, 166),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24132, 218),
      ))
    }

internal val Res.string.help_activity_summary: StringResource by lazy {
      StringResource("string:help_activity_summary", "help_activity_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21499, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24351, 73),
      ))
    }

internal val Res.string.help_activity_title: StringResource by lazy {
      StringResource("string:help_activity_title", "help_activity_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21557, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24425, 63),
      ))
    }

/**
 * Worked step across a large range: 21609 + 289 + 1 = 21899 for the default file and 24489 + 349 +
 * 1 = 24839 for pt. These match the offsets of help_browser_summary below.
 */
internal val Res.string.help_browser_body: StringResource by lazy {
      StringResource("string:help_browser_body", "help_browser_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21609, 289),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24489, 349),
      ))
    }

internal val Res.string.help_browser_summary: StringResource by lazy {
      StringResource("string:help_browser_summary", "help_browser_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21899, 80),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24839, 72),
      ))
    }

internal val Res.string.help_browser_title: StringResource by lazy {
      StringResource("string:help_browser_title", "help_browser_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 21980, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24912, 62),
      ))
    }

/**
 * The pt body is 186 bytes against 174 default bytes. Each help_*_body key still sits as one
 * contiguous range in its file, like every other key.
 */
internal val Res.string.help_calendar_body: StringResource by lazy {
      StringResource("string:help_calendar_body", "help_calendar_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22031, 174),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 24975, 186),
      ))
    }

internal val Res.string.help_calendar_summary: StringResource by lazy {
      StringResource("string:help_calendar_summary", "help_calendar_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22206, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25162, 65),
      ))
    }

internal val Res.string.help_calendar_title: StringResource by lazy {
      StringResource("string:help_calendar_title", "help_calendar_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22272, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25228, 43),
      ))
    }

internal val Res.string.help_discover_body: StringResource by lazy {
      StringResource("string:help_discover_body", "help_discover_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22312, 154),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25272, 166),
      ))
    }

/**
 * The summary has the same 65-byte length in both files, yet it starts at 22467 by default and at
 * 25439 in pt. The offsets come only from each file's own chain.
 */
internal val Res.string.help_discover_summary: StringResource by lazy {
      StringResource("string:help_discover_summary", "help_discover_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22467, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25439, 65),
      ))
    }

internal val Res.string.help_discover_title: StringResource by lazy {
      StringResource("string:help_discover_title", "help_discover_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22529, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25505, 39),
      ))
    }

/**
 * The four help_group_ keys are 33, 38, 32 and 38 bytes in the default file and 33, 34, 36 and 38
 * in pt. Their ranges follow each other directly, from 22569 to 22712 by default and from 25545 to
 * 25688 in pt.
 */
internal val Res.string.help_group_manage: StringResource by lazy {
      StringResource("string:help_group_manage", "help_group_manage", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22569, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25545, 33),
      ))
    }

/**
 * Here the pt range is shorter than the default, 34 bytes against 38. This is one of the few keys
 * where that happens.
 */
internal val Res.string.help_group_screens: StringResource by lazy {
      StringResource("string:help_group_screens", "help_group_screens", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22603, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25579, 34),
      ))
    }

internal val Res.string.help_group_start: StringResource by lazy {
      StringResource("string:help_group_start", "help_group_start", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22642, 32),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25614, 36),
      ))
    }

internal val Res.string.help_group_support: StringResource by lazy {
      StringResource("string:help_group_support", "help_group_support", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22675, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25651, 38),
      ))
    }

/**
 * help_intro sorts between the group keys and the library keys. Its default bytes 22714 through
 * 22787 sit between those two runs, and it takes 82 bytes in pt.
 */
internal val Res.string.help_intro: StringResource by lazy {
      StringResource("string:help_intro", "help_intro", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22714, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25690, 82),
      ))
    }

internal val Res.string.help_library_body: StringResource by lazy {
      StringResource("string:help_library_body", "help_library_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 22789, 277),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 25773, 321),
      ))
    }

internal val Res.string.help_library_summary: StringResource by lazy {
      StringResource("string:help_library_summary", "help_library_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23067, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26095, 76),
      ))
    }

/**
 * Worked step: help_library_summary starts at 23067 with 72 bytes, so this key starts at 23067 +
 * 72 + 1 = 23140. In pt, 26095 + 76 + 1 = 26172.
 */
internal val Res.string.help_library_title: StringResource by lazy {
      StringResource("string:help_library_title", "help_library_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23140, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26172, 42),
      ))
    }

internal val Res.string.help_local_files_body: StringResource by lazy {
      StringResource("string:help_local_files_body", "help_local_files_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23179, 201),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26215, 241),
      ))
    }

internal val Res.string.help_local_files_summary: StringResource by lazy {
      StringResource("string:help_local_files_summary", "help_local_files_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23381, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26457, 80),
      ))
    }

internal val Res.string.help_local_files_title: StringResource by lazy {
      StringResource("string:help_local_files_title", "help_local_files_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23454, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26538, 54),
      ))
    }

/**
 * The pt body is 277 bytes against 209 default bytes, a 68-byte difference. Every pt offset after
 * this key sits 68 bytes further ahead of the default offset than it did before.
 */
internal val Res.string.help_preferences_body: StringResource by lazy {
      StringResource("string:help_preferences_body", "help_preferences_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23501, 209),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26593, 277),
      ))
    }

internal val Res.string.help_preferences_summary: StringResource by lazy {
      StringResource("string:help_preferences_summary", "help_preferences_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23711, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26871, 68),
      ))
    }

internal val Res.string.help_preferences_title: StringResource by lazy {
      StringResource("string:help_preferences_title", "help_preferences_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23788, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26940, 50),
      ))
    }

/**
 * The releases ranges start at 23835 by default and 26991 in pt. The default range ends at byte
 * 23996, and the pt range ends at byte 27192.
 */
internal val Res.string.help_releases_body: StringResource by lazy {
      StringResource("string:help_releases_body", "help_releases_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23835, 162),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 26991, 202),
      ))
    }

internal val Res.string.help_releases_summary: StringResource by lazy {
      StringResource("string:help_releases_summary", "help_releases_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 23998, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27194, 73),
      ))
    }

internal val Res.string.help_releases_title: StringResource by lazy {
      StringResource("string:help_releases_title", "help_releases_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24056, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27268, 43),
      ))
    }

/**
 * help_start_body sorts after help_releases_ and before help_start_summary. It takes 215 default
 * bytes and 227 pt bytes, ending at 24310 and 27538.
 */
internal val Res.string.help_start_body: StringResource by lazy {
      StringResource("string:help_start_body", "help_start_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24096, 215),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27312, 227),
      ))
    }

internal val Res.string.help_start_summary: StringResource by lazy {
      StringResource("string:help_start_summary", "help_start_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24312, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27540, 54),
      ))
    }

internal val Res.string.help_start_title: StringResource by lazy {
      StringResource("string:help_start_title", "help_start_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24359, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27595, 48),
      ))
    }

/**
 * help_summary and help_title sort after the help_start_ keys and before help_troubleshooting_,
 * because their names have nothing after "help_" other than summary and title.
 */
internal val Res.string.help_summary: StringResource by lazy {
      StringResource("string:help_summary", "help_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24404, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27644, 56),
      ))
    }

/**
 * This is the smallest range in the file, 26 bytes in both languages. It starts at 24449 by
 * default and at 27701 in pt.
 */
internal val Res.string.help_title: StringResource by lazy {
      StringResource("string:help_title", "help_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24449, 26),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27701, 26),
      ))
    }

/**
 * Worked step: help_title ends at 24449 + 26 - 1 = 24474 by default. With one skipped byte, this
 * key begins at 24476, and in pt it begins at 27701 + 26 + 1 = 27728.
 */
internal val Res.string.help_troubleshooting_body: StringResource by lazy {
      StringResource("string:help_troubleshooting_body", "help_troubleshooting_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24476, 229),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27728, 269),
      ))
    }

internal val Res.string.help_troubleshooting_summary: StringResource by lazy {
      StringResource("string:help_troubleshooting_summary", "help_troubleshooting_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24706, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 27998, 72),
      ))
    }

internal val Res.string.help_troubleshooting_title: StringResource by lazy {
      StringResource("string:help_troubleshooting_title", "help_troubleshooting_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24783, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28071, 66),
      ))
    }

/**
 * The up_next ranges start at 24838 by default and 28138 in pt. The gap between the two files is
 * 3300 bytes at this key.
 */
internal val Res.string.help_up_next_body: StringResource by lazy {
      StringResource("string:help_up_next_body", "help_up_next_body", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24838, 157),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28138, 177),
      ))
    }

internal val Res.string.help_up_next_summary: StringResource by lazy {
      StringResource("string:help_up_next_summary", "help_up_next_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 24996, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28316, 64),
      ))
    }

internal val Res.string.help_up_next_title: StringResource by lazy {
      StringResource("string:help_up_next_title", "help_up_next_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25061, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28381, 38),
      ))
    }

/**
 * The image_viewer_ run begins at 25100 by default and 28420 in pt. That is one past the end of
 * help_up_next_title, 25061 + 38 = 25099 and 28381 + 38 = 28419.
 */
internal val Res.string.image_viewer_next: StringResource by lazy {
      StringResource("string:image_viewer_next", "image_viewer_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25100, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28420, 45),
      ))
    }

/**
 * Both files give this key 52 bytes. The item records only where the text is and how long it is;
 * how the text is used is not stated here.
 */
internal val Res.string.image_viewer_position_format: StringResource by lazy {
      StringResource("string:image_viewer_position_format", "image_viewer_position_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25142, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28466, 52),
      ))
    }

internal val Res.string.image_viewer_previous: StringResource by lazy {
      StringResource("string:image_viewer_previous", "image_viewer_previous", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25195, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28519, 49),
      ))
    }

/**
 * This is the largest image_viewer_ range: 103 default bytes, 25245 through 25347, and 107 pt
 * bytes, 28569 through 28675.
 */
internal val Res.string.image_viewer_replace_prompt: StringResource by lazy {
      StringResource("string:image_viewer_replace_prompt", "image_viewer_replace_prompt", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25245, 103),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28569, 107),
      ))
    }

internal val Res.string.image_viewer_save: StringResource by lazy {
      StringResource("string:image_viewer_save", "image_viewer_save", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25349, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28677, 45),
      ))
    }

internal val Res.string.image_viewer_save_failed: StringResource by lazy {
      StringResource("string:image_viewer_save_failed", "image_viewer_save_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25391, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28723, 80),
      ))
    }

internal val Res.string.image_viewer_save_title: StringResource by lazy {
      StringResource("string:image_viewer_save_title", "image_viewer_save_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25464, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28804, 51),
      ))
    }

/**
 * Alphabetical order puts image_viewer_saved after image_viewer_save_title, since '_' sorts before
 * 'd'. The offsets follow that order, 25464 then 25512.
 */
internal val Res.string.image_viewer_saved: StringResource by lazy {
      StringResource("string:image_viewer_saved", "image_viewer_saved", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25512, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28856, 46),
      ))
    }

/**
 * This is the last key in this file. Its default text ends at byte 25555 + 34 - 1 = 25588 and its
 * pt text at byte 28903 + 42 - 1 = 28944, the highest bytes either file reaches through these
 * properties.
 */
internal val Res.string.import_sign_in: StringResource by lazy {
      StringResource("string:import_sign_in", "import_sign_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25555, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28903, 42),
      ))
    }

/**
 * Puts each of the 71 properties into the caller's map under its bare key, in the same
 * alphabetical order as the declarations. Reading each property here runs its lazy initializer, so
 * after one call every StringResource in this file exists. map.put replaces any value already
 * stored under the same key. The function returns nothing and keeps no reference to the map.
 * Because of the annotation, callers must opt in to InternalResourceApi as well.
 */
@InternalResourceApi
internal fun _collectMainString4Resources(map: MutableMap<String, StringResource>) {
  // Each literal key here equals the second constructor argument of the property it stores.
  // Renaming a property's key without updating its literal would store it under the old text.
  map.put("discover_filter_year_to", Res.string.discover_filter_year_to)
  map.put("discover_lane_because_of", Res.string.discover_lane_because_of)
  map.put("discover_lane_popular_on_services", Res.string.discover_lane_popular_on_services)
  map.put("discover_lane_something_different", Res.string.discover_lane_something_different)
  map.put("discover_lane_top_picks", Res.string.discover_lane_top_picks)
  map.put("discover_open_in_library", Res.string.discover_open_in_library)
  map.put("discover_open_popular_movies", Res.string.discover_open_popular_movies)
  map.put("discover_section_browse", Res.string.discover_section_browse)
  map.put("discover_section_for_you", Res.string.discover_section_for_you)
  map.put("discover_section_search", Res.string.discover_section_search)
  map.put("discover_sort_default", Res.string.discover_sort_default)
  map.put("discover_sort_popularity", Res.string.discover_sort_popularity)
  map.put("discover_sort_rating", Res.string.discover_sort_rating)
  map.put("discover_sort_release_date", Res.string.discover_sort_release_date)
  map.put("episode_marker_letters_description", Res.string.episode_marker_letters_description)
  map.put("episode_marker_letters_episode", Res.string.episode_marker_letters_episode)
  map.put("episode_marker_letters_season", Res.string.episode_marker_letters_season)
  map.put("episode_marker_letters_title", Res.string.episode_marker_letters_title)
  // error_retry sits between the episode_marker_ keys and the help_ keys, in the same place as in
  // the declarations. The order of puts does not affect the map's contents, because each key
  // appears exactly once.
  map.put("error_retry", Res.string.error_retry)
  map.put("help_account_body", Res.string.help_account_body)
  map.put("help_account_summary", Res.string.help_account_summary)
  map.put("help_account_title", Res.string.help_account_title)
  map.put("help_activity_body", Res.string.help_activity_body)
  map.put("help_activity_summary", Res.string.help_activity_summary)
  map.put("help_activity_title", Res.string.help_activity_title)
  map.put("help_browser_body", Res.string.help_browser_body)
  map.put("help_browser_summary", Res.string.help_browser_summary)
  map.put("help_browser_title", Res.string.help_browser_title)
  map.put("help_calendar_body", Res.string.help_calendar_body)
  map.put("help_calendar_summary", Res.string.help_calendar_summary)
  map.put("help_calendar_title", Res.string.help_calendar_title)
  map.put("help_discover_body", Res.string.help_discover_body)
  map.put("help_discover_summary", Res.string.help_discover_summary)
  map.put("help_discover_title", Res.string.help_discover_title)
  map.put("help_group_manage", Res.string.help_group_manage)
  map.put("help_group_screens", Res.string.help_group_screens)
  map.put("help_group_start", Res.string.help_group_start)
  map.put("help_group_support", Res.string.help_group_support)
  // help_intro is stored between the help_group_ keys and the help_library_ keys, matching its
  // position in the declarations and the order of its byte ranges in both files.
  map.put("help_intro", Res.string.help_intro)
  map.put("help_library_body", Res.string.help_library_body)
  map.put("help_library_summary", Res.string.help_library_summary)
  map.put("help_library_title", Res.string.help_library_title)
  map.put("help_local_files_body", Res.string.help_local_files_body)
  map.put("help_local_files_summary", Res.string.help_local_files_summary)
  map.put("help_local_files_title", Res.string.help_local_files_title)
  map.put("help_preferences_body", Res.string.help_preferences_body)
  map.put("help_preferences_summary", Res.string.help_preferences_summary)
  map.put("help_preferences_title", Res.string.help_preferences_title)
  map.put("help_releases_body", Res.string.help_releases_body)
  map.put("help_releases_summary", Res.string.help_releases_summary)
  map.put("help_releases_title", Res.string.help_releases_title)
  map.put("help_start_body", Res.string.help_start_body)
  map.put("help_start_summary", Res.string.help_start_summary)
  map.put("help_start_title", Res.string.help_start_title)
  map.put("help_summary", Res.string.help_summary)
  // help_title is stored once, under its bare key, just like every help topic's own title key
  // above and below it.
  map.put("help_title", Res.string.help_title)
  map.put("help_troubleshooting_body", Res.string.help_troubleshooting_body)
  map.put("help_troubleshooting_summary", Res.string.help_troubleshooting_summary)
  map.put("help_troubleshooting_title", Res.string.help_troubleshooting_title)
  map.put("help_up_next_body", Res.string.help_up_next_body)
  map.put("help_up_next_summary", Res.string.help_up_next_summary)
  map.put("help_up_next_title", Res.string.help_up_next_title)
  map.put("image_viewer_next", Res.string.image_viewer_next)
  map.put("image_viewer_position_format", Res.string.image_viewer_position_format)
  map.put("image_viewer_previous", Res.string.image_viewer_previous)
  map.put("image_viewer_replace_prompt", Res.string.image_viewer_replace_prompt)
  map.put("image_viewer_save", Res.string.image_viewer_save)
  map.put("image_viewer_save_failed", Res.string.image_viewer_save_failed)
  map.put("image_viewer_save_title", Res.string.image_viewer_save_title)
  map.put("image_viewer_saved", Res.string.image_viewer_saved)
  // After this last put, the map holds all 71 keys from this file, from discover_filter_year_to
  // through import_sign_in.
  map.put("import_sign_in", Res.string.import_sign_in)
}
