/*
 * Declares lazily built handles for single UI strings. Each handle combines an id with a "string:"
 * prefix, a bare key, and two byte ranges in compiled resource files: an unqualified default and a
 * "pt" language variant. The Compose resources runtime picks the item whose qualifiers match the
 * environment, falls back to the empty-qualifier item, and reads size bytes starting at offset
 * from that item's file. Within each file, consecutive ranges start at offset 0 and are separated
 * by one byte, so each offset equals the previous offset plus its size plus one. The collector at
 * the end registers every handle by key and initializes each one as it goes.
 */
@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * This constant has the same value as the one in Plurals0 but is private to this file, which lets
 * both exist in one package. The default and pt items point at files with the same name,
 * strings.main.cvr, and differ only in the values or values-pt folder. The plural entries read
 * from these same two files at higher offsets.
 */
private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

/**
 * This is the first range in both files, so both offsets are 0. Its sizes, 142 bytes for the
 * default and 150 for pt, fix where the next entries begin: at 143 and 151.
 */
internal val Res.string.account_delete_cleanup_message: StringResource by lazy {
      StringResource("string:account_delete_cleanup_message", "account_delete_cleanup_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 0, 142),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 0, 150),
      ))
    }

/**
 * This range starts right after the previous one: 0 + 142 + 1 = 143 in the default file and 0 +
 * 150 + 1 = 151 in the pt file.
 */
internal val Res.string.account_delete_cleanup_retry: StringResource by lazy {
      StringResource("string:account_delete_cleanup_retry", "account_delete_cleanup_retry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 143, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 151, 60),
      ))
    }

/**
 * Each item keeps its own offset because lengths drift apart across languages. Here the sizes are
 * 98 versus 122 bytes, and by this entry the pt offset (212) is already 20 bytes ahead of the
 * default (192).
 */
internal val Res.string.account_delete_cleanup_retry_error: StringResource by lazy {
      StringResource("string:account_delete_cleanup_retry_error", "account_delete_cleanup_retry_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 192, 98),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 212, 122),
      ))
    }

/**
 * Both offsets follow from the previous entry: 192 + 98 + 1 = 291 in the default file and 212 +
 * 122 + 1 = 335 in the pt file.
 */
internal val Res.string.account_delete_cleanup_title: StringResource by lazy {
      StringResource("string:account_delete_cleanup_title", "account_delete_cleanup_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 291, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 335, 84),
      ))
    }

/**
 * Even when both languages have the same size (50 bytes each), they still need separate items,
 * because the offsets differ: 364 against 420.
 */
internal val Res.string.account_delete_confirm: StringResource by lazy {
      StringResource("string:account_delete_confirm", "account_delete_confirm", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 364, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 420, 50),
      ))
    }

/**
 * This is the largest range in the file: 240 bytes for the default and 276 for pt. A read takes
 * exactly size bytes from offset, so a wrong size here would either cut this text short or run
 * into the next entry at 656 and 748.
 */
internal val Res.string.account_delete_confirm_linked_keep_local_message: StringResource by lazy {
      StringResource("string:account_delete_confirm_linked_keep_local_message", "account_delete_confirm_linked_keep_local_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 415, 240),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 471, 276),
      ))
    }

/**
 * These offsets keep the one-byte spacing after the large entry above: 415 + 240 + 1 = 656 and 471
 * + 276 + 1 = 748.
 */
internal val Res.string.account_delete_confirm_linked_message: StringResource by lazy {
      StringResource("string:account_delete_confirm_linked_message", "account_delete_confirm_linked_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 656, 177),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 748, 217),
      ))
    }

/**
 * Declarations, collector entries and offsets all run in ascending key order. This key follows the
 * two linked-message keys and sits at 834 in the default file and 966 in pt.
 */
internal val Res.string.account_delete_confirm_message: StringResource by lazy {
      StringResource("string:account_delete_confirm_message", "account_delete_confirm_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 834, 134),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 966, 166),
      ))
    }

