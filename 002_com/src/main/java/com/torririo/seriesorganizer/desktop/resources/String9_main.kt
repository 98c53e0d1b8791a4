/*
 * Declares lazily built StringResource accessors for a block of profile text keys and registers
 * every one of them in a map the caller supplies. Each accessor holds no text. It only records two
 * byte ranges: one in the default strings file and one in the Portuguese strings file. The Compose
 * resources library picks among those ResourceItem entries and reads the bytes when a screen asks
 * for the string. The collector at the bottom reads every accessor, so calling it builds all 71
 * objects at once. The file-level opt-in covers the internal-API constructors used in every
 * declaration.
 */
@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Each of the 142 ResourceItem paths is this prefix plus a locale folder and file name, so the
 * values/ and values-pt/ entries resolve under the same root. Changing the prefix moves every path
 * at once, and it must still match where the .cvr files are packaged, because the library reads
 * the bytes from that path.
 */
private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

/**
 * Kotlin's lazy builds the object on first read and synchronizes that first read by default, so
 * concurrent readers share one instance. The set holds two ResourceItems. The one with an empty
 * qualifier set is what the library falls back to for any locale it cannot match; the pt one
 * serves Portuguese. The two integers are byte offset and byte length inside the .cvr file. Here
 * the default text covers bytes 45250 up to, but not including, 45250 + 50 = 45300.
 */
internal val Res.string.profile_library_update_day: StringResource by lazy {
      // The first argument is the resource id, which is the key with string: in front. The second
      // is the bare key, which the collector below also uses as its map key. Both must be kept
      // equal to the property name by hand, because nothing here compares them.
      StringResource("string:profile_library_update_day", "profile_library_update_day", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45250, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51482, 62),
      ))
    }

/**
 * Entries sit one after another with one skipped byte between them. The previous default entry
 * ended at 45250 + 50 = 45300, and this one starts at 45301. In the pt file, 51482 + 62 = 51544,
 * so this one starts at 51545. Resizing or inserting a string therefore shifts every later offset
 * in that same file.
 */
internal val Res.string.profile_library_update_time: StringResource by lazy {
      StringResource("string:profile_library_update_time", "profile_library_update_time", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45301, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51545, 63),
      ))
    }

/**
 * The pt length (77) differs from the default length (65), so the two files drift apart
 * independently. Check each column's offsets against its own predecessor. Never copy a shift from
 * one column to the other.
 */
internal val Res.string.profile_library_updates_automatic: StringResource by lazy {
      StringResource("string:profile_library_updates_automatic", "profile_library_updates_automatic", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45353, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51609, 77),
      ))
    }

/**
 * Trace check: 45353 + 65 = 45418, so this default entry starts at 45419, after the usual skipped
 * byte. In the pt file, 51609 + 77 = 51686, and this entry starts at 51687.
 */
internal val Res.string.profile_library_updates_complete: StringResource by lazy {
      StringResource("string:profile_library_updates_complete", "profile_library_updates_complete", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45419, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51687, 72),
      ))
    }

/**
 * The default range ends at 45480 + 88 = 45568, and the next accessor starts at 45569. The pt
 * range ends at 51760 + 104 = 51864, and the next starts at 51865. If a length changes here
 * without the next offset moving, the two reads either overlap or leave bytes unread between them.
 */
internal val Res.string.profile_library_updates_complete_with_issues: StringResource by lazy {
      StringResource("string:profile_library_updates_complete_with_issues", "profile_library_updates_complete_with_issues", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45480, 88),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51760, 104),
      ))
    }

/**
 * Only the default and pt variants exist for this key, so a locale whose language is anything
 * other than Portuguese gets the unqualified entry.
 */
internal val Res.string.profile_library_updates_current_title: StringResource by lazy {
      StringResource("string:profile_library_updates_current_title", "profile_library_updates_current_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45569, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51865, 69),
      ))
    }

