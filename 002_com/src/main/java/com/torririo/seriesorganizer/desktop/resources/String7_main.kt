/*
 * Declares a block of localized string resources for a desktop Compose app. Each extension
 * property on Res.string lazily builds one StringResource that points at two byte ranges inside
 * packed strings files under a shared path prefix: a default entry and a Portuguese entry.
 * _collectMainString7Resources then reads each of the 71 properties and stores it in a map the
 * caller passes in, under its plain key. A lookup by name therefore returns the same objects as
 * direct property access. The file-level opt-in lets this code use constructors marked
 * InternalResourceApi. The properties do not depend on each other, and the map fill is the one
 * step that forces them all at once.
 */
@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Every ResourceItem path below is built from this prefix plus a values or values-pt folder.
 * Moving the packed resource directory therefore means changing only this constant. Because it is
 * private, nothing outside this file can read it.
 */
private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

/**
 * by lazy runs the initializer on the first read and hands back that same instance afterwards. The
 * default lazy mode synchronizes initialization, so two threads reading at once still get one
 * object. The first argument is an id carrying a string: prefix, and the second is the plain key
 * that the collector below also uses.
 */
internal val Res.string.profile_account_sync_auto_off: StringResource by lazy {
      // ResourceItem takes qualifiers, file path, byte offset and byte size, in that order. The
      // item with the empty qualifier set is the fallback when nothing more specific matches. The
      // pt item is chosen for Portuguese. Here the default text occupies 41 bytes starting at
      // 34334, which ends at byte 34374.
      StringResource("string:profile_account_sync_auto_off", "profile_account_sync_auto_off", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34334, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38710, 49),
      ))
    }

/**
 * Offsets continue from the previous property. In the default file, 34334 plus 41 is 34375, and
 * this entry starts one byte later at 34376. In values-pt, 38710 plus 49 is 38759, and this entry
 * starts at 38760. Changing one string's length shifts every later offset in that same file, so
 * these numbers must match the packed file exactly.
 */
internal val Res.string.profile_account_sync_auto_save_error: StringResource by lazy {
      StringResource("string:profile_account_sync_auto_save_error", "profile_account_sync_auto_save_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34376, 88),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38760, 100),
      ))
    }

/**
 * The Portuguese size is 75 and the default is 59, so the two files drift apart as entries
 * accumulate. An offset in one file can only be traced from the previous entry in that same file,
 * never from the other language.
 */
internal val Res.string.profile_account_sync_auto_title: StringResource by lazy {
      StringResource("string:profile_account_sync_auto_title", "profile_account_sync_auto_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34465, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38861, 75),
      ))
    }

/**
 * Reading 92 bytes from offset 34525 covers bytes 34525 through 34616 of the default file. The
 * next property starts at 34618. A size that overran that start would pull the following string's
 * bytes into this one.
 */
internal val Res.string.profile_account_sync_backup_required: StringResource by lazy {
      StringResource("string:profile_account_sync_backup_required", "profile_account_sync_backup_required", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34525, 92),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 38937, 140),
      ))
    }

/**
 * As with every property here, the id differs from the key only by its string: prefix. Code that
 * derives ids from keys can therefore just prepend that prefix.
 */
internal val Res.string.profile_account_sync_baseline_changed: StringResource by lazy {
      StringResource("string:profile_account_sync_baseline_changed", "profile_account_sync_baseline_changed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34618, 97),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 39078, 113),
      ))
    }

/**
 * The items are passed as a Set, so two equal ResourceItems would collapse into one. The two items
 * here differ in qualifiers, path and offset, so both are kept.
 */
internal val Res.string.profile_account_sync_capacity_help: StringResource by lazy {
      StringResource("string:profile_account_sync_capacity_help", "profile_account_sync_capacity_help", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34716, 110),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 39192, 126),
      ))
    }

/**
 * Both entries are 42 bytes long. Their offsets, 34827 and 39319, still differ because the earlier
 * entries in each file have different lengths.
 */