/**
 * Both languages have a size of 64 bytes. The offsets 969 and 1133 are the previous offsets plus
 * 134 + 1 and plus 166 + 1.
 */
internal val Res.string.account_delete_confirm_title: StringResource by lazy {
      StringResource("string:account_delete_confirm_title", "account_delete_confirm_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 969, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 1133, 64),
      ))
    }

internal val Res.string.account_delete_continue: StringResource by lazy {
      StringResource("string:account_delete_continue", "account_delete_continue", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 1034, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 1198, 43),
      ))
    }

/**
 * The offsets here are 1078 = 1034 + 43 + 1 in the default file and 1242 = 1198 + 43 + 1 in pt.
 * Because the previous sizes are equal, the gap between the two files stays at 164 bytes.
 */
internal val Res.string.account_delete_detail: StringResource by lazy {
      StringResource("string:account_delete_detail", "account_delete_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 1078, 97),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 1242, 121),
      ))
    }

internal val Res.string.account_delete_dialog_title: StringResource by lazy {
      StringResource("string:account_delete_dialog_title", "account_delete_dialog_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 1176, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 1364, 55),
      ))
    }

/**
 * Nothing is built until the first read. Any access, including one from the collector, runs this
 * initializer once, and later reads get the same StringResource instance.
 */
internal val Res.string.account_delete_keep_local: StringResource by lazy {
      StringResource("string:account_delete_keep_local", "account_delete_keep_local", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 1232, 77),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 1420, 85),
      ))
    }

internal val Res.string.account_delete_linked_message: StringResource by lazy {
      StringResource("string:account_delete_linked_message", "account_delete_linked_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 1310, 197),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 1506, 221),
      ))
    }

/**
 * The pt file's lead keeps growing as pt texts run longer. Here the pt offset is 1728 − 1508 = 220
 * bytes ahead of the default, up from 164 a few entries earlier.
 */
internal val Res.string.account_delete_message: StringResource by lazy {
      StringResource("string:account_delete_message", "account_delete_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 1508, 118),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 1728, 146),
      ))
    }

internal val Res.string.account_delete_title: StringResource by lazy {
      StringResource("string:account_delete_title", "account_delete_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 1627, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 1875, 48),
      ))
    }

/**
 * This is the smallest default range in the file at 34 bytes, while the pt variant takes 38. Its
 * offsets are 1627 + 48 + 1 = 1676 and 1875 + 48 + 1 = 1924.
 */
internal val Res.string.account_sync_apply: StringResource by lazy {
      StringResource("string:account_sync_apply", "account_sync_apply", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 1676, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 1924, 38),
      ))
    }

internal val Res.string.account_sync_auth_required: StringResource by lazy {
      StringResource("string:account_sync_auth_required", "account_sync_auth_required", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 1711, 94),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 1963, 122),
      ))
    }

/**
 * Under ascending key order, the _title key comes directly after its base key. Its default range
 * starts at 1711 + 94 + 1 = 1806, and its pt range starts at 1963 + 122 + 1 = 2086.
 */
internal val Res.string.account_sync_auth_required_title: StringResource by lazy {
      StringResource("string:account_sync_auth_required_title", "account_sync_auth_required_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 1806, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 2086, 80),
      ))
    }

internal val Res.string.account_sync_batch_all_cloud: StringResource by lazy {
      StringResource("string:account_sync_batch_all_cloud", "account_sync_batch_all_cloud", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 1871, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 2167, 68),
      ))
    }

internal val Res.string.account_sync_batch_all_device: StringResource by lazy {
      StringResource("string:account_sync_batch_all_device", "account_sync_batch_all_device", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 1932, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 2236, 85),
      ))
    }

internal val Res.string.account_sync_batch_equal_watch: StringResource by lazy {
      StringResource("string:account_sync_batch_equal_watch", "account_sync_batch_equal_watch", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 2002, 110),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 2322, 138),
      ))
    }

