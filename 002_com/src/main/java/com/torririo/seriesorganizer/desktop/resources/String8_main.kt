/*
 * Builds lazily created StringResource handles for 71 string keys, all beginning with profile_,
 * and a collector that registers them in a map the caller passes in. Each handle holds two
 * ResourceItem entries. One has no qualifiers and points into values/strings.main.cvr, and the
 * other is qualified by LanguageQualifier("pt") and points into values-pt/strings.main.cvr. Each
 * entry is located by an offset and a size inside its file, and the Compose resources library
 * picks among them at lookup time. No handle is built until its property is read or the collector
 * reads it, and no call order is required. The file-wide opt-in lets this code use the resource
 * types marked InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Every one of the 142 ResourceItem paths below starts with this prefix, so changing it moves all
 * lookups at once. For example, the default file resolves to this prefix plus
 * "values/strings.main.cvr". Because it is a private const, it is a compile-time constant that is
 * visible only in this file.
 */
private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

/**
 * The first argument is the id, which is the key with a "string:" prefix. The second argument is
 * the key itself, and the collector also uses that key as the map key. In the default file, 40245
 * + 107 = 40352, and the next default entry starts at 40353, so consecutive entries leave one
 * position between them.
 */
internal val Res.string.profile_backup_restore_conflict: StringResource by lazy {
      StringResource("string:profile_backup_restore_conflict", "profile_backup_restore_conflict", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40245, 107),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45869, 115),
      ))
    }

/**
 * The lazy block runs once, on the first read, and later reads return the same StringResource. The
 * default synchronized mode of lazy means that concurrent first reads still build only one
 * instance. Default: 40353 + 77 = 40430, and the next entry starts at 40431. Pt: 45985 + 85 =
 * 46070, and the next entry starts at 46071.
 */
internal val Res.string.profile_backup_restore_failed: StringResource by lazy {
      StringResource("string:profile_backup_restore_failed", "profile_backup_restore_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40353, 77),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 45985, 85),
      ))
    }

/**
 * The pt size (90) is 20 more than the default size (70), so the two files' offsets drift apart.
 * Here the pt offset minus the default offset is 46071 − 40431 = 5640. At the first property it
 * was 45869 − 40245 = 5624, and the two earlier size differences of 8 each make up the 16 between
 * them.
 */
internal val Res.string.profile_backup_restore_from_action: StringResource by lazy {
      StringResource("string:profile_backup_restore_from_action", "profile_backup_restore_from_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40431, 70),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46071, 90),
      ))
    }

/**
 * The pt size 110 exceeds the default size 78 by 32, the widest difference among the restore
 * entries. Each file is addressed only by its own offsets, so a size change in one file shifts
 * later offsets in that file alone.
 */
internal val Res.string.profile_backup_restore_missing: StringResource by lazy {
      StringResource("string:profile_backup_restore_missing", "profile_backup_restore_missing", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40502, 78),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46162, 110),
      ))
    }

/**
 * Default: 40581 + 57 = 40638, and the next entry starts at 40639. Pt: 46273 + 61 = 46334, and the
 * next entry starts at 46335. If one size here changed without every later offset in the same file
 * moving by the same amount, each later read would start inside a neighbouring entry's range.
 */
internal val Res.string.profile_backup_restore_resume: StringResource by lazy {
      StringResource("string:profile_backup_restore_resume", "profile_backup_restore_resume", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40581, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46273, 61),
      ))
    }

/**
 * This has the longest key in this collection, but it follows the same id and key pattern as the
 * others. The default range starts at 40639 with size 99, and the pt range starts at 46335 with
 * size 123. Both end one position before the next property's offsets, 40739 and 46459.
 */
internal val Res.string.profile_backup_restore_snapshot_unavailable: StringResource by lazy {
      StringResource("string:profile_backup_restore_snapshot_unavailable", "profile_backup_restore_snapshot_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40639, 99),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46335, 123),
      ))
    }

/**
 * Offsets rise in the same order as the keys sort by character. '_' sorts before 'i', so every
 * restore_ key comes before restoring, and this entry's 40739 follows snapshot_unavailable's
 * range. Default: 40739 + 48 = 40787, and the next entry starts at 40788.
 */
internal val Res.string.profile_backup_restoring: StringResource by lazy {
      StringResource("string:profile_backup_restoring", "profile_backup_restoring", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40739, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46459, 52),
      ))
    }

/**
 * Default: 40788 + 63 = 40851, and the next entry starts at 40852. Pt: 46512 + 67 = 46579, and the
 * next entry starts at 46580. The pt size is 4 more than the default, the same difference as
 * restore_resume and restoring.
 */