internal val Res.string.profile_account_sync_close: StringResource by lazy {
      StringResource("string:profile_account_sync_close", "profile_account_sync_close", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34827, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 39319, 42),
      ))
    }

/**
 * Trace in the default file: 34827 plus 42 is 34869, so this entry starts at 34870. Then 34870
 * plus 72 is 34942, so the next one starts at 34943.
 */
internal val Res.string.profile_account_sync_current: StringResource by lazy {
      StringResource("string:profile_account_sync_current", "profile_account_sync_current", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34870, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 39362, 84),
      ))
    }

/**
 * Both languages use 124 bytes here. Only the offsets, 34943 and 39447, tell the two items apart
 * beyond their qualifiers and paths.
 */
internal val Res.string.profile_account_sync_differences: StringResource by lazy {
      StringResource("string:profile_account_sync_differences", "profile_account_sync_differences", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 34943, 124),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 39447, 124),
      ))
    }

/**
 * The Portuguese entry is 24 bytes longer than the default one (91 against 67). Each language's
 * bytes are read on their own, so the sizes never need to agree.
 */
internal val Res.string.profile_account_sync_failed: StringResource by lazy {
      StringResource("string:profile_account_sync_failed", "profile_account_sync_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35068, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 39572, 91),
      ))
    }

/**
 * Both sizes are 74. In values-pt, 39664 plus 74 is 39738, and the next entry starts at 39739.
 */
internal val Res.string.profile_account_sync_initial_review_action: StringResource by lazy {
      StringResource("string:profile_account_sync_initial_review_action", "profile_account_sync_initial_review_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35136, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 39664, 74),
      ))
    }

/**
 * This is the largest default entry among the account sync properties, at 164 bytes. Its end,
 * 35211 plus 164, is 35375, and the following entry starts at 35376.
 */
internal val Res.string.profile_account_sync_initialization_capacity: StringResource by lazy {
      StringResource("string:profile_account_sync_initialization_capacity", "profile_account_sync_initialization_capacity", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35211, 164),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 39739, 188),
      ))
    }

/**
 * The pt offset 39928 follows from the previous pt entry: 39739 plus 188 is 39927, plus one.
 */
internal val Res.string.profile_account_sync_limit_reached: StringResource by lazy {
      StringResource("string:profile_account_sync_limit_reached", "profile_account_sync_limit_reached", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35376, 118),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 39928, 162),
      ))
    }

/**
 * The default offset 35495 is the previous default end plus one: 35376 plus 118 is 35494.
 */
internal val Res.string.profile_account_sync_more: StringResource by lazy {
      StringResource("string:profile_account_sync_more", "profile_account_sync_more", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35495, 93),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40091, 121),
      ))
    }

/**
 * This is one of the shorter entries, at 44 default bytes and 56 Portuguese bytes. Because the
 * initializer is lazy, no StringResource exists for it until it is read directly or the collector
 * runs.
 */
internal val Res.string.profile_account_sync_now: StringResource by lazy {
      StringResource("string:profile_account_sync_now", "profile_account_sync_now", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35589, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40213, 56),
      ))
    }

/**
 * The default offset 35634 follows from 35589 plus 44, which is 35633, plus one. The pt offset
 * 40270 follows from 40213 plus 56, which is 40269, plus one.
 */
internal val Res.string.profile_account_sync_paused: StringResource by lazy {
      StringResource("string:profile_account_sync_paused", "profile_account_sync_paused", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35634, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40270, 79),
      ))
    }

/**
 * Both items are 147 bytes. The pt offset 40350 follows from the previous pt entry, since 40270
 * plus 79 is 40349.
 */
internal val Res.string.profile_account_sync_preferences_detail: StringResource by lazy {
      StringResource("string:profile_account_sync_preferences_detail", "profile_account_sync_preferences_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35690, 147),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40350, 147),
      ))
    }

/**
 * The path string is built by the template when the lazy initializer runs, not when the file
 * loads. Until then only the constant prefix exists.
 */
internal val Res.string.profile_account_sync_preferences_keep_computer: StringResource by lazy {
      StringResource("string:profile_account_sync_preferences_keep_computer", "profile_account_sync_preferences_keep_computer", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35838, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40498, 90),
      ))
    }