internal val Res.string.account_sync_batch_explanation: StringResource by lazy {
      StringResource("string:account_sync_batch_explanation", "account_sync_batch_explanation", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 2113, 162),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 2461, 166),
      ))
    }

internal val Res.string.account_sync_batch_hide_fields: StringResource by lazy {
      StringResource("string:account_sync_batch_hide_fields", "account_sync_batch_hide_fields", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 2276, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 2628, 62),
      ))
    }

internal val Res.string.account_sync_batch_keep_progress: StringResource by lazy {
      StringResource("string:account_sync_batch_keep_progress", "account_sync_batch_keep_progress", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 2331, 80),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 2691, 96),
      ))
    }

/**
 * The _explanation key sorts after account_sync_batch_keep_progress, so its ranges begin at 2331 +
 * 80 + 1 = 2412 and 2691 + 96 + 1 = 2788.
 */
internal val Res.string.account_sync_batch_keep_progress_explanation: StringResource by lazy {
      StringResource("string:account_sync_batch_keep_progress_explanation", "account_sync_batch_keep_progress_explanation", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 2412, 140),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 2788, 168),
      ))
    }

internal val Res.string.account_sync_batch_load_failed: StringResource by lazy {
      StringResource("string:account_sync_batch_load_failed", "account_sync_batch_load_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 2553, 86),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 2957, 98),
      ))
    }

internal val Res.string.account_sync_batch_mixed: StringResource by lazy {
      StringResource("string:account_sync_batch_mixed", "account_sync_batch_mixed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 2640, 40),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 3056, 40),
      ))
    }

internal val Res.string.account_sync_batch_progress: StringResource by lazy {
      StringResource("string:account_sync_batch_progress", "account_sync_batch_progress", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 2681, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 3097, 67),
      ))
    }

internal val Res.string.account_sync_batch_selected_cloud: StringResource by lazy {
      StringResource("string:account_sync_batch_selected_cloud", "account_sync_batch_selected_cloud", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 2745, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 3165, 65),
      ))
    }

internal val Res.string.account_sync_batch_selected_device: StringResource by lazy {
      StringResource("string:account_sync_batch_selected_device", "account_sync_batch_selected_device", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 2807, 70),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 3231, 82),
      ))
    }

internal val Res.string.account_sync_batch_show_fields: StringResource by lazy {
      StringResource("string:account_sync_batch_show_fields", "account_sync_batch_show_fields", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 2878, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 3314, 62),
      ))
    }

/**
 * In this entry the pt range is shorter than the default, 128 against 132 bytes. Sizes therefore
 * cannot be inferred from one language, and each item needs its own value.
 */
internal val Res.string.account_sync_batch_stale: StringResource by lazy {
      StringResource("string:account_sync_batch_stale", "account_sync_batch_stale", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 2933, 132),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 3377, 128),
      ))
    }

/**
 * Both offsets continue from the shorter pt range above: 2933 + 132 + 1 = 3066 in the default file
 * and 3377 + 128 + 1 = 3506 in pt. The pt range here is again shorter, 82 against 90 bytes.
 */
internal val Res.string.account_sync_batch_undated_archive: StringResource by lazy {
      StringResource("string:account_sync_batch_undated_archive", "account_sync_batch_undated_archive", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 3066, 90),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 3506, 82),
      ))
    }

internal val Res.string.account_sync_batch_undated_explanation: StringResource by lazy {
      StringResource("string:account_sync_batch_undated_explanation", "account_sync_batch_undated_explanation", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 3157, 138),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 3589, 138),
      ))
    }

internal val Res.string.account_sync_batch_undated_library: StringResource by lazy {
      StringResource("string:account_sync_batch_undated_library", "account_sync_batch_undated_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 3296, 86),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 3728, 86),
      ))
    }

internal val Res.string.account_sync_checking: StringResource by lazy {
      StringResource("string:account_sync_checking", "account_sync_checking", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 3383, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 3815, 65),
      ))
    }