internal val Res.string.profile_backup_resume_cancel_action: StringResource by lazy {
      StringResource("string:profile_backup_resume_cancel_action", "profile_backup_resume_cancel_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40788, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46512, 67),
      ))
    }

/**
 * Its default size, 148, is the largest default size among the entries listed here. The default
 * range gives 40852 + 148 = 41000, and the next entry starts at 41001. The pt range gives 46580 +
 * 168 = 46748, and the next entry starts at 46749.
 */
internal val Res.string.profile_backup_resume_cancel_message: StringResource by lazy {
      StringResource("string:profile_backup_resume_cancel_message", "profile_backup_resume_cancel_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 40852, 148),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46580, 168),
      ))
    }

/**
 * Both sizes are 70, so this entry adds no drift between the files. The pt offset minus the
 * default offset is 46749 − 41001 = 5748 here, and it is still 46820 − 41072 = 5748 at the next
 * property.
 */
internal val Res.string.profile_backup_resume_cancel_title: StringResource by lazy {
      StringResource("string:profile_backup_resume_cancel_title", "profile_backup_resume_cancel_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41001, 70),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46749, 70),
      ))
    }

/**
 * Both sizes are 51, so the offset difference stays at 5748. The next pair starts at 41124 and
 * 46872: 41072 + 51 + 1 and 46820 + 51 + 1.
 */
internal val Res.string.profile_backup_resume_closed_action: StringResource by lazy {
      StringResource("string:profile_backup_resume_closed_action", "profile_backup_resume_closed_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41072, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46820, 51),
      ))
    }

/**
 * The size difference of 16 (149 − 133) raises the gap between the files from 5748 to 5764, which
 * can be seen at the next pair, 41258 and 47022. Default: 41124 + 133 = 41257. Pt: 46872 + 149 =
 * 47021.
 */
internal val Res.string.profile_backup_resume_message: StringResource by lazy {
      StringResource("string:profile_backup_resume_message", "profile_backup_resume_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41124, 133),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 46872, 149),
      ))
    }

/**
 * Default: 41258 + 63 = 41321, and the next entry starts at 41322. Pt: 47022 + 67 = 47089, and the
 * next entry starts at 47090. The 4-position size difference takes the gap between the files to
 * 5768.
 */
internal val Res.string.profile_backup_resume_title: StringResource by lazy {
      StringResource("string:profile_backup_resume_title", "profile_backup_resume_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41258, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47022, 67),
      ))
    }

/**
 * The pt size 56 is 20 more than the default size 36. The next pair, 41359 and 47147, differs by
 * 5788, which is 5768 + 20.
 */
internal val Res.string.profile_backup_title: StringResource by lazy {
      StringResource("string:profile_backup_title", "profile_backup_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41322, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47090, 56),
      ))
    }

/**
 * Default: 41359 + 80 = 41439, and the next entry starts at 41440. Pt: 47147 + 96 = 47243, and the
 * next entry starts at 47244.
 */
internal val Res.string.profile_backup_tracking_only: StringResource by lazy {
      StringResource("string:profile_backup_tracking_only", "profile_backup_tracking_only", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41359, 80),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47147, 96),
      ))
    }

/**
 * The pt size 103 exceeds the default size 79 by 24. Default: 41440 + 79 = 41519, and the next
 * entry starts at 41520. Pt: 47244 + 103 = 47347, and the next entry starts at 47348.
 */
internal val Res.string.profile_backup_upload_error: StringResource by lazy {
      StringResource("string:profile_backup_upload_error", "profile_backup_upload_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41440, 79),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47244, 103),
      ))
    }

/**
 * Default: 41520 + 76 = 41596, and the next entry starts at 41597. Pt: 47348 + 92 = 47440, and the
 * next entry starts at 47441. That puts the gap between the files at 5844 for the next property.
 */
internal val Res.string.profile_backup_use_device_action: StringResource by lazy {
      StringResource("string:profile_backup_use_device_action", "profile_backup_use_device_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41520, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47348, 92),
      ))
    }

/**
 * This is one of four entries here whose pt size is smaller than the default, 98 against 106. The
 * gap between the files therefore shrinks by 8, from 47441 − 41597 = 5844 here to 47540 − 41704 =
 * 5836 at the next property.
 */
internal val Res.string.profile_brand_creation: StringResource by lazy {
      StringResource("string:profile_brand_creation", "profile_brand_creation", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41597, 106),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47441, 98),
      ))
    }