/**
 * The default item spans 70 bytes from 35921, ending at byte 35990. The next default entry begins
 * at 35992.
 */
internal val Res.string.profile_account_sync_preferences_title: StringResource by lazy {
      StringResource("string:profile_account_sync_preferences_title", "profile_account_sync_preferences_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35921, 70),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40589, 78),
      ))
    }

/**
 * The default entry ends at byte 36063 (35992 plus 72, minus one). The following property starts
 * at 36065.
 */
internal val Res.string.profile_account_sync_preferences_use_account: StringResource by lazy {
      StringResource("string:profile_account_sync_preferences_use_account", "profile_account_sync_preferences_use_account", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 35992, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40668, 76),
      ))
    }

/**
 * The default offset 36065 follows from 35992 plus 72, which is 36064, plus one.
 */
internal val Res.string.profile_account_sync_read_capacity: StringResource by lazy {
      StringResource("string:profile_account_sync_read_capacity", "profile_account_sync_read_capacity", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36065, 134),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40745, 138),
      ))
    }

/**
 * The default offset 36200 is 36065 plus 134, plus one. The pt offset 40884 is 40745 plus 138,
 * plus one.
 */
internal val Res.string.profile_account_sync_retry: StringResource by lazy {
      StringResource("string:profile_account_sync_retry", "profile_account_sync_retry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36200, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40884, 90),
      ))
    }

/**
 * Choosing between the two items depends on the environment's language when the string is
 * resolved, not on the order in which the items appear in the set.
 */
internal val Res.string.profile_account_sync_review: StringResource by lazy {
      StringResource("string:profile_account_sync_review", "profile_account_sync_review", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36263, 83),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 40975, 95),
      ))
    }

/**
 * This property and the one before it share the same key prefix. They are still unrelated objects,
 * each with its own lazy holder and byte ranges.
 */
internal val Res.string.profile_account_sync_review_saved: StringResource by lazy {
      StringResource("string:profile_account_sync_review_saved", "profile_account_sync_review_saved", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36347, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41071, 85),
      ))
    }

/**
 * The pt entry is 16 bytes longer than the default one (75 against 59). The gap between the two
 * files' offsets grows by that amount at this step.
 */
internal val Res.string.profile_account_sync_round_done: StringResource by lazy {
      StringResource("string:profile_account_sync_round_done", "profile_account_sync_round_done", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36421, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41157, 75),
      ))
    }

/**
 * This is the last property whose key starts with profile_account_sync. It ends at default byte
 * 36530, and the next key family starts at 36532.
 */
internal val Res.string.profile_account_sync_title: StringResource by lazy {
      StringResource("string:profile_account_sync_title", "profile_account_sync_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36481, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41233, 66),
      ))
    }

/**
 * The default offset 36532 follows from 36481 plus 50, which is 36531, plus one.
 */
internal val Res.string.profile_account_unavailable: StringResource by lazy {
      StringResource("string:profile_account_unavailable", "profile_account_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36532, 91),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41300, 103),
      ))
    }

/**
 * Both sizes are 57. The default offset 36624 is 36532 plus 91, plus one.
 */
internal val Res.string.profile_action_change_account: StringResource by lazy {
      StringResource("string:profile_action_change_account", "profile_action_change_account", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36624, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41404, 57),
      ))
    }

/**
 * Each lazy property is a top-level extension, so its backing holder is a single value for the
 * whole program, not one per Res instance.
 */
internal val Res.string.profile_action_style: StringResource by lazy {
      StringResource("string:profile_action_style", "profile_action_style", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36682, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41462, 52),
      ))
    }

/**
 * The Portuguese text takes 20 more bytes than the default one (71 against 51).
 */
internal val Res.string.profile_app_information: StringResource by lazy {
      StringResource("string:profile_app_information", "profile_app_information", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36731, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41515, 71),
      ))
    }

/**
 * The default entry runs from 36783 to 36826. The next entry starts at 36828.
 */