internal val Res.string.account_sync_conflict_cloud_value: StringResource by lazy {
      StringResource("string:account_sync_conflict_cloud_value", "account_sync_conflict_cloud_value", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 3445, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 3881, 57),
      ))
    }

internal val Res.string.account_sync_conflict_default: StringResource by lazy {
      StringResource("string:account_sync_conflict_default", "account_sync_conflict_default", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 3503, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 3939, 57),
      ))
    }

internal val Res.string.account_sync_conflict_device_value: StringResource by lazy {
      StringResource("string:account_sync_conflict_device_value", "account_sync_conflict_device_value", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 3553, 66),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 3997, 74),
      ))
    }

/**
 * The pt range is 8 bytes shorter here (145 against 153), so the pt lead drops from 452 (4072 −
 * 3620) at this entry to 444 (4218 − 3774) at the next one.
 */
internal val Res.string.account_sync_conflict_explanation: StringResource by lazy {
      StringResource("string:account_sync_conflict_explanation", "account_sync_conflict_explanation", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 3620, 153),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 4072, 145),
      ))
    }

internal val Res.string.account_sync_conflict_failed: StringResource by lazy {
      StringResource("string:account_sync_conflict_failed", "account_sync_conflict_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 3774, 104),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 4218, 136),
      ))
    }

internal val Res.string.account_sync_conflict_field_archived: StringResource by lazy {
      StringResource("string:account_sync_conflict_field_archived", "account_sync_conflict_field_archived", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 3879, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 4355, 56),
      ))
    }

internal val Res.string.account_sync_conflict_field_favorite: StringResource by lazy {
      StringResource("string:account_sync_conflict_field_favorite", "account_sync_conflict_field_favorite", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 3936, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 4412, 56),
      ))
    }

internal val Res.string.account_sync_conflict_field_library: StringResource by lazy {
      StringResource("string:account_sync_conflict_field_library", "account_sync_conflict_field_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 3993, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 4469, 63),
      ))
    }

internal val Res.string.account_sync_conflict_field_notification: StringResource by lazy {
      StringResource("string:account_sync_conflict_field_notification", "account_sync_conflict_field_notification", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 4053, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 4533, 68),
      ))
    }

internal val Res.string.account_sync_conflict_field_watches: StringResource by lazy {
      StringResource("string:account_sync_conflict_field_watches", "account_sync_conflict_field_watches", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 4122, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 4602, 63),
      ))
    }

internal val Res.string.account_sync_conflict_in_library: StringResource by lazy {
      StringResource("string:account_sync_conflict_in_library", "account_sync_conflict_in_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 4178, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 4666, 60),
      ))
    }

/**
 * The _with_date key sorts right after the plain in_library key. Its ranges begin at 4178 + 56 + 1
 * = 4235 and 4666 + 60 + 1 = 4727.
 */
internal val Res.string.account_sync_conflict_in_library_with_date: StringResource by lazy {
      StringResource("string:account_sync_conflict_in_library_with_date", "account_sync_conflict_in_library_with_date", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 4235, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 4727, 82),
      ))
    }

internal val Res.string.account_sync_conflict_keep_device: StringResource by lazy {
      StringResource("string:account_sync_conflict_keep_device", "account_sync_conflict_keep_device", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 4314, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 4810, 73),
      ))
    }

internal val Res.string.account_sync_conflict_movie_fallback: StringResource by lazy {
      StringResource("string:account_sync_conflict_movie_fallback", "account_sync_conflict_movie_fallback", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 4380, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 4884, 64),
      ))
    }

/**
 * Even a short label of 36 bytes gets both a default and a pt item. Its offsets are 4380 + 60 + 1
 * = 4441 and 4884 + 64 + 1 = 4949.
 */
internal val Res.string.account_sync_conflict_no: StringResource by lazy {
      StringResource("string:account_sync_conflict_no", "account_sync_conflict_no", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 4441, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 4949, 40),
      ))
    }