/**
 * The pt entry is 53 bytes against 45 for the default. These numbers are positions and sizes
 * inside the .cvr files, so they can only be recomputed from those files, not from the displayed
 * text.
 */
internal val Res.string.profile_library_updates_daily: StringResource by lazy {
      StringResource("string:profile_library_updates_daily", "profile_library_updates_daily", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45635, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51935, 53),
      ))
    }

/**
 * Because of lazy, this object costs nothing until something reads the property or the collector
 * runs. Later reads return the same instance.
 */
internal val Res.string.profile_library_updates_failed: StringResource by lazy {
      StringResource("string:profile_library_updates_failed", "profile_library_updates_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45681, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51989, 70),
      ))
    }

/**
 * The default text covers bytes 45744 through 45841 (98 bytes), and the pt text covers 52060
 * through 52165 (106 bytes). The next key starts one byte past each end, at 45843 and 52167.
 */
internal val Res.string.profile_library_updates_failed_description: StringResource by lazy {
      StringResource("string:profile_library_updates_failed_description", "profile_library_updates_failed_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45744, 98),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52060, 106),
      ))
    }

/**
 * In both files the offsets only grow from top to bottom of this block, in the same order as the
 * keys. Scanning down either column is therefore enough to confirm that no two ranges overlap.
 */
internal val Res.string.profile_library_updates_frequency: StringResource by lazy {
      StringResource("string:profile_library_updates_frequency", "profile_library_updates_frequency", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45843, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52167, 57),
      ))
    }

/**
 * Each path's folder must match its qualifier: values-pt goes with LanguageQualifier("pt"), and
 * plain values goes with the empty set. Swapping them would make the library read offsets computed
 * for one file out of the other file.
 */
internal val Res.string.profile_library_updates_include_archived: StringResource by lazy {
      StringResource("string:profile_library_updates_include_archived", "profile_library_updates_include_archived", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45897, 80),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52225, 84),
      ))
    }

/**
 * Trace check: 45978 + 104 = 46082 in the default file, with the next key at 46083. In the pt
 * file, 52310 + 116 = 52426, with the next key at 52427.
 */
internal val Res.string.profile_library_updates_include_archived_description: StringResource by lazy {
      StringResource("string:profile_library_updates_include_archived_description", "profile_library_updates_include_archived_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45978, 104),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52310, 116),
      ))
    }

/**
 * The accessor is internal, so code anywhere in this module can read it as
 * Res.string.profile_library_updates_last_successful, and code outside the module cannot.
 */
internal val Res.string.profile_library_updates_last_successful: StringResource by lazy {
      StringResource("string:profile_library_updates_last_successful", "profile_library_updates_last_successful", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46083, 79),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52427, 95),
      ))
    }

/**
 * Trace check: 46163 + 54 = 46217 in the default file, with the next key at 46218. In the pt file,
 * 52523 + 58 = 52581, with the next key at 52582.
 */
internal val Res.string.profile_library_updates_manual: StringResource by lazy {
      StringResource("string:profile_library_updates_manual", "profile_library_updates_manual", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46163, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52523, 58),
      ))
    }

/**
 * Here the pt entry is 20 bytes longer than the default (146 against 126), which widens the gap
 * between the two columns' offsets for every later key.
 */
internal val Res.string.profile_library_updates_manual_description: StringResource by lazy {
      StringResource("string:profile_library_updates_manual_description", "profile_library_updates_manual_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46218, 126),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52582, 146),
      ))
    }

/**
 * Both files give this entry 45 bytes, yet the offsets still differ by 52729 − 46345 = 6384,
 * because each file has its own preceding entries. At the top of the block the difference was
 * 51482 − 45250 = 6232.
 */
internal val Res.string.profile_library_updates_never: StringResource by lazy {
      StringResource("string:profile_library_updates_never", "profile_library_updates_never", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46345, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52729, 45),
      ))
    }

/**
 * Trace check: 46391 + 73 = 46464 in the default file, with the next key at 46465. In the pt file,
 * 52775 + 77 = 52852, with the next key at 52853.
 */