/**
 * Default: 41704 + 71 = 41775, and the next entry starts at 41776. Pt: 47540 + 83 = 47623, and the
 * next entry starts at 47624.
 */
internal val Res.string.profile_brand_logo_dismiss_hint: StringResource by lazy {
      StringResource("string:profile_brand_logo_dismiss_hint", "profile_brand_logo_dismiss_hint", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41704, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47540, 83),
      ))
    }

/**
 * Both sizes are 80, so the gap between the files stays at 5848. Default: 41776 + 80 = 41856, and
 * the next entry starts at 41857. Pt: 47624 + 80 = 47704, and the next entry starts at 47705.
 */
internal val Res.string.profile_brand_thanks: StringResource by lazy {
      StringResource("string:profile_brand_thanks", "profile_brand_thanks", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41776, 80),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47624, 80),
      ))
    }

/**
 * Size 35 appears in both files, as it does for profile_content, profile_credits and
 * profile_group_style. Default: 41857 + 35 = 41892, and the next entry starts at 41893. Pt: 47705
 * + 35 = 47740, and the next entry starts at 47741.
 */
internal val Res.string.profile_cloud_group: StringResource by lazy {
      StringResource("string:profile_cloud_group", "profile_cloud_group", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41857, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47705, 35),
      ))
    }

/**
 * The pt size 97 exceeds the default size 73 by 24. Default: 41893 + 73 = 41966. Pt: 47741 + 97 =
 * 47838. The next pair starts one position later, at 41967 and 47839.
 */
internal val Res.string.profile_cloud_restore_pending: StringResource by lazy {
      StringResource("string:profile_cloud_restore_pending", "profile_cloud_restore_pending", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41893, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47741, 97),
      ))
    }

/**
 * This key is a prefix of the next three keys, but each key is stored under its own exact name, so
 * reading this key yields only this handle. Default: 41967 + 35 = 42002, and the next entry starts
 * at 42003.
 */
internal val Res.string.profile_content: StringResource by lazy {
      StringResource("string:profile_content", "profile_content", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 41967, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47839, 35),
      ))
    }

/**
 * Default: 42003 + 56 = 42059, and the next entry starts at 42060. Pt: 47875 + 60 = 47935, and the
 * next entry starts at 47936.
 */
internal val Res.string.profile_content_language: StringResource by lazy {
      StringResource("string:profile_content_language", "profile_content_language", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42003, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47875, 60),
      ))
    }

/**
 * The pt size 112 is below the default size 116, so the gap between the files narrows by 4.
 * Default: 42060 + 116 = 42176, and the next entry starts at 42177. Pt: 47936 + 112 = 48048, and
 * the next entry starts at 48049.
 */
internal val Res.string.profile_content_language_description: StringResource by lazy {
      StringResource("string:profile_content_language_description", "profile_content_language_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42060, 116),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 47936, 112),
      ))
    }

/**
 * Default: 42177 + 75 = 42252, and the next entry starts at 42253. Pt: 48049 + 79 = 48128, and the
 * next entry starts at 48129.
 */
internal val Res.string.profile_content_summary: StringResource by lazy {
      StringResource("string:profile_content_summary", "profile_content_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42177, 75),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48049, 79),
      ))
    }

/**
 * The sizes are equal at 35. Default: 42253 + 35 = 42288, and the next entry starts at 42289. Pt:
 * 48129 + 35 = 48164, and the next entry starts at 48165.
 */
internal val Res.string.profile_credits: StringResource by lazy {
      StringResource("string:profile_credits", "profile_credits", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42253, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48129, 35),
      ))
    }

/**
 * Default: 42289 + 101 = 42390, and the next entry starts at 42391. Pt: 48165 + 105 = 48270, and
 * the next entry starts at 48271.
 */
internal val Res.string.profile_credits_icons: StringResource by lazy {
      StringResource("string:profile_credits_icons", "profile_credits_icons", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42289, 101),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48165, 105),
      ))
    }

/**
 * Default: 42391 + 72 = 42463, and the next entry starts at 42464. Pt: 48271 + 76 = 48347, and the
 * next entry starts at 48348.
 */
internal val Res.string.profile_credits_tmdb: StringResource by lazy {
      StringResource("string:profile_credits_tmdb", "profile_credits_tmdb", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42391, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48271, 76),
      ))
    }

/**
 * The pt size 89 exceeds the default size 73 by 16. Default: 42464 + 73 = 42537, and the next
 * entry starts at 42538. Pt: 48348 + 89 = 48437, and the next entry starts at 48438.
 */