internal val Res.string.account_sync_conflict_not_in_library: StringResource by lazy {
      StringResource("string:account_sync_conflict_not_in_library", "account_sync_conflict_not_in_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 4478, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 4990, 68),
      ))
    }

internal val Res.string.account_sync_conflict_off: StringResource by lazy {
      StringResource("string:account_sync_conflict_off", "account_sync_conflict_off", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 4543, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 5059, 45),
      ))
    }

internal val Res.string.account_sync_conflict_on: StringResource by lazy {
      StringResource("string:account_sync_conflict_on", "account_sync_conflict_on", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 4581, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 5105, 40),
      ))
    }

/**
 * The offsets follow on from the on key above: 4581 + 36 + 1 = 4618 in the default file and 5105 +
 * 40 + 1 = 5146 in pt.
 */
internal val Res.string.account_sync_conflict_same_count: StringResource by lazy {
      StringResource("string:account_sync_conflict_same_count", "account_sync_conflict_same_count", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 4618, 84),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 5146, 88),
      ))
    }

internal val Res.string.account_sync_conflict_show_fallback: StringResource by lazy {
      StringResource("string:account_sync_conflict_show_fallback", "account_sync_conflict_show_fallback", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 4703, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 5235, 67),
      ))
    }

internal val Res.string.account_sync_conflict_title: StringResource by lazy {
      StringResource("string:account_sync_conflict_title", "account_sync_conflict_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 4767, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 5303, 87),
      ))
    }

internal val Res.string.account_sync_conflict_use_cloud: StringResource by lazy {
      StringResource("string:account_sync_conflict_use_cloud", "account_sync_conflict_use_cloud", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 4835, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 5391, 55),
      ))
    }

internal val Res.string.account_sync_conflict_watch_with_date: StringResource by lazy {
      StringResource("string:account_sync_conflict_watch_with_date", "account_sync_conflict_watch_with_date", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 4887, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 5447, 77),
      ))
    }

/**
 * Both languages use 37 bytes. This is the smallest pt range in the file, and its offsets are 4887
 * + 69 + 1 = 4957 and 5447 + 77 + 1 = 5525.
 */
internal val Res.string.account_sync_conflict_yes: StringResource by lazy {
      StringResource("string:account_sync_conflict_yes", "account_sync_conflict_yes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 4957, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 5525, 37),
      ))
    }

internal val Res.string.account_sync_failed: StringResource by lazy {
      StringResource("string:account_sync_failed", "account_sync_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 4995, 99),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 5563, 115),
      ))
    }

internal val Res.string.account_sync_failed_title: StringResource by lazy {
      StringResource("string:account_sync_failed_title", "account_sync_failed_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 5095, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 5679, 65),
      ))
    }

internal val Res.string.account_sync_keep_existing: StringResource by lazy {
      StringResource("string:account_sync_keep_existing", "account_sync_keep_existing", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 5145, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 5745, 58),
      ))
    }

/**
 * The pt range is much longer here, 126 against 94 bytes, and it starts at 5745 + 58 + 1 = 5804.
 */
internal val Res.string.account_sync_review_detail: StringResource by lazy {
      StringResource("string:account_sync_review_detail", "account_sync_review_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 5200, 94),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 5804, 126),
      ))
    }

internal val Res.string.account_sync_review_title: StringResource by lazy {
      StringResource("string:account_sync_review_title", "account_sync_review_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 5295, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 5931, 61),
      ))
    }

internal val Res.string.account_sync_sign_in_required_title: StringResource by lazy {
      StringResource("string:account_sync_sign_in_required_title", "account_sync_sign_in_required_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 5349, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 5993, 87),
      ))
    }

/**
 * The pt range starts at 5993 + 87 + 1 = 6081 and the default at 5349 + 63 + 1 = 5413, so by this
 * point pt is 668 bytes ahead.
 */
internal val Res.string.account_sync_subtitle: StringResource by lazy {
      StringResource("string:account_sync_subtitle", "account_sync_subtitle", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 5413, 85),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 6081, 105),
      ))
    }