internal val Res.string.profile_library_updates_nothing_to_update: StringResource by lazy {
      StringResource("string:profile_library_updates_nothing_to_update", "profile_library_updates_nothing_to_update", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46391, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52775, 77),
      ))
    }

internal val Res.string.profile_library_updates_now: StringResource by lazy {
      StringResource("string:profile_library_updates_now", "profile_library_updates_now", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46465, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52853, 55),
      ))
    }

/**
 * This default entry is one of the shortest in the block at 39 bytes, against 51 in pt. It runs
 * 46517 + 39 = 46556 and leaves 46557 for the next key.
 */
internal val Res.string.profile_library_updates_off: StringResource by lazy {
      StringResource("string:profile_library_updates_off", "profile_library_updates_off", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46517, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52909, 51),
      ))
    }

/**
 * Each file's entry is among the larger ones here (126 and 150 bytes). The next key starts at
 * 46557 + 126 + 1 = 46684 in the default file and at 52961 + 150 + 1 = 53112 in the pt file.
 */
internal val Res.string.profile_library_updates_result_changes: StringResource by lazy {
      StringResource("string:profile_library_updates_result_changes", "profile_library_updates_result_changes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46557, 126),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 52961, 150),
      ))
    }

/**
 * Trace check: 46684 + 69 = 46753 in the default file, with the next key at 46754. In the pt file,
 * 53112 + 77 = 53189, with the next key at 53190.
 */
internal val Res.string.profile_library_updates_result_failed: StringResource by lazy {
      StringResource("string:profile_library_updates_result_failed", "profile_library_updates_result_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46684, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53112, 77),
      ))
    }

/**
 * Both variants are 96 bytes, so the difference between the columns' offsets stays at 53190 −
 * 46754 = 6436 for the following key, 53287 − 46851.
 */
internal val Res.string.profile_library_updates_result_media: StringResource by lazy {
      StringResource("string:profile_library_updates_result_media", "profile_library_updates_result_media", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46754, 96),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53190, 96),
      ))
    }

internal val Res.string.profile_library_updates_result_titles: StringResource by lazy {
      StringResource("string:profile_library_updates_result_titles", "profile_library_updates_result_titles", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46851, 81),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53287, 89),
      ))
    }

/**
 * Trace check: 46933 + 71 = 47004 in the default file, with the next key at 47005. In the pt file,
 * 53377 + 83 = 53460, with the next key at 53461.
 */
internal val Res.string.profile_library_updates_running: StringResource by lazy {
      StringResource("string:profile_library_updates_running", "profile_library_updates_running", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 46933, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53377, 83),
      ))
    }

internal val Res.string.profile_library_updates_status: StringResource by lazy {
      StringResource("string:profile_library_updates_status", "profile_library_updates_status", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47005, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53461, 46),
      ))
    }

/**
 * Equal 62-byte lengths here and in the next accessor (53 bytes each) keep the gap between the
 * columns unchanged across these keys.
 */
internal val Res.string.profile_library_updates_status_current: StringResource by lazy {
      StringResource("string:profile_library_updates_status_current", "profile_library_updates_status_current", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47052, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53508, 62),
      ))
    }

internal val Res.string.profile_library_updates_status_failed: StringResource by lazy {
      StringResource("string:profile_library_updates_status_failed", "profile_library_updates_status_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47115, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53571, 53),
      ))
    }

/**
 * Trace check: 47169 + 87 = 47256 in the default file, with the next key at 47257. In the pt file,
 * 53625 + 91 = 53716, with the next key at 53717.
 */
internal val Res.string.profile_library_updates_status_failed_count: StringResource by lazy {
      StringResource("string:profile_library_updates_status_failed_count", "profile_library_updates_status_failed_count", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47169, 87),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53625, 91),
      ))
    }

internal val Res.string.profile_library_updates_status_running: StringResource by lazy {
      StringResource("string:profile_library_updates_status_running", "profile_library_updates_status_running", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47257, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53717, 66),
      ))
    }