internal val Res.string.profile_details_header_text_alignment: StringResource by lazy {
      StringResource("string:profile_details_header_text_alignment", "profile_details_header_text_alignment", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42464, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48348, 89),
      ))
    }

/**
 * Default: 42538 + 109 = 42647, and the next entry starts at 42648. Pt: 48438 + 121 = 48559, and
 * the next entry starts at 48560.
 */
internal val Res.string.profile_details_header_text_alignment_description: StringResource by lazy {
      StringResource("string:profile_details_header_text_alignment_description", "profile_details_header_text_alignment_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42538, 109),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48438, 121),
      ))
    }

/**
 * Default: 42648 + 51 = 42699, and the next entry starts at 42700. Pt: 48560 + 63 = 48623, and the
 * next entry starts at 48624.
 */
internal val Res.string.profile_diagnostic_logs: StringResource by lazy {
      StringResource("string:profile_diagnostic_logs", "profile_diagnostic_logs", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42648, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48560, 63),
      ))
    }

/**
 * Default: 42700 + 87 = 42787, and the next entry starts at 42788. Pt: 48624 + 99 = 48723, and the
 * next entry starts at 48724.
 */
internal val Res.string.profile_diagnostic_logs_summary: StringResource by lazy {
      StringResource("string:profile_diagnostic_logs_summary", "profile_diagnostic_logs_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42700, 87),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48624, 99),
      ))
    }

/**
 * The sizes are equal at 60, so there is no drift. Default: 42788 + 60 = 42848, and the next entry
 * starts at 42849. Pt: 48724 + 60 = 48784, and the next entry starts at 48785.
 */
internal val Res.string.profile_fallback_english: StringResource by lazy {
      StringResource("string:profile_fallback_english", "profile_fallback_english", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42788, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48724, 60),
      ))
    }

/**
 * Default: 42849 + 108 = 42957, and the next entry starts at 42958. Pt: 48785 + 116 = 48901, and
 * the next entry starts at 48902.
 */
internal val Res.string.profile_fallback_english_description: StringResource by lazy {
      StringResource("string:profile_fallback_english_description", "profile_fallback_english_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42849, 108),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48785, 116),
      ))
    }

/**
 * The sizes are equal at 67. Default: 42958 + 67 = 43025, and the next entry starts at 43026. Pt:
 * 48902 + 67 = 48969, and the next entry starts at 48970.
 */
internal val Res.string.profile_general_preferences_summary: StringResource by lazy {
      StringResource("string:profile_general_preferences_summary", "profile_general_preferences_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 42958, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48902, 67),
      ))
    }

/**
 * The sizes are equal at 43, which keeps the gap between the files at 49014 − 43070 = 5944 for the
 * next property.
 */
internal val Res.string.profile_general_startup: StringResource by lazy {
      StringResource("string:profile_general_startup", "profile_general_startup", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43026, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 48970, 43),
      ))
    }

/**
 * The pt size 37 is less than the default size 41, so the gap between the files drops from 5944 to
 * 5940. That is 49052 − 43112 at the next property.
 */
internal val Res.string.profile_general_title: StringResource by lazy {
      StringResource("string:profile_general_title", "profile_general_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43070, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49014, 37),
      ))
    }

/**
 * Default: 43112 + 38 = 43150, and the next entry starts at 43151. Pt: 49052 + 38 = 49090, and the
 * next entry starts at 49091.
 */
internal val Res.string.profile_general_window: StringResource by lazy {
      StringResource("string:profile_general_window", "profile_general_window", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43112, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49052, 38),
      ))
    }

/**
 * Default: 43151 + 53 = 43204, and the next entry starts at 43205. Pt: 49091 + 61 = 49152, and the
 * next entry starts at 49153.
 */
internal val Res.string.profile_group_account_app: StringResource by lazy {
      StringResource("string:profile_group_account_app", "profile_group_account_app", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43151, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49091, 61),
      ))
    }

/**
 * This entry comes before profile_group_discovery because '_' sorts before 'y'. Default: 43205 +
 * 51 = 43256, and the next entry starts at 43257. Pt: 49153 + 51 = 49204, and the next entry
 * starts at 49205.
 */
internal val Res.string.profile_group_discover_settings: StringResource by lazy {
      StringResource("string:profile_group_discover_settings", "profile_group_discover_settings", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43205, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49153, 51),
      ))
    }

/**
 * Default: 43257 + 43 = 43300, and the next entry starts at 43301. Pt: 49205 + 47 = 49252, and the
 * next entry starts at 49253.
 */