internal val Res.string.profile_app_language: StringResource by lazy {
      StringResource("string:profile_app_language", "profile_app_language", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36783, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41587, 56),
      ))
    }

/**
 * Both items are 100 bytes long, at offsets 36828 and 41644.
 */
internal val Res.string.profile_app_language_description: StringResource by lazy {
      StringResource("string:profile_app_language_description", "profile_app_language_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36828, 100),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41644, 100),
      ))
    }

/**
 * Here the Portuguese entry, at 34 bytes, is shorter than the default one at 42. Size ratios
 * between the languages vary in both directions.
 */
internal val Res.string.profile_appearance: StringResource by lazy {
      StringResource("string:profile_appearance", "profile_appearance", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36929, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41745, 34),
      ))
    }

/**
 * The pt offset 41780 follows from 41745 plus 34, which is 41779, plus one. This is the first key
 * in the profile_backup family.
 */
internal val Res.string.profile_backup_account_changed: StringResource by lazy {
      StringResource("string:profile_backup_account_changed", "profile_backup_account_changed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 36972, 126),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41780, 158),
      ))
    }

/**
 * The default offset 37099 is 36972 plus 126, plus one. The pt offset 41939 is 41780 plus 158,
 * plus one.
 */
internal val Res.string.profile_backup_assessment_error: StringResource by lazy {
      StringResource("string:profile_backup_assessment_error", "profile_backup_assessment_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37099, 91),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 41939, 123),
      ))
    }

/**
 * The default entry covers 81 bytes, ending at 37271. The next default offset is 37273.
 */
internal val Res.string.profile_backup_assessment_loading: StringResource by lazy {
      StringResource("string:profile_backup_assessment_loading", "profile_backup_assessment_loading", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37191, 81),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42063, 105),
      ))
    }

/**
 * The default offset 37273 follows from 37191 plus 81, which is 37272, plus one.
 */
internal val Res.string.profile_backup_cloud_empty: StringResource by lazy {
      StringResource("string:profile_backup_cloud_empty", "profile_backup_cloud_empty", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37273, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42169, 94),
      ))
    }

/**
 * The pt entry is 98 bytes against 66 for the default. Each size counts bytes in the packed file,
 * not characters.
 */
internal val Res.string.profile_backup_cloud_found: StringResource by lazy {
      StringResource("string:profile_backup_cloud_found", "profile_backup_cloud_found", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37356, 66),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42264, 98),
      ))
    }

/**
 * Both items are 60 bytes long, so this entry moves both files forward by the same amount.
 */
internal val Res.string.profile_backup_cloud_summary: StringResource by lazy {
      StringResource("string:profile_backup_cloud_summary", "profile_backup_cloud_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37423, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42363, 60),
      ))
    }

/**
 * Both sizes are 44. The default offset 37484 follows from 37423 plus 60, which is 37483, plus
 * one.
 */
internal val Res.string.profile_backup_compare_cloud: StringResource by lazy {
      StringResource("string:profile_backup_compare_cloud", "profile_backup_compare_cloud", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37484, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42424, 44),
      ))
    }

/**
 * This property and the one before it share the compare_cloud prefix. Each still resolves its own
 * bytes, 58 in both languages here.
 */
internal val Res.string.profile_backup_compare_cloud_dated: StringResource by lazy {
      StringResource("string:profile_backup_compare_cloud_dated", "profile_backup_compare_cloud_dated", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37529, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42469, 58),
      ))
    }

/**
 * The pt entry is 61 bytes and the default one is 53. The pt offset 42528 is 42469 plus 58, plus
 * one.
 */
internal val Res.string.profile_backup_compare_device: StringResource by lazy {
      StringResource("string:profile_backup_compare_device", "profile_backup_compare_device", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37588, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42528, 61),
      ))
    }

/**
 * Both items are 74 bytes long, starting at 37642 and 42590.
 */
internal val Res.string.profile_backup_compare_library: StringResource by lazy {
      StringResource("string:profile_backup_compare_library", "profile_backup_compare_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37642, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42590, 74),
      ))
    }