/**
 * Trace check: 47320 + 56 = 47376 in the default file, with the next key at 47377. In the pt file,
 * 53784 + 60 = 53844, with the next key at 53845.
 */
internal val Res.string.profile_library_updates_updating: StringResource by lazy {
      StringResource("string:profile_library_updates_updating", "profile_library_updates_updating", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47320, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53784, 60),
      ))
    }

internal val Res.string.profile_library_updates_weekly: StringResource by lazy {
      StringResource("string:profile_library_updates_weekly", "profile_library_updates_weekly", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47377, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53845, 54),
      ))
    }

/**
 * Trace check: 47424 + 57 = 47481 in the default file, with the next key at 47482. In the pt file,
 * 53900 + 61 = 53961, with the next key at 53962.
 */
internal val Res.string.profile_limit_up_next_library: StringResource by lazy {
      StringResource("string:profile_limit_up_next_library", "profile_limit_up_next_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47424, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53900, 61),
      ))
    }

internal val Res.string.profile_limit_up_next_library_description: StringResource by lazy {
      StringResource("string:profile_limit_up_next_library_description", "profile_limit_up_next_library_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47482, 109),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 53962, 125),
      ))
    }

/**
 * Trace check: 47592 + 50 = 47642 in the default file, with the next key at 47643. In the pt file,
 * 54088 + 54 = 54142, with the next key at 54143.
 */
internal val Res.string.profile_maximum_movies: StringResource by lazy {
      StringResource("string:profile_maximum_movies", "profile_maximum_movies", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47592, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54088, 54),
      ))
    }

internal val Res.string.profile_maximum_tv_shows: StringResource by lazy {
      StringResource("string:profile_maximum_tv_shows", "profile_maximum_tv_shows", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47643, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54143, 56),
      ))
    }

/**
 * The pt entry is 28 bytes longer than the default (84 against 56). The next key starts at 47757
 * in the default file and at 54285 in the pt file.
 */
internal val Res.string.profile_minimize_to_tray: StringResource by lazy {
      StringResource("string:profile_minimize_to_tray", "profile_minimize_to_tray", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47700, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54200, 84),
      ))
    }

internal val Res.string.profile_minimize_to_tray_error: StringResource by lazy {
      StringResource("string:profile_minimize_to_tray_error", "profile_minimize_to_tray_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47757, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54285, 94),
      ))
    }

/**
 * Trace check: 47840 + 116 = 47956 in the default file, with the next key at 47957. In the pt
 * file, 54380 + 124 = 54504, with the next key at 54505.
 */
internal val Res.string.profile_minimize_to_tray_summary: StringResource by lazy {
      StringResource("string:profile_minimize_to_tray_summary", "profile_minimize_to_tray_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47840, 116),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54380, 124),
      ))
    }

internal val Res.string.profile_minimize_to_tray_unavailable: StringResource by lazy {
      StringResource("string:profile_minimize_to_tray_unavailable", "profile_minimize_to_tray_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 47957, 112),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54505, 132),
      ))
    }

/**
 * Both variants are 42 bytes. Trace check: 48070 + 42 = 48112 and 54638 + 42 = 54680, so the next
 * key starts at 48113 and 54681.
 */
internal val Res.string.profile_navigation: StringResource by lazy {
      StringResource("string:profile_navigation", "profile_navigation", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48070, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54638, 42),
      ))
    }

internal val Res.string.profile_navigation_fixed: StringResource by lazy {
      StringResource("string:profile_navigation_fixed", "profile_navigation_fixed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48113, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54681, 52),
      ))
    }

/**
 * Trace check: 48162 + 85 = 48247 in the default file, with the next key at 48248. In the pt file,
 * 54734 + 93 = 54827, with the next key at 54828.
 */
internal val Res.string.profile_navigation_save_error: StringResource by lazy {
      StringResource("string:profile_navigation_save_error", "profile_navigation_save_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48162, 85),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54734, 93),
      ))
    }