internal val Res.string.account_sync_sync_now: StringResource by lazy {
      StringResource("string:account_sync_sync_now", "account_sync_sync_now", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 5499, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 6187, 53),
      ))
    }

internal val Res.string.account_sync_syncing: StringResource by lazy {
      StringResource("string:account_sync_syncing", "account_sync_syncing", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 5541, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 6241, 52),
      ))
    }

/**
 * This is the last string entry. Its default range ends before byte 5633 (5586 + 47) and its pt
 * range ends before byte 6341 (6294 + 47), both below where the plural ranges in the same files
 * begin, at 59095 and 67179.
 */
internal val Res.string.account_sync_up_to_date: StringResource by lazy {
      StringResource("string:account_sync_up_to_date", "account_sync_up_to_date", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 5586, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 6294, 47),
      ))
    }

/**
 * Marking the function with InternalResourceApi makes callers opt in as well, because the
 * file-level OptIn covers only this file. The function fills the map it is given in place and
 * returns nothing, so the caller owns the map and any entries it already held. Each key matches
 * the key argument of its StringResource, so a lookup by key returns the handle declared for that
 * key.
 */
@InternalResourceApi
internal fun _collectMainString0Resources(map: MutableMap<String, StringResource>) {
  // Each read of a Res.string property here runs its lazy initializer on first use. After this
  // function returns, every handle in the file exists, even ones the UI never shows.
  map.put("account_delete_cleanup_message", Res.string.account_delete_cleanup_message)
  map.put("account_delete_cleanup_retry", Res.string.account_delete_cleanup_retry)
  map.put("account_delete_cleanup_retry_error", Res.string.account_delete_cleanup_retry_error)
  map.put("account_delete_cleanup_title", Res.string.account_delete_cleanup_title)
  map.put("account_delete_confirm", Res.string.account_delete_confirm)
  map.put("account_delete_confirm_linked_keep_local_message", Res.string.account_delete_confirm_linked_keep_local_message)
  map.put("account_delete_confirm_linked_message", Res.string.account_delete_confirm_linked_message)
  map.put("account_delete_confirm_message", Res.string.account_delete_confirm_message)
  map.put("account_delete_confirm_title", Res.string.account_delete_confirm_title)
  map.put("account_delete_continue", Res.string.account_delete_continue)
  map.put("account_delete_detail", Res.string.account_delete_detail)
  map.put("account_delete_dialog_title", Res.string.account_delete_dialog_title)
  map.put("account_delete_keep_local", Res.string.account_delete_keep_local)
  map.put("account_delete_linked_message", Res.string.account_delete_linked_message)
  map.put("account_delete_message", Res.string.account_delete_message)
  map.put("account_delete_title", Res.string.account_delete_title)
  map.put("account_sync_apply", Res.string.account_sync_apply)
  map.put("account_sync_auth_required", Res.string.account_sync_auth_required)
  map.put("account_sync_auth_required_title", Res.string.account_sync_auth_required_title)
  map.put("account_sync_batch_all_cloud", Res.string.account_sync_batch_all_cloud)
  map.put("account_sync_batch_all_device", Res.string.account_sync_batch_all_device)
  map.put("account_sync_batch_equal_watch", Res.string.account_sync_batch_equal_watch)
  map.put("account_sync_batch_explanation", Res.string.account_sync_batch_explanation)
  map.put("account_sync_batch_hide_fields", Res.string.account_sync_batch_hide_fields)
  map.put("account_sync_batch_keep_progress", Res.string.account_sync_batch_keep_progress)
  map.put("account_sync_batch_keep_progress_explanation", Res.string.account_sync_batch_keep_progress_explanation)
  map.put("account_sync_batch_load_failed", Res.string.account_sync_batch_load_failed)
  map.put("account_sync_batch_mixed", Res.string.account_sync_batch_mixed)
  map.put("account_sync_batch_progress", Res.string.account_sync_batch_progress)
  map.put("account_sync_batch_selected_cloud", Res.string.account_sync_batch_selected_cloud)
  map.put("account_sync_batch_selected_device", Res.string.account_sync_batch_selected_device)
  map.put("account_sync_batch_show_fields", Res.string.account_sync_batch_show_fields)
  map.put("account_sync_batch_stale", Res.string.account_sync_batch_stale)
  map.put("account_sync_batch_undated_archive", Res.string.account_sync_batch_undated_archive)
  map.put("account_sync_batch_undated_explanation", Res.string.account_sync_batch_undated_explanation)
  map.put("account_sync_batch_undated_library", Res.string.account_sync_batch_undated_library)
  map.put("account_sync_checking", Res.string.account_sync_checking)
  map.put("account_sync_conflict_cloud_value", Res.string.account_sync_conflict_cloud_value)
  map.put("account_sync_conflict_default", Res.string.account_sync_conflict_default)
  map.put("account_sync_conflict_device_value", Res.string.account_sync_conflict_device_value)
  map.put("account_sync_conflict_explanation", Res.string.account_sync_conflict_explanation)
  map.put("account_sync_conflict_failed", Res.string.account_sync_conflict_failed)
  map.put("account_sync_conflict_field_archived", Res.string.account_sync_conflict_field_archived)
  map.put("account_sync_conflict_field_favorite", Res.string.account_sync_conflict_field_favorite)
  map.put("account_sync_conflict_field_library", Res.string.account_sync_conflict_field_library)
  map.put("account_sync_conflict_field_notification", Res.string.account_sync_conflict_field_notification)
  map.put("account_sync_conflict_field_watches", Res.string.account_sync_conflict_field_watches)
  map.put("account_sync_conflict_in_library", Res.string.account_sync_conflict_in_library)
  map.put("account_sync_conflict_in_library_with_date", Res.string.account_sync_conflict_in_library_with_date)
  map.put("account_sync_conflict_keep_device", Res.string.account_sync_conflict_keep_device)
  map.put("account_sync_conflict_movie_fallback", Res.string.account_sync_conflict_movie_fallback)
  map.put("account_sync_conflict_no", Res.string.account_sync_conflict_no)
  map.put("account_sync_conflict_not_in_library", Res.string.account_sync_conflict_not_in_library)
  map.put("account_sync_conflict_off", Res.string.account_sync_conflict_off)
  map.put("account_sync_conflict_on", Res.string.account_sync_conflict_on)
  map.put("account_sync_conflict_same_count", Res.string.account_sync_conflict_same_count)
  map.put("account_sync_conflict_show_fallback", Res.string.account_sync_conflict_show_fallback)
  map.put("account_sync_conflict_title", Res.string.account_sync_conflict_title)
  map.put("account_sync_conflict_use_cloud", Res.string.account_sync_conflict_use_cloud)
  map.put("account_sync_conflict_watch_with_date", Res.string.account_sync_conflict_watch_with_date)
  map.put("account_sync_conflict_yes", Res.string.account_sync_conflict_yes)
  map.put("account_sync_failed", Res.string.account_sync_failed)
  map.put("account_sync_failed_title", Res.string.account_sync_failed_title)
  map.put("account_sync_keep_existing", Res.string.account_sync_keep_existing)
  map.put("account_sync_review_detail", Res.string.account_sync_review_detail)
  map.put("account_sync_review_title", Res.string.account_sync_review_title)
  map.put("account_sync_sign_in_required_title", Res.string.account_sync_sign_in_required_title)
  map.put("account_sync_subtitle", Res.string.account_sync_subtitle)
  map.put("account_sync_sync_now", Res.string.account_sync_sync_now)
  map.put("account_sync_syncing", Res.string.account_sync_syncing)
  // The last put follows the same ascending key order as the declarations. Because map.put
  // replaces any existing value, a key repeated later by another collector writing into the same
  // map would overwrite this handle. Within this function, all keys are distinct.
  map.put("account_sync_up_to_date", Res.string.account_sync_up_to_date)
}