/**
 * Both items are 62 bytes long. The default offset 37717 is 37642 plus 74, plus one.
 */
internal val Res.string.profile_backup_compare_unavailable: StringResource by lazy {
      StringResource("string:profile_backup_compare_unavailable", "profile_backup_compare_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37717, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42665, 62),
      ))
    }

/**
 * Both items are 94 bytes long. In the default file this entry ends at byte 37873.
 */
internal val Res.string.profile_backup_compare_watched: StringResource by lazy {
      StringResource("string:profile_backup_compare_watched", "profile_backup_compare_watched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37780, 94),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42728, 94),
      ))
    }

/**
 * This is the largest pair in this block, at 190 default bytes and 238 Portuguese bytes. The
 * default file continues at 38066 (37875 plus 190, plus one), and values-pt continues at 43062
 * (42823 plus 238, plus one).
 */
internal val Res.string.profile_backup_conflict_review_message: StringResource by lazy {
      StringResource("string:profile_backup_conflict_review_message", "profile_backup_conflict_review_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 37875, 190),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 42823, 238),
      ))
    }

/**
 * The default offset 38066 follows directly from the large entry before it. The pt offset 43062
 * does the same.
 */
internal val Res.string.profile_backup_device_summary: StringResource by lazy {
      StringResource("string:profile_backup_device_summary", "profile_backup_device_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38066, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 43062, 77),
      ))
    }

/**
 * Both items are 133 bytes. The default offset 38136 is 38066 plus 69, plus one.
 */
internal val Res.string.profile_backup_guest_separate: StringResource by lazy {
      StringResource("string:profile_backup_guest_separate", "profile_backup_guest_separate", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38136, 133),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 43140, 133),
      ))
    }

/**
 * Both items are 58 bytes. The default offset 38270 is 38136 plus 133, plus one.
 */
internal val Res.string.profile_backup_history_counts_line: StringResource by lazy {
      StringResource("string:profile_backup_history_counts_line", "profile_backup_history_counts_line", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38270, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 43274, 58),
      ))
    }

/**
 * The Portuguese entry is 80 bytes against 56 for the default one.
 */
internal val Res.string.profile_backup_history_empty: StringResource by lazy {
      StringResource("string:profile_backup_history_empty", "profile_backup_history_empty", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38329, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 43333, 80),
      ))
    }

/**
 * The default offset 38386 is 38329 plus 56, plus one.
 */
internal val Res.string.profile_backup_history_error: StringResource by lazy {
      StringResource("string:profile_backup_history_error", "profile_backup_history_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38386, 88),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 43414, 124),
      ))
    }

/**
 * The Portuguese text is 168 bytes against 112 for the default one, one of the wider gaps in this
 * block.
 */
internal val Res.string.profile_backup_history_read_only: StringResource by lazy {
      StringResource("string:profile_backup_history_read_only", "profile_backup_history_read_only", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38475, 112),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 43539, 168),
      ))
    }

/**
 * Both items are 58 bytes long. The pt offset 43708 is 43539 plus 168, plus one.
 */
internal val Res.string.profile_backup_history_restore_confirm: StringResource by lazy {
      StringResource("string:profile_backup_history_restore_confirm", "profile_backup_history_restore_confirm", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38588, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 43708, 58),
      ))
    }

/**
 * The default offset 38647 follows from 38588 plus 58, which is 38646, plus one.
 */
internal val Res.string.profile_backup_history_restore_confirm_message: StringResource by lazy {
      StringResource("string:profile_backup_history_restore_confirm_message", "profile_backup_history_restore_confirm_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38647, 146),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 43767, 166),
      ))
    }

/**
 * The pt entry is 83 bytes and the default one is 55. The default offset 38794 is 38647 plus 146,
 * plus one.
 */
internal val Res.string.profile_backup_history_show: StringResource by lazy {
      StringResource("string:profile_backup_history_show", "profile_backup_history_show", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38794, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 43934, 83),
      ))
    }

/**
 * The default entry runs from 38850 to 38905. The pt entry runs from 44018 to 44101.
 */