internal val Res.string.profile_navigation_summary: StringResource by lazy {
      StringResource("string:profile_navigation_summary", "profile_navigation_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48248, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54828, 90),
      ))
    }

/**
 * Trace check: 48331 + 57 = 48388 in the default file, with the next key at 48389. In the pt file,
 * 54919 + 61 = 54980, with the next key at 54981.
 */
internal val Res.string.profile_only_my_providers: StringResource by lazy {
      StringResource("string:profile_only_my_providers", "profile_only_my_providers", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48331, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54919, 61),
      ))
    }

internal val Res.string.profile_only_my_providers_description: StringResource by lazy {
      StringResource("string:profile_only_my_providers_description", "profile_only_my_providers_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48389, 105),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 54981, 133),
      ))
    }

/**
 * Trace check: 48495 + 64 = 48559 in the default file, with the next key at 48560. In the pt file,
 * 55115 + 76 = 55191, with the next key at 55192.
 */
internal val Res.string.profile_open_episode_details: StringResource by lazy {
      StringResource("string:profile_open_episode_details", "profile_open_episode_details", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48495, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55115, 76),
      ))
    }

internal val Res.string.profile_open_show_details: StringResource by lazy {
      StringResource("string:profile_open_show_details", "profile_open_show_details", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48560, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55192, 69),
      ))
    }

/**
 * Trace check: 48618 + 123 = 48741 in the default file, with the next key at 48742. In the pt
 * file, 55262 + 139 = 55401, with the next key at 55402.
 */
internal val Res.string.profile_preferences_sync_needed: StringResource by lazy {
      StringResource("string:profile_preferences_sync_needed", "profile_preferences_sync_needed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48618, 123),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55262, 139),
      ))
    }

internal val Res.string.profile_preferences_sync_review: StringResource by lazy {
      StringResource("string:profile_preferences_sync_review", "profile_preferences_sync_review", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48742, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55402, 67),
      ))
    }

/**
 * Trace check: 48806 + 50 = 48856 in the default file, with the next key at 48857. In the pt file,
 * 55470 + 62 = 55532, with the next key at 55533.
 */
internal val Res.string.profile_privacy_policy: StringResource by lazy {
      StringResource("string:profile_privacy_policy", "profile_privacy_policy", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48806, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55470, 62),
      ))
    }

internal val Res.string.profile_privacy_policy_summary: StringResource by lazy {
      StringResource("string:profile_privacy_policy_summary", "profile_privacy_policy_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48857, 66),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55533, 86),
      ))
    }

internal val Res.string.profile_remember_library_filter: StringResource by lazy {
      StringResource("string:profile_remember_library_filter", "profile_remember_library_filter", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48924, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55620, 79),
      ))
    }

/**
 * Unlike most keys here, the pt entry is shorter than the default (111 against 115). Lengths can
 * go either way, so never assume pt offsets only ever gain on default ones.
 */
internal val Res.string.profile_remember_library_filter_description: StringResource by lazy {
      StringResource("string:profile_remember_library_filter_description", "profile_remember_library_filter_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 48996, 115),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55700, 111),
      ))
    }

internal val Res.string.profile_restore_cloud_backup: StringResource by lazy {
      StringResource("string:profile_restore_cloud_backup", "profile_restore_cloud_backup", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49112, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55812, 88),
      ))
    }

/**
 * At 29 bytes this is the shortest default entry in the block. It spans 49177 + 29 = 49206 and
 * leaves 49207 for the next key. The pt entry is 45 bytes and ends before 55947.
 */
internal val Res.string.profile_retry: StringResource by lazy {
      StringResource("string:profile_retry", "profile_retry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49177, 29),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55901, 45),
      ))
    }

internal val Res.string.profile_runtime_display_format: StringResource by lazy {
      StringResource("string:profile_runtime_display_format", "profile_runtime_display_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49207, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 55947, 66),
      ))
    }