internal val Res.string.profile_group_discovery: StringResource by lazy {
      StringResource("string:profile_group_discovery", "profile_group_discovery", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43257, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49205, 47),
      ))
    }

/**
 * Default: 43301 + 49 = 43350, and the next entry starts at 43351. Pt: 49253 + 53 = 49306, and the
 * next entry starts at 49307.
 */
internal val Res.string.profile_group_library_content: StringResource by lazy {
      StringResource("string:profile_group_library_content", "profile_group_library_content", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43301, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49253, 53),
      ))
    }

/**
 * The default size is the same as the previous entry's (49), but the pt size differs (57 against
 * 53). Each entry therefore needs its own pair of sizes. Default: 43351 + 49 = 43400. Pt: 49307 +
 * 57 = 49364.
 */
internal val Res.string.profile_group_library_display: StringResource by lazy {
      StringResource("string:profile_group_library_display", "profile_group_library_display", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43351, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49307, 57),
      ))
    }

/**
 * Default: 43401 + 62 = 43463, and the next entry starts at 43464. Pt: 49365 + 74 = 49439, and the
 * next entry starts at 49440.
 */
internal val Res.string.profile_group_library_settings: StringResource by lazy {
      StringResource("string:profile_group_library_settings", "profile_group_library_settings", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43401, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49365, 74),
      ))
    }

/**
 * The sizes are equal at 41. Default: 43464 + 41 = 43505, and the next entry starts at 43506. Pt:
 * 49440 + 41 = 49481, and the next entry starts at 49482.
 */
internal val Res.string.profile_group_options: StringResource by lazy {
      StringResource("string:profile_group_options", "profile_group_options", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43464, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49440, 41),
      ))
    }

/**
 * Default: 43506 + 57 = 43563, and the next entry starts at 43564. Pt: 49482 + 61 = 49543, and the
 * next entry starts at 49544.
 */
internal val Res.string.profile_group_personalization: StringResource by lazy {
      StringResource("string:profile_group_personalization", "profile_group_personalization", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43506, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49482, 61),
      ))
    }

/**
 * The sizes are equal at 43. Default: 43564 + 43 = 43607, and the next entry starts at 43608. Pt:
 * 49544 + 43 = 49587, and the next entry starts at 49588.
 */
internal val Res.string.profile_group_streaming: StringResource by lazy {
      StringResource("string:profile_group_streaming", "profile_group_streaming", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43564, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49544, 43),
      ))
    }

/**
 * The sizes are equal at 35. Default: 43608 + 35 = 43643, and the next entry starts at 43644. Pt:
 * 49588 + 35 = 49623, and the next entry starts at 49624.
 */
internal val Res.string.profile_group_style: StringResource by lazy {
      StringResource("string:profile_group_style", "profile_group_style", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43608, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49588, 35),
      ))
    }

/**
 * Default: 43644 + 60 = 43704, and the next entry starts at 43705. Pt: 49624 + 68 = 49692, and the
 * next entry starts at 49693.
 */
internal val Res.string.profile_group_updates_alerts: StringResource by lazy {
      StringResource("string:profile_group_updates_alerts", "profile_group_updates_alerts", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43644, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49624, 68),
      ))
    }

/**
 * Its default size, 29, is the smallest default size here. Default: 43705 + 29 = 43734, and the
 * next entry starts at 43735. Pt: 49693 + 33 = 49726, and the next entry starts at 49727.
 */
internal val Res.string.profile_guest: StringResource by lazy {
      StringResource("string:profile_guest", "profile_guest", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43705, 29),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49693, 33),
      ))
    }

/**
 * Default: 43735 + 71 = 43806, and the next entry starts at 43807. Pt: 49727 + 79 = 49806, and the
 * next entry starts at 49807.
 */
internal val Res.string.profile_guest_local_library: StringResource by lazy {
      StringResource("string:profile_guest_local_library", "profile_guest_local_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43735, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49727, 79),
      ))
    }

/**
 * The pt size 70 exceeds the default size 50 by 20. Default: 43807 + 50 = 43857, and the next
 * entry starts at 43858. Pt: 49807 + 70 = 49877, and the next entry starts at 49878.
 */
internal val Res.string.profile_help_and_legal: StringResource by lazy {
      StringResource("string:profile_help_and_legal", "profile_help_and_legal", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43807, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49807, 70),
      ))
    }

/**
 * Default: 43858 + 65 = 43923, and the next entry starts at 43924. Pt: 49878 + 77 = 49955, and the
 * next entry starts at 49956.
 */