internal val Res.string.profile_backup_history_title: StringResource by lazy {
      StringResource("string:profile_backup_history_title", "profile_backup_history_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38850, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 44018, 84),
      ))
    }

/**
 * The default offset 38907 is 38850 plus 56, plus one. The pt offset 44103 is 44018 plus 84, plus
 * one.
 */
internal val Res.string.profile_backup_history_watched_unavailable: StringResource by lazy {
      StringResource("string:profile_backup_history_watched_unavailable", "profile_backup_history_watched_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 38907, 114),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 44103, 170),
      ))
    }

/**
 * The Portuguese size, 154, is well above the default 98. The pt offset 44274 is 44103 plus 170,
 * plus one.
 */
internal val Res.string.profile_backup_invalidated: StringResource by lazy {
      StringResource("string:profile_backup_invalidated", "profile_backup_invalidated", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39022, 98),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 44274, 154),
      ))
    }

/**
 * The default offset 39121 is 39022 plus 98, plus one. The pt offset 44429 is 44274 plus 154, plus
 * one.
 */
internal val Res.string.profile_backup_latest: StringResource by lazy {
      StringResource("string:profile_backup_latest", "profile_backup_latest", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39121, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 44429, 77),
      ))
    }

/**
 * The default entry covers 104 bytes from 39179, ending at 39282.
 */
internal val Res.string.profile_backup_link_conflict: StringResource by lazy {
      StringResource("string:profile_backup_link_conflict", "profile_backup_link_conflict", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39179, 104),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 44507, 120),
      ))
    }

/**
 * The default offset 39284 is 39179 plus 104, plus one. This is one of the shortest default
 * entries here, at 49 bytes.
 */
internal val Res.string.profile_backup_now_action: StringResource by lazy {
      StringResource("string:profile_backup_now_action", "profile_backup_now_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39284, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 44628, 77),
      ))
    }

/**
 * The default offset 39334 follows from 39284 plus 49, which is 39333, plus one. The pt offset
 * 44706 follows from 44628 plus 77, which is 44705, plus one.
 */
internal val Res.string.profile_backup_now_cloud_changed: StringResource by lazy {
      StringResource("string:profile_backup_now_cloud_changed", "profile_backup_now_cloud_changed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39334, 140),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 44706, 188),
      ))
    }

/**
 * The default offset 39475 is 39334 plus 140, plus one.
 */
internal val Res.string.profile_backup_now_error: StringResource by lazy {
      StringResource("string:profile_backup_now_error", "profile_backup_now_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39475, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 44895, 96),
      ))
    }

/**
 * The Portuguese entry is 162 bytes and the default one is 118.
 */
internal val Res.string.profile_backup_now_newer_local_changes: StringResource by lazy {
      StringResource("string:profile_backup_now_newer_local_changes", "profile_backup_now_newer_local_changes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39548, 118),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 44992, 162),
      ))
    }

/**
 * The default offset 39667 is 39548 plus 118, plus one. The pt offset 45155 is 44992 plus 162,
 * plus one.
 */
internal val Res.string.profile_backup_now_success: StringResource by lazy {
      StringResource("string:profile_backup_now_success", "profile_backup_now_success", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39667, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45155, 78),
      ))
    }

/**
 * The default entry spans 88 bytes from 39726, ending at 39813.
 */
internal val Res.string.profile_backup_now_unchanged: StringResource by lazy {
      StringResource("string:profile_backup_now_unchanged", "profile_backup_now_unchanged", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39726, 88),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45234, 100),
      ))
    }

/**
 * The default offset 39815 is 39726 plus 88, plus one.
 */
internal val Res.string.profile_backup_on_demand: StringResource by lazy {
      StringResource("string:profile_backup_on_demand", "profile_backup_on_demand", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39815, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45335, 88),
      ))
    }

/**
 * Both this property and the history read-only one have their own keys and byte ranges. Neither
 * reuses the other's text.
 */
internal val Res.string.profile_backup_read_only: StringResource by lazy {
      StringResource("string:profile_backup_read_only", "profile_backup_read_only", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39884, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45424, 92),
      ))
    }