/**
 * Trace check: 49266 + 82 = 49348 in the default file, with the next key at 49349. In the pt file,
 * 56014 + 98 = 56112, with the next key at 56113.
 */
internal val Res.string.profile_runtime_display_format_description: StringResource by lazy {
      StringResource("string:profile_runtime_display_format_description", "profile_runtime_display_format_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49266, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56014, 98),
      ))
    }

/**
 * The pt entry is again shorter than the default (57 against 61), so the gap between the columns
 * narrows by 4 bytes here.
 */
internal val Res.string.profile_runtime_hours_minutes: StringResource by lazy {
      StringResource("string:profile_runtime_hours_minutes", "profile_runtime_hours_minutes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49349, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56113, 57),
      ))
    }

internal val Res.string.profile_runtime_minutes: StringResource by lazy {
      StringResource("string:profile_runtime_minutes", "profile_runtime_minutes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49411, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56171, 43),
      ))
    }

/**
 * Trace check: 49455 + 54 = 49509 in the default file, with the next key at 49510. In the pt file,
 * 56215 + 74 = 56289, with the next key at 56290.
 */
internal val Res.string.profile_session_recovering: StringResource by lazy {
      StringResource("string:profile_session_recovering", "profile_session_recovering", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49455, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56215, 74),
      ))
    }

internal val Res.string.profile_session_recovering_detail: StringResource by lazy {
      StringResource("string:profile_session_recovering_detail", "profile_session_recovering_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49510, 117),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56290, 137),
      ))
    }

/**
 * This is the longest entry of the block in both files: 145 default bytes and 153 pt bytes. It
 * ends before 49773 and 56581, so the next key starts at 49774 and 56582.
 */
internal val Res.string.profile_setup_description: StringResource by lazy {
      StringResource("string:profile_setup_description", "profile_setup_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49628, 145),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56428, 153),
      ))
    }

internal val Res.string.profile_setup_finish: StringResource by lazy {
      StringResource("string:profile_setup_finish", "profile_setup_finish", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49774, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56582, 40),
      ))
    }

/**
 * Both variants are 48 bytes. Trace check: 49811 + 48 = 49859 and 56623 + 48 = 56671, so the next
 * key starts at 49860 and 56672.
 */
internal val Res.string.profile_setup_languages_step: StringResource by lazy {
      StringResource("string:profile_setup_languages_step", "profile_setup_languages_step", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49811, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56623, 48),
      ))
    }

internal val Res.string.profile_setup_next: StringResource by lazy {
      StringResource("string:profile_setup_next", "profile_setup_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49860, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56672, 38),
      ))
    }

/**
 * Trace check: 49895 + 92 = 49987 in the default file, with the next key at 49988. In the pt file,
 * 56711 + 116 = 56827, with the next key at 56828.
 */
internal val Res.string.profile_setup_save_error: StringResource by lazy {
      StringResource("string:profile_setup_save_error", "profile_setup_save_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49895, 92),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56711, 116),
      ))
    }

internal val Res.string.profile_setup_services_step: StringResource by lazy {
      StringResource("string:profile_setup_services_step", "profile_setup_services_step", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 49988, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56828, 67),
      ))
    }

/**
 * Trace check: 50048 + 34 = 50082 in the default file, with the next key at 50083. In the pt file,
 * 56896 + 38 = 56934, with the next key at 56935.
 */
internal val Res.string.profile_setup_skip: StringResource by lazy {
      StringResource("string:profile_setup_skip", "profile_setup_skip", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50048, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56896, 38),
      ))
    }

internal val Res.string.profile_setup_title: StringResource by lazy {
      StringResource("string:profile_setup_title", "profile_setup_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50083, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56935, 59),
      ))
    }

/**
 * Trace check: 50139 + 72 = 50211 in the default file, with the next key at 50212. In the pt file,
 * 56995 + 80 = 57075, with the next key at 57076.
 */