internal val Res.string.profile_include_adult_content: StringResource by lazy {
      StringResource("string:profile_include_adult_content", "profile_include_adult_content", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43858, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49878, 77),
      ))
    }

/**
 * Default: 43924 + 105 = 44029, and the next entry starts at 44030. Pt: 49956 + 125 = 50081, and
 * the next entry starts at 50082.
 */
internal val Res.string.profile_include_adult_content_description: StringResource by lazy {
      StringResource("string:profile_include_adult_content_description", "profile_include_adult_content_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 43924, 105),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 49956, 125),
      ))
    }

/**
 * Default: 44030 + 88 = 44118, and the next entry starts at 44119. Pt: 50082 + 92 = 50174, and the
 * next entry starts at 50175.
 */
internal val Res.string.profile_include_archived_for_you: StringResource by lazy {
      StringResource("string:profile_include_archived_for_you", "profile_include_archived_for_you", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44030, 88),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50082, 92),
      ))
    }

/**
 * Default: 44119 + 104 = 44223, and the next entry starts at 44224. Pt: 50175 + 112 = 50287, and
 * the next entry starts at 50288.
 */
internal val Res.string.profile_include_archived_for_you_description: StringResource by lazy {
      StringResource("string:profile_include_archived_for_you_description", "profile_include_archived_for_you_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44119, 104),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50175, 112),
      ))
    }

/**
 * The pt size 74 exceeds the default size 50 by 24. Default: 44224 + 50 = 44274, and the next
 * entry starts at 44275. Pt: 50288 + 74 = 50362, and the next entry starts at 50363.
 */
internal val Res.string.profile_initial_backup_confirm: StringResource by lazy {
      StringResource("string:profile_initial_backup_confirm", "profile_initial_backup_confirm", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44224, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50288, 74),
      ))
    }

/**
 * The pt size 186 is the largest pt size here, and its difference of 40 from the default size 146
 * is the largest difference. Default: 44275 + 146 = 44421, and the next entry starts at 44422. Pt:
 * 50363 + 186 = 50549, and the next entry starts at 50550.
 */
internal val Res.string.profile_initial_backup_message: StringResource by lazy {
      StringResource("string:profile_initial_backup_message", "profile_initial_backup_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44275, 146),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50363, 186),
      ))
    }

/**
 * Default: 44422 + 72 = 44494, and the next entry starts at 44495. Pt: 50550 + 92 = 50642, and the
 * next entry starts at 50643.
 */
internal val Res.string.profile_initial_backup_title: StringResource by lazy {
      StringResource("string:profile_initial_backup_title", "profile_initial_backup_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44422, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50550, 92),
      ))
    }

/**
 * This is the last of the four entries whose pt size (32) is smaller than the default (36).
 * Default: 44495 + 36 = 44531. Pt: 50643 + 32 = 50675. The next pair starts at 44532 and 50676.
 */
internal val Res.string.profile_language: StringResource by lazy {
      StringResource("string:profile_language", "profile_language", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44495, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50643, 32),
      ))
    }

/**
 * Default: 44532 + 67 = 44599, and the next entry starts at 44600. Pt: 50676 + 87 = 50763, and the
 * next entry starts at 50764.
 */
internal val Res.string.profile_library_card_text_alignment: StringResource by lazy {
      StringResource("string:profile_library_card_text_alignment", "profile_library_card_text_alignment", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44532, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50676, 87),
      ))
    }

/**
 * Default: 44600 + 107 = 44707, and the next entry starts at 44708. Pt: 50764 + 119 = 50883, and
 * the next entry starts at 50884.
 */
internal val Res.string.profile_library_card_text_alignment_description: StringResource by lazy {
      StringResource("string:profile_library_card_text_alignment_description", "profile_library_card_text_alignment_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44600, 107),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50764, 119),
      ))
    }

/**
 * Default: 44708 + 48 = 44756, and the next entry starts at 44757. Pt: 50884 + 52 = 50936, and the
 * next entry starts at 50937.
 */
internal val Res.string.profile_library_menu_library: StringResource by lazy {
      StringResource("string:profile_library_menu_library", "profile_library_menu_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44708, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50884, 52),
      ))
    }

/**
 * Default: 44757 + 72 = 44829, and the next entry starts at 44830. Pt: 50937 + 76 = 51013, and the
 * next entry starts at 51014.
 */
internal val Res.string.profile_library_menu_library_summary: StringResource by lazy {
      StringResource("string:profile_library_menu_library_summary", "profile_library_menu_library_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44757, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 50937, 76),
      ))
    }