/**
 * The default offset 39953 is 39884 plus 68, plus one. The pt offset 45517 is 45424 plus 92, plus
 * one.
 */
internal val Res.string.profile_backup_recommendation_use_device: StringResource by lazy {
      StringResource("string:profile_backup_recommendation_use_device", "profile_backup_recommendation_use_device", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 39953, 136),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45517, 180),
      ))
    }

/**
 * The default offset 40090 is 39953 plus 136, plus one.
 */
internal val Res.string.profile_backup_restore_action: StringResource by lazy {
      StringResource("string:profile_backup_restore_action", "profile_backup_restore_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40090, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45698, 73),
      ))
    }

/**
 * This is the last property in the block. Its default bytes end at 40243 (40152 plus 92, minus
 * one), and its pt bytes end at 45867 (45772 plus 96, minus one).
 */
internal val Res.string.profile_backup_restore_cancel_failed: StringResource by lazy {
      StringResource("string:profile_backup_restore_cancel_failed", "profile_backup_restore_cancel_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40152, 92),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45772, 96),
      ))
    }

/**
 * Fills the caller's map with each string resource in this block, keyed by its plain name. Reading
 * each property forces its lazy initializer, so after one call all 71 StringResource objects
 * exist. put replaces any value already stored under the same key, so if another collector
 * registers an equal key, the one that runs last wins. Marking the function InternalResourceApi
 * passes the opt-in requirement on to its callers.
 */