internal val Res.string.profile_show_not_started_up_next: StringResource by lazy {
      StringResource("string:profile_show_not_started_up_next", "profile_show_not_started_up_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50139, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 56995, 80),
      ))
    }

/**
 * This is the last entry of the block. Its ranges end at 50212 + 112 = 50324 and 57076 + 124 =
 * 57200. The block therefore covers 50324 − 45250 = 5074 bytes of the default file and 57200 −
 * 51482 = 5718 bytes of the pt file.
 */
internal val Res.string.profile_show_not_started_up_next_description: StringResource by lazy {
      StringResource("string:profile_show_not_started_up_next_description", "profile_show_not_started_up_next_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 50212, 112),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 57076, 124),
      ))
    }

@InternalResourceApi
internal fun _collectMainString9Resources(map: MutableMap<String, StringResource>) {
  // Registers each accessor declared above under its bare key, the same string passed as the
  // second argument of its StringResource. Reading each property here runs its lazy initializer,
  // so all 71 objects exist after this call. put replaces any value the map already holds under
  // the same key.
  map.put("profile_library_update_day", Res.string.profile_library_update_day)
  // Keys are inserted in the order the properties are declared, which is also ascending key order.
  // Whether that order survives depends on the kind of map the caller passes in.
  map.put("profile_library_update_time", Res.string.profile_library_update_time)
  map.put("profile_library_updates_automatic", Res.string.profile_library_updates_automatic)
  map.put("profile_library_updates_complete", Res.string.profile_library_updates_complete)
  map.put("profile_library_updates_complete_with_issues", Res.string.profile_library_updates_complete_with_issues)
  map.put("profile_library_updates_current_title", Res.string.profile_library_updates_current_title)
  map.put("profile_library_updates_daily", Res.string.profile_library_updates_daily)
  map.put("profile_library_updates_failed", Res.string.profile_library_updates_failed)
  map.put("profile_library_updates_failed_description", Res.string.profile_library_updates_failed_description)
  map.put("profile_library_updates_frequency", Res.string.profile_library_updates_frequency)
  map.put("profile_library_updates_include_archived", Res.string.profile_library_updates_include_archived)
  map.put("profile_library_updates_include_archived_description", Res.string.profile_library_updates_include_archived_description)
  map.put("profile_library_updates_last_successful", Res.string.profile_library_updates_last_successful)
  map.put("profile_library_updates_manual", Res.string.profile_library_updates_manual)
  map.put("profile_library_updates_manual_description", Res.string.profile_library_updates_manual_description)
  map.put("profile_library_updates_never", Res.string.profile_library_updates_never)
  map.put("profile_library_updates_nothing_to_update", Res.string.profile_library_updates_nothing_to_update)
  map.put("profile_library_updates_now", Res.string.profile_library_updates_now)
  map.put("profile_library_updates_off", Res.string.profile_library_updates_off)
  // The string literal and the accessor must name the same key. A typo in the literal would file
  // the resource under a key no lookup expects and leave the real name missing.
  map.put("profile_library_updates_result_changes", Res.string.profile_library_updates_result_changes)
  map.put("profile_library_updates_result_failed", Res.string.profile_library_updates_result_failed)
  map.put("profile_library_updates_result_media", Res.string.profile_library_updates_result_media)
  map.put("profile_library_updates_result_titles", Res.string.profile_library_updates_result_titles)
  map.put("profile_library_updates_running", Res.string.profile_library_updates_running)
  map.put("profile_library_updates_status", Res.string.profile_library_updates_status)
  map.put("profile_library_updates_status_current", Res.string.profile_library_updates_status_current)
  map.put("profile_library_updates_status_failed", Res.string.profile_library_updates_status_failed)
  map.put("profile_library_updates_status_failed_count", Res.string.profile_library_updates_status_failed_count)
  map.put("profile_library_updates_status_running", Res.string.profile_library_updates_status_running)
  map.put("profile_library_updates_updating", Res.string.profile_library_updates_updating)
  map.put("profile_library_updates_weekly", Res.string.profile_library_updates_weekly)
  map.put("profile_limit_up_next_library", Res.string.profile_limit_up_next_library)
  map.put("profile_limit_up_next_library_description", Res.string.profile_limit_up_next_library_description)
  // The map only ever sees the literal, never the property name. Any lookup through it must
  // therefore use exactly these strings.
  map.put("profile_maximum_movies", Res.string.profile_maximum_movies)
  map.put("profile_maximum_tv_shows", Res.string.profile_maximum_tv_shows)
  map.put("profile_minimize_to_tray", Res.string.profile_minimize_to_tray)
  map.put("profile_minimize_to_tray_error", Res.string.profile_minimize_to_tray_error)
  map.put("profile_minimize_to_tray_summary", Res.string.profile_minimize_to_tray_summary)
  map.put("profile_minimize_to_tray_unavailable", Res.string.profile_minimize_to_tray_unavailable)
  map.put("profile_navigation", Res.string.profile_navigation)
  map.put("profile_navigation_fixed", Res.string.profile_navigation_fixed)
  map.put("profile_navigation_save_error", Res.string.profile_navigation_save_error)
  map.put("profile_navigation_summary", Res.string.profile_navigation_summary)
  map.put("profile_only_my_providers", Res.string.profile_only_my_providers)
  map.put("profile_only_my_providers_description", Res.string.profile_only_my_providers_description)
  map.put("profile_open_episode_details", Res.string.profile_open_episode_details)
  map.put("profile_open_show_details", Res.string.profile_open_show_details)
  map.put("profile_preferences_sync_needed", Res.string.profile_preferences_sync_needed)
  map.put("profile_preferences_sync_review", Res.string.profile_preferences_sync_review)
  map.put("profile_privacy_policy", Res.string.profile_privacy_policy)
  map.put("profile_privacy_policy_summary", Res.string.profile_privacy_policy_summary)
  map.put("profile_remember_library_filter", Res.string.profile_remember_library_filter)
  map.put("profile_remember_library_filter_description", Res.string.profile_remember_library_filter_description)
  map.put("profile_restore_cloud_backup", Res.string.profile_restore_cloud_backup)
  // This key is registered even though its name is shorter than the others; every accessor in the
  // block has exactly one put, with none skipped or repeated.
  map.put("profile_retry", Res.string.profile_retry)
  map.put("profile_runtime_display_format", Res.string.profile_runtime_display_format)
  map.put("profile_runtime_display_format_description", Res.string.profile_runtime_display_format_description)
  map.put("profile_runtime_hours_minutes", Res.string.profile_runtime_hours_minutes)
  map.put("profile_runtime_minutes", Res.string.profile_runtime_minutes)
  map.put("profile_session_recovering", Res.string.profile_session_recovering)
  map.put("profile_session_recovering_detail", Res.string.profile_session_recovering_detail)
  map.put("profile_setup_description", Res.string.profile_setup_description)
  map.put("profile_setup_finish", Res.string.profile_setup_finish)
  map.put("profile_setup_languages_step", Res.string.profile_setup_languages_step)
  map.put("profile_setup_next", Res.string.profile_setup_next)
  // Reading this property here is also what first builds it, unless something read
  // Res.string.profile_setup_save_error earlier.
  map.put("profile_setup_save_error", Res.string.profile_setup_save_error)
  map.put("profile_setup_services_step", Res.string.profile_setup_services_step)
  map.put("profile_setup_skip", Res.string.profile_setup_skip)
  map.put("profile_setup_title", Res.string.profile_setup_title)
  map.put("profile_show_not_started_up_next", Res.string.profile_show_not_started_up_next)
  // This is the last registration. When the caller's map held none of these keys beforehand, it
  // grows by exactly 71 entries, one per accessor declared above.
  map.put("profile_show_not_started_up_next_description", Res.string.profile_show_not_started_up_next_description)
}