/**
 * Default: 44830 + 60 = 44890, and the next entry starts at 44891. Pt: 51014 + 80 = 51094, and the
 * next entry starts at 51095.
 */
internal val Res.string.profile_library_menu_maintenance: StringResource by lazy {
      StringResource("string:profile_library_menu_maintenance", "profile_library_menu_maintenance", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44830, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51014, 80),
      ))
    }

/**
 * Default: 44891 + 88 = 44979, and the next entry starts at 44980. Pt: 51095 + 104 = 51199, and
 * the next entry starts at 51200.
 */
internal val Res.string.profile_library_menu_maintenance_summary: StringResource by lazy {
      StringResource("string:profile_library_menu_maintenance_summary", "profile_library_menu_maintenance_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44891, 88),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51095, 104),
      ))
    }

/**
 * The sizes are equal at 48. Default: 44980 + 48 = 45028, and the next entry starts at 45029. Pt:
 * 51200 + 48 = 51248, and the next entry starts at 51249.
 */
internal val Res.string.profile_library_menu_up_next: StringResource by lazy {
      StringResource("string:profile_library_menu_up_next", "profile_library_menu_up_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 44980, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51200, 48),
      ))
    }

/**
 * Default: 45029 + 68 = 45097, and the next entry starts at 45098. Pt: 51249 + 72 = 51321, and the
 * next entry starts at 51322.
 */
internal val Res.string.profile_library_menu_up_next_summary: StringResource by lazy {
      StringResource("string:profile_library_menu_up_next_summary", "profile_library_menu_up_next_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45029, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51249, 72),
      ))
    }

/**
 * Default: 45098 + 63 = 45161, and the next entry starts at 45162. Pt: 51322 + 71 = 51393, and the
 * next entry starts at 51394.
 */
internal val Res.string.profile_library_preferences: StringResource by lazy {
      StringResource("string:profile_library_preferences", "profile_library_preferences", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45098, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51322, 71),
      ))
    }

/**
 * The ranges listed here end with this entry, at 45162 + 87 = 45249 in the default file and 51394
 * + 87 = 51481 in the pt file. The gap between the files has grown from 5624 at the first entry to
 * 6232 here.
 */
internal val Res.string.profile_library_preferences_summary: StringResource by lazy {
      StringResource("string:profile_library_preferences_summary", "profile_library_preferences_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 45162, 87),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 51394, 87),
      ))
    }

/**
 * The collector reads all 71 properties, which runs any lazy block not yet run, and stores each
 * handle under its key in the caller's map. A put replaces any value already stored under the same
 * key, so if another call writes one of these keys, the last write wins. Nothing ties each key
 * literal to its property, so the literal must match the StringResource key, or the handle is
 * registered under a different name. Because of its annotation, callers must also opt in to
 * InternalResourceApi.
 */