@InternalResourceApi
internal fun _collectMainString7Resources(map: MutableMap<String, StringResource>) {
  // Each key must spell its property's name exactly. A mismatch would still compile and would
  // simply register the resource under another name.
  map.put("profile_account_sync_auto_off", Res.string.profile_account_sync_auto_off)
  map.put("profile_account_sync_auto_save_error", Res.string.profile_account_sync_auto_save_error)
  map.put("profile_account_sync_auto_title", Res.string.profile_account_sync_auto_title)
  map.put("profile_account_sync_backup_required", Res.string.profile_account_sync_backup_required)
  map.put("profile_account_sync_baseline_changed", Res.string.profile_account_sync_baseline_changed)
  map.put("profile_account_sync_capacity_help", Res.string.profile_account_sync_capacity_help)
  map.put("profile_account_sync_close", Res.string.profile_account_sync_close)
  map.put("profile_account_sync_current", Res.string.profile_account_sync_current)
  map.put("profile_account_sync_differences", Res.string.profile_account_sync_differences)
  map.put("profile_account_sync_failed", Res.string.profile_account_sync_failed)
  map.put("profile_account_sync_initial_review_action", Res.string.profile_account_sync_initial_review_action)
  map.put("profile_account_sync_initialization_capacity", Res.string.profile_account_sync_initialization_capacity)
  map.put("profile_account_sync_limit_reached", Res.string.profile_account_sync_limit_reached)
  map.put("profile_account_sync_more", Res.string.profile_account_sync_more)
  map.put("profile_account_sync_now", Res.string.profile_account_sync_now)
  map.put("profile_account_sync_paused", Res.string.profile_account_sync_paused)
  map.put("profile_account_sync_preferences_detail", Res.string.profile_account_sync_preferences_detail)
  map.put("profile_account_sync_preferences_keep_computer", Res.string.profile_account_sync_preferences_keep_computer)
  map.put("profile_account_sync_preferences_title", Res.string.profile_account_sync_preferences_title)
  map.put("profile_account_sync_preferences_use_account", Res.string.profile_account_sync_preferences_use_account)
  map.put("profile_account_sync_read_capacity", Res.string.profile_account_sync_read_capacity)
  map.put("profile_account_sync_retry", Res.string.profile_account_sync_retry)
  map.put("profile_account_sync_review", Res.string.profile_account_sync_review)
  map.put("profile_account_sync_review_saved", Res.string.profile_account_sync_review_saved)
  map.put("profile_account_sync_round_done", Res.string.profile_account_sync_round_done)
  map.put("profile_account_sync_title", Res.string.profile_account_sync_title)
  map.put("profile_account_unavailable", Res.string.profile_account_unavailable)
  map.put("profile_action_change_account", Res.string.profile_action_change_account)
  map.put("profile_action_style", Res.string.profile_action_style)
  map.put("profile_app_information", Res.string.profile_app_information)
  map.put("profile_app_language", Res.string.profile_app_language)
  map.put("profile_app_language_description", Res.string.profile_app_language_description)
  map.put("profile_appearance", Res.string.profile_appearance)
  // For distinct keys, the order of these puts does not change the final map. They follow the
  // property order above.
  map.put("profile_backup_account_changed", Res.string.profile_backup_account_changed)
  map.put("profile_backup_assessment_error", Res.string.profile_backup_assessment_error)
  map.put("profile_backup_assessment_loading", Res.string.profile_backup_assessment_loading)
  map.put("profile_backup_cloud_empty", Res.string.profile_backup_cloud_empty)
  map.put("profile_backup_cloud_found", Res.string.profile_backup_cloud_found)
  map.put("profile_backup_cloud_summary", Res.string.profile_backup_cloud_summary)
  map.put("profile_backup_compare_cloud", Res.string.profile_backup_compare_cloud)
  map.put("profile_backup_compare_cloud_dated", Res.string.profile_backup_compare_cloud_dated)
  map.put("profile_backup_compare_device", Res.string.profile_backup_compare_device)
  map.put("profile_backup_compare_library", Res.string.profile_backup_compare_library)
  map.put("profile_backup_compare_unavailable", Res.string.profile_backup_compare_unavailable)
  map.put("profile_backup_compare_watched", Res.string.profile_backup_compare_watched)
  map.put("profile_backup_conflict_review_message", Res.string.profile_backup_conflict_review_message)
  map.put("profile_backup_device_summary", Res.string.profile_backup_device_summary)
  map.put("profile_backup_guest_separate", Res.string.profile_backup_guest_separate)
  map.put("profile_backup_history_counts_line", Res.string.profile_backup_history_counts_line)
  map.put("profile_backup_history_empty", Res.string.profile_backup_history_empty)
  map.put("profile_backup_history_error", Res.string.profile_backup_history_error)
  map.put("profile_backup_history_read_only", Res.string.profile_backup_history_read_only)
  map.put("profile_backup_history_restore_confirm", Res.string.profile_backup_history_restore_confirm)
  map.put("profile_backup_history_restore_confirm_message", Res.string.profile_backup_history_restore_confirm_message)
  map.put("profile_backup_history_show", Res.string.profile_backup_history_show)
  map.put("profile_backup_history_title", Res.string.profile_backup_history_title)
  map.put("profile_backup_history_watched_unavailable", Res.string.profile_backup_history_watched_unavailable)
  map.put("profile_backup_invalidated", Res.string.profile_backup_invalidated)
  map.put("profile_backup_latest", Res.string.profile_backup_latest)
  map.put("profile_backup_link_conflict", Res.string.profile_backup_link_conflict)
  map.put("profile_backup_now_action", Res.string.profile_backup_now_action)
  map.put("profile_backup_now_cloud_changed", Res.string.profile_backup_now_cloud_changed)
  map.put("profile_backup_now_error", Res.string.profile_backup_now_error)
  map.put("profile_backup_now_newer_local_changes", Res.string.profile_backup_now_newer_local_changes)
  map.put("profile_backup_now_success", Res.string.profile_backup_now_success)
  map.put("profile_backup_now_unchanged", Res.string.profile_backup_now_unchanged)
  map.put("profile_backup_on_demand", Res.string.profile_backup_on_demand)
  map.put("profile_backup_read_only", Res.string.profile_backup_read_only)
  map.put("profile_backup_recommendation_use_device", Res.string.profile_backup_recommendation_use_device)
  map.put("profile_backup_restore_action", Res.string.profile_backup_restore_action)
  // This is the last put. The function returns nothing and does not report which keys it added or
  // replaced.
  map.put("profile_backup_restore_cancel_failed", Res.string.profile_backup_restore_cancel_failed)
}