@InternalResourceApi
internal fun _collectMainString8Resources(map: MutableMap<String, StringResource>) {
  // The first call in a process builds this StringResource through its lazy block. Later calls
  // store the same instance again.
  map.put("profile_backup_restore_conflict", Res.string.profile_backup_restore_conflict)
  map.put("profile_backup_restore_failed", Res.string.profile_backup_restore_failed)
  map.put("profile_backup_restore_from_action", Res.string.profile_backup_restore_from_action)
  map.put("profile_backup_restore_missing", Res.string.profile_backup_restore_missing)
  map.put("profile_backup_restore_resume", Res.string.profile_backup_restore_resume)
  // Because the key is written out separately from the property reference, a typo here would go
  // unnoticed by the compiler.
  map.put("profile_backup_restore_snapshot_unavailable", Res.string.profile_backup_restore_snapshot_unavailable)
  map.put("profile_backup_restoring", Res.string.profile_backup_restoring)
  map.put("profile_backup_resume_cancel_action", Res.string.profile_backup_resume_cancel_action)
  map.put("profile_backup_resume_cancel_message", Res.string.profile_backup_resume_cancel_message)
  map.put("profile_backup_resume_cancel_title", Res.string.profile_backup_resume_cancel_title)
  map.put("profile_backup_resume_closed_action", Res.string.profile_backup_resume_closed_action)
  map.put("profile_backup_resume_message", Res.string.profile_backup_resume_message)
  map.put("profile_backup_resume_title", Res.string.profile_backup_resume_title)
  map.put("profile_backup_title", Res.string.profile_backup_title)
  map.put("profile_backup_tracking_only", Res.string.profile_backup_tracking_only)
  map.put("profile_backup_upload_error", Res.string.profile_backup_upload_error)
  map.put("profile_backup_use_device_action", Res.string.profile_backup_use_device_action)
  map.put("profile_brand_creation", Res.string.profile_brand_creation)
  map.put("profile_brand_logo_dismiss_hint", Res.string.profile_brand_logo_dismiss_hint)
  map.put("profile_brand_thanks", Res.string.profile_brand_thanks)
  map.put("profile_cloud_group", Res.string.profile_cloud_group)
  map.put("profile_cloud_restore_pending", Res.string.profile_cloud_restore_pending)
  map.put("profile_content", Res.string.profile_content)
  map.put("profile_content_language", Res.string.profile_content_language)
  map.put("profile_content_language_description", Res.string.profile_content_language_description)
  map.put("profile_content_summary", Res.string.profile_content_summary)
  map.put("profile_credits", Res.string.profile_credits)
  map.put("profile_credits_icons", Res.string.profile_credits_icons)
  // The same handle stays in the map until the caller removes or replaces it. This function only
  // adds entries.
  map.put("profile_credits_tmdb", Res.string.profile_credits_tmdb)
  map.put("profile_details_header_text_alignment", Res.string.profile_details_header_text_alignment)
  map.put("profile_details_header_text_alignment_description", Res.string.profile_details_header_text_alignment_description)
  map.put("profile_diagnostic_logs", Res.string.profile_diagnostic_logs)
  map.put("profile_diagnostic_logs_summary", Res.string.profile_diagnostic_logs_summary)
  map.put("profile_fallback_english", Res.string.profile_fallback_english)
  map.put("profile_fallback_english_description", Res.string.profile_fallback_english_description)
  map.put("profile_general_preferences_summary", Res.string.profile_general_preferences_summary)
  map.put("profile_general_startup", Res.string.profile_general_startup)
  map.put("profile_general_title", Res.string.profile_general_title)
  map.put("profile_general_window", Res.string.profile_general_window)
  map.put("profile_group_account_app", Res.string.profile_group_account_app)
  map.put("profile_group_discover_settings", Res.string.profile_group_discover_settings)
  map.put("profile_group_discovery", Res.string.profile_group_discovery)
  map.put("profile_group_library_content", Res.string.profile_group_library_content)
  map.put("profile_group_library_display", Res.string.profile_group_library_display)
  map.put("profile_group_library_settings", Res.string.profile_group_library_settings)
  map.put("profile_group_options", Res.string.profile_group_options)
  map.put("profile_group_personalization", Res.string.profile_group_personalization)
  map.put("profile_group_streaming", Res.string.profile_group_streaming)
  map.put("profile_group_style", Res.string.profile_group_style)
  map.put("profile_group_updates_alerts", Res.string.profile_group_updates_alerts)
  map.put("profile_guest", Res.string.profile_guest)
  map.put("profile_guest_local_library", Res.string.profile_guest_local_library)
  map.put("profile_help_and_legal", Res.string.profile_help_and_legal)
  map.put("profile_include_adult_content", Res.string.profile_include_adult_content)
  map.put("profile_include_adult_content_description", Res.string.profile_include_adult_content_description)
  map.put("profile_include_archived_for_you", Res.string.profile_include_archived_for_you)
  map.put("profile_include_archived_for_you_description", Res.string.profile_include_archived_for_you_description)
  map.put("profile_initial_backup_confirm", Res.string.profile_initial_backup_confirm)
  map.put("profile_initial_backup_message", Res.string.profile_initial_backup_message)
  map.put("profile_initial_backup_title", Res.string.profile_initial_backup_title)
  map.put("profile_language", Res.string.profile_language)
  map.put("profile_library_card_text_alignment", Res.string.profile_library_card_text_alignment)
  map.put("profile_library_card_text_alignment_description", Res.string.profile_library_card_text_alignment_description)
  map.put("profile_library_menu_library", Res.string.profile_library_menu_library)
  map.put("profile_library_menu_library_summary", Res.string.profile_library_menu_library_summary)
  map.put("profile_library_menu_maintenance", Res.string.profile_library_menu_maintenance)
  map.put("profile_library_menu_maintenance_summary", Res.string.profile_library_menu_maintenance_summary)
  map.put("profile_library_menu_up_next", Res.string.profile_library_menu_up_next)
  map.put("profile_library_menu_up_next_summary", Res.string.profile_library_menu_up_next_summary)
  map.put("profile_library_preferences", Res.string.profile_library_preferences)
  // After this last put, the map holds 71 entries from this function, plus anything the caller
  // placed there before.
  map.put("profile_library_preferences_summary", Res.string.profile_library_preferences_summary)
}
