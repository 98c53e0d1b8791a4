/*
 * Declares lazily built StringResource handles for a block of UI strings. Each handle points at
 * two byte ranges: one in the default values/strings.main.cvr file and one in the values-pt copy
 * chosen under the Portuguese language qualifier. Each handle is an extension property whose lazy
 * delegate builds the StringResource on first read and keeps it for later reads.
 * _collectMainString3Resources reads every property into a caller-supplied map keyed by the same
 * name, which forces all of them at once. The offsets and sizes must stay in step with the .cvr
 * files they point into.
 */
@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Every item path below is this prefix plus values/ or values-pt/ and the file name, e.g.
 * composeResources/com.torririo.seriesorganizer.desktop.resources/values/strings.main.cvr. It is a
 * compile-time constant, so each lazy initializer can use it whatever order they run in. Changing
 * it moves all 142 items at once.
 */
private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

/**
 * Resolves through two items: when no language matches, the unqualified item is used, reading
 * bytes 14978 to 15048 (71 bytes) of values/strings.main.cvr. Under pt it reads bytes 16822 to
 * 16896 (75 bytes) of values-pt/strings.main.cvr. The next default range starts at 15050, one byte
 * past this one's end.
 */
internal val Res.string.browser_watch_suggested_episode: StringResource by lazy {
      // The first argument is the id with a string: prefix, and the second is the key that
      // _collectMainString3Resources also uses as its map key. The set holds one unqualified item
      // and one LanguageQualifier("pt") item.
      StringResource("string:browser_watch_suggested_episode", "browser_watch_suggested_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 14978, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 16822, 75),
      ))
    }

/**
 * Default range is 15050 + 51 bytes, ending at 15100. The pt range is 16898 + 63, ending at 16960,
 * so the two files keep separate offset sequences.
 */
internal val Res.string.browser_watch_title: StringResource by lazy {
      StringResource("string:browser_watch_title", "browser_watch_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15050, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 16898, 63),
      ))
    }

/**
 * Default 15102..15202 (101 bytes) and pt 16962..17078 (117 bytes). The pt entry reads 16 more
 * bytes from its file.
 */
internal val Res.string.browser_watch_unavailable: StringResource by lazy {
      StringResource("string:browser_watch_unavailable", "browser_watch_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15102, 101),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 16962, 117),
      ))
    }

/**
 * Both languages read 44 bytes: default from 15204 and pt from 17080. Equal sizes do not mean
 * shared data, since each offset is into a different file.
 */
internal val Res.string.calendar_services_filter: StringResource by lazy {
      StringResource("string:calendar_services_filter", "calendar_services_filter", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15204, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17080, 44),
      ))
    }

/**
 * Default 15249 + 90 ends at 15338, and the following default entry begins at 15340. The pt range
 * is 17125 + 110.
 */
internal val Res.string.calendar_services_filter_error: StringResource by lazy {
      StringResource("string:calendar_services_filter_error", "calendar_services_filter_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15249, 90),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17125, 110),
      ))
    }

/**
 * Default 15340..15369 and pt 17236..17265, 30 bytes each.
 */
internal val Res.string.calendar_today: StringResource by lazy {
      StringResource("string:calendar_today", "calendar_today", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15340, 30),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17236, 30),
      ))
    }

/**
 * Uses the key cancel, separate from common_cancel further down. Default 15371 (22 bytes), pt
 * 17267 (26 bytes).
 */
internal val Res.string.cancel: StringResource by lazy {
      StringResource("string:cancel", "cancel", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15371, 22),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17267, 26),
      ))
    }

/**
 * 41 bytes in both files: default starting at 15394, pt at 17294.
 */
internal val Res.string.clear_filters: StringResource by lazy {
      StringResource("string:clear_filters", "clear_filters", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15394, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17294, 41),
      ))
    }

/**
 * Default 15436..15475 (40 bytes) and pt 17336..17387 (52 bytes).
 */
internal val Res.string.cloud_backup_signout: StringResource by lazy {
      StringResource("string:cloud_backup_signout", "cloud_backup_signout", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15436, 40),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17336, 52),
      ))
    }

/**
 * 27 bytes each: default at 15477, pt at 17389.
 */
internal val Res.string.common_back: StringResource by lazy {
      StringResource("string:common_back", "common_back", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15477, 27),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17389, 27),
      ))
    }

/**
 * Distinct from cancel: default 15505 + 29 and pt 17417 + 33 are different byte ranges from that
 * entry's 15371 and 17267.
 */
internal val Res.string.common_cancel: StringResource by lazy {
      StringResource("string:common_cancel", "common_cancel", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15505, 29),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17417, 33),
      ))
    }

/**
 * Default 15535..15590 (56 bytes) and pt 17451..17522 (72 bytes).
 */
internal val Res.string.create_online_backup: StringResource by lazy {
      StringResource("string:create_online_backup", "create_online_backup", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15535, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17451, 72),
      ))
    }

/**
 * Default 15592 + 32 and pt 17524 + 48. The pt range ends at 17571, one byte before the next pt
 * offset 17573.
 */
internal val Res.string.dependency_retry: StringResource by lazy {
      StringResource("string:dependency_retry", "dependency_retry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15592, 32),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17524, 48),
      ))
    }

/**
 * The largest default size so far at 167 bytes (15625..15791). The pt copy is 187 bytes from
 * 17573.
 */
internal val Res.string.desktop_account_profile_unavailable: StringResource by lazy {
      StringResource("string:desktop_account_profile_unavailable", "desktop_account_profile_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15625, 167),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17573, 187),
      ))
    }

/**
 * Default 15793 + 73 and pt 17761 + 101, so the pt range ends at 17861.
 */
internal val Res.string.desktop_backup_conflict_title: StringResource by lazy {
      StringResource("string:desktop_backup_conflict_title", "desktop_backup_conflict_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15793, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17761, 101),
      ))
    }

/**
 * Default 15867..15936 (70 bytes) and pt 17863..17956 (94 bytes).
 */
internal val Res.string.desktop_confirm_backup_and_replace: StringResource by lazy {
      StringResource("string:desktop_confirm_backup_and_replace", "desktop_confirm_backup_and_replace", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15867, 70),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17863, 94),
      ))
    }

/**
 * Default 15938 + 64 ends at 16001. The pt range is 17958 + 84, ending at 18041.
 */
internal val Res.string.desktop_confirm_restore_exact_backup: StringResource by lazy {
      StringResource("string:desktop_confirm_restore_exact_backup", "desktop_confirm_restore_exact_backup", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 15938, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 17958, 84),
      ))
    }

/**
 * Default 16003..16166 (164 bytes) and pt 18043..18226 (184 bytes).
 */
internal val Res.string.desktop_data_transfer_failed: StringResource by lazy {
      StringResource("string:desktop_data_transfer_failed", "desktop_data_transfer_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16003, 164),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 18043, 184),
      ))
    }

/**
 * Default 16168 + 138 and pt 18228 + 154.
 */
internal val Res.string.desktop_empty_calendar_message: StringResource by lazy {
      StringResource("string:desktop_empty_calendar_message", "desktop_empty_calendar_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16168, 138),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 18228, 154),
      ))
    }

/**
 * Here the pt entry is 4 bytes shorter than the default (64 vs 68). Editing text in one .cvr file
 * shifts only that file's later offsets.
 */
internal val Res.string.desktop_empty_calendar_title: StringResource by lazy {
      StringResource("string:desktop_empty_calendar_title", "desktop_empty_calendar_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16307, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 18383, 64),
      ))
    }

/**
 * Default 16376..16485 (110 bytes) and pt 18448..18565 (118 bytes).
 */
internal val Res.string.desktop_empty_discover_message: StringResource by lazy {
      StringResource("string:desktop_empty_discover_message", "desktop_empty_discover_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16376, 110),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 18448, 118),
      ))
    }

/**
 * pt is 8 bytes shorter here (60 from 18567, against 68 from 16487).
 */
internal val Res.string.desktop_empty_discover_title: StringResource by lazy {
      StringResource("string:desktop_empty_discover_title", "desktop_empty_discover_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16487, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 18567, 60),
      ))
    }

/**
 * Default 16556 + 117 and pt 18628 + 145, so the pt range ends at 18772.
 */
internal val Res.string.desktop_empty_library_message: StringResource by lazy {
      StringResource("string:desktop_empty_library_message", "desktop_empty_library_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16556, 117),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 18628, 145),
      ))
    }

/**
 * Default 16674..16736 (63 bytes) and pt 18774..18848 (75 bytes).
 */
internal val Res.string.desktop_empty_library_title: StringResource by lazy {
      StringResource("string:desktop_empty_library_title", "desktop_empty_library_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16674, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 18774, 75),
      ))
    }

/**
 * Same default size as the library message entry (117 bytes) but at 16738. The pt range is 18850 +
 * 137.
 */
internal val Res.string.desktop_empty_profile_message: StringResource by lazy {
      StringResource("string:desktop_empty_profile_message", "desktop_empty_profile_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16738, 117),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 18850, 137),
      ))
    }

/**
 * Default 16856 + 55 and pt 18988 + 59.
 */
internal val Res.string.desktop_empty_profile_title: StringResource by lazy {
      StringResource("string:desktop_empty_profile_title", "desktop_empty_profile_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16856, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 18988, 59),
      ))
    }

/**
 * Default 16912..17048 (137 bytes) and pt 19048..19188 (141 bytes).
 */
internal val Res.string.desktop_empty_up_next_message: StringResource by lazy {
      StringResource("string:desktop_empty_up_next_message", "desktop_empty_up_next_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 16912, 137),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 19048, 141),
      ))
    }

/**
 * Default 17050 + 63 against pt 19190 + 51, one of the entries where the pt range is shorter.
 */
internal val Res.string.desktop_empty_up_next_title: StringResource by lazy {
      StringResource("string:desktop_empty_up_next_title", "desktop_empty_up_next_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17050, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 19190, 51),
      ))
    }

/**
 * Default 17114..17237 (124 bytes) and pt 19242..19397 (156 bytes).
 */
internal val Res.string.desktop_restore_exact_backup_message: StringResource by lazy {
      StringResource("string:desktop_restore_exact_backup_message", "desktop_restore_exact_backup_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17114, 124),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 19242, 156),
      ))
    }

/**
 * Default 17239 + 70 and pt 19399 + 94, ending at 19492.
 */
internal val Res.string.desktop_restore_exact_backup_title: StringResource by lazy {
      StringResource("string:desktop_restore_exact_backup_title", "desktop_restore_exact_backup_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17239, 70),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 19399, 94),
      ))
    }

/**
 * 52 bytes in each file: default from 17310 and pt from 19494.
 */
internal val Res.string.desktop_window_title: StringResource by lazy {
      StringResource("string:desktop_window_title", "desktop_window_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17310, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 19494, 52),
      ))
    }

/**
 * 67 bytes in each file: default from 17363 and pt from 19547. The ranges are separate from the
 * entry above even though the keys share a prefix.
 */
internal val Res.string.desktop_window_title_unread: StringResource by lazy {
      StringResource("string:desktop_window_title_unread", "desktop_window_title_unread", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17363, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 19547, 67),
      ))
    }

/**
 * Default 17431 + 45 and pt 19615 + 41, so the pt range is the shorter one.
 */
internal val Res.string.details_artwork_backdrops: StringResource by lazy {
      StringResource("string:details_artwork_backdrops", "details_artwork_backdrops", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17431, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 19615, 41),
      ))
    }

/**
 * Default 17477..17513 (37 bytes) and pt 19657..19701 (45 bytes).
 */
internal val Res.string.details_artwork_logos: StringResource by lazy {
      StringResource("string:details_artwork_logos", "details_artwork_logos", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17477, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 19657, 45),
      ))
    }

/**
 * 43 bytes each: default at 17515, pt at 19703.
 */
internal val Res.string.details_artwork_posters: StringResource by lazy {
      StringResource("string:details_artwork_posters", "details_artwork_posters", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17515, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 19703, 43),
      ))
    }

/**
 * Default 17559 + 77 and pt 19747 + 93.
 */
internal val Res.string.details_mark_all_tv_episodes_seen: StringResource by lazy {
      StringResource("string:details_mark_all_tv_episodes_seen", "details_mark_all_tv_episodes_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17559, 77),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 19747, 93),
      ))
    }

/**
 * Default 17637 + 77 ends at 17713. The pt range is 19841 + 85, ending at 19925.
 */
internal val Res.string.details_mark_all_tv_episodes_seen_confirmation_action: StringResource by lazy {
      StringResource("string:details_mark_all_tv_episodes_seen_confirmation_action", "details_mark_all_tv_episodes_seen_confirmation_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17637, 77),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 19841, 85),
      ))
    }

/**
 * Default 17715..17824 (110 bytes) and pt 19927..20052 (126 bytes).
 */
internal val Res.string.details_mark_all_tv_episodes_seen_confirmation_message: StringResource by lazy {
      StringResource("string:details_mark_all_tv_episodes_seen_confirmation_message", "details_mark_all_tv_episodes_seen_confirmation_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17715, 110),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 19927, 126),
      ))
    }

/**
 * Default 17826 + 96 and pt 20054 + 112.
 */
internal val Res.string.details_mark_all_tv_episodes_seen_confirmation_title: StringResource by lazy {
      StringResource("string:details_mark_all_tv_episodes_seen_confirmation_title", "details_mark_all_tv_episodes_seen_confirmation_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17826, 96),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 20054, 112),
      ))
    }

/**
 * Default 17923..18001 (79 bytes) and pt 20167..20269 (103 bytes).
 */
internal val Res.string.details_mark_all_tv_episodes_unseen: StringResource by lazy {
      StringResource("string:details_mark_all_tv_episodes_unseen", "details_mark_all_tv_episodes_unseen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 17923, 79),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 20167, 103),
      ))
    }

/**
 * Default 18003 + 83 and pt 20271 + 95.
 */
internal val Res.string.details_mark_all_tv_episodes_unseen_confirmation_action: StringResource by lazy {
      StringResource("string:details_mark_all_tv_episodes_unseen_confirmation_action", "details_mark_all_tv_episodes_unseen_confirmation_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18003, 83),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 20271, 95),
      ))
    }

/**
 * pt reads 196 bytes from 20367, the largest size in this set. The default is 156 bytes from
 * 18087.
 */
internal val Res.string.details_mark_all_tv_episodes_unseen_confirmation_message: StringResource by lazy {
      StringResource("string:details_mark_all_tv_episodes_unseen_confirmation_message", "details_mark_all_tv_episodes_unseen_confirmation_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18087, 156),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 20367, 196),
      ))
    }

/**
 * Default 18244..18345 (102 bytes) and pt 20564..20685 (122 bytes).
 */
internal val Res.string.details_mark_all_tv_episodes_unseen_confirmation_title: StringResource by lazy {
      StringResource("string:details_mark_all_tv_episodes_unseen_confirmation_title", "details_mark_all_tv_episodes_unseen_confirmation_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18244, 102),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 20564, 122),
      ))
    }

/**
 * Default 18347 + 51 and pt 20687 + 55.
 */
internal val Res.string.details_options_description: StringResource by lazy {
      StringResource("string:details_options_description", "details_options_description", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18347, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 20687, 55),
      ))
    }

/**
 * Default 18399..18428 (30 bytes) and pt 20743..20776 (34 bytes).
 */
internal val Res.string.details_remove: StringResource by lazy {
      StringResource("string:details_remove", "details_remove", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18399, 30),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 20743, 34),
      ))
    }

/**
 * Default 18430 + 119 and pt 20778 + 143, ending at 20920.
 */
internal val Res.string.details_remove_confirmation_message: StringResource by lazy {
      StringResource("string:details_remove_confirmation_message", "details_remove_confirmation_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18430, 119),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 20778, 143),
      ))
    }

/**
 * Default 18550..18618 (69 bytes) and pt 20922..20994 (73 bytes).
 */
internal val Res.string.details_remove_confirmation_title: StringResource by lazy {
      StringResource("string:details_remove_confirmation_title", "details_remove_confirmation_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18550, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 20922, 73),
      ))
    }

/**
 * 63 bytes in both files: default from 18620 and pt from 20996.
 */
internal val Res.string.details_remove_from_library: StringResource by lazy {
      StringResource("string:details_remove_from_library", "details_remove_from_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18620, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 20996, 63),
      ))
    }

/**
 * 43 bytes in both: default 18684 and pt 21060.
 */
internal val Res.string.details_section_artwork: StringResource by lazy {
      StringResource("string:details_section_artwork", "details_section_artwork", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18684, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21060, 43),
      ))
    }

/**
 * 36 bytes in both: default 18728..18763 and pt 21104..21139.
 */
internal val Res.string.details_section_cast: StringResource by lazy {
      StringResource("string:details_section_cast", "details_section_cast", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18728, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21104, 36),
      ))
    }

/**
 * Default 18765 + 38 and pt 21141 + 42.
 */
internal val Res.string.details_section_videos: StringResource by lazy {
      StringResource("string:details_section_videos", "details_section_videos", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18765, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21141, 42),
      ))
    }

/**
 * 39 bytes each: default at 18804, pt at 21184.
 */
internal val Res.string.details_tab_details: StringResource by lazy {
      StringResource("string:details_tab_details", "details_tab_details", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18804, 39),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21184, 39),
      ))
    }

/**
 * Default 18844..18883 (40 bytes) and pt 21224..21267 (44 bytes).
 */
internal val Res.string.details_tab_episodes: StringResource by lazy {
      StringResource("string:details_tab_episodes", "details_tab_episodes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18844, 40),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21224, 44),
      ))
    }

/**
 * Default 18885 + 33 and pt 21269 + 41.
 */
internal val Res.string.details_tab_media: StringResource by lazy {
      StringResource("string:details_tab_media", "details_tab_media", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18885, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21269, 41),
      ))
    }

/**
 * Default 18919..18958 (40 bytes) and pt 21311..21354 (44 bytes).
 */
internal val Res.string.details_tab_releases: StringResource by lazy {
      StringResource("string:details_tab_releases", "details_tab_releases", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18919, 40),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21311, 44),
      ))
    }

/**
 * 41 bytes each: default at 18960, pt at 21356.
 */
internal val Res.string.details_trailer_title: StringResource by lazy {
      StringResource("string:details_trailer_title", "details_trailer_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 18960, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21356, 41),
      ))
    }

/**
 * Default 19002 + 63 and pt 21398 + 83, ending at 21480.
 */
internal val Res.string.discover_add_failed: StringResource by lazy {
      StringResource("string:discover_add_failed", "discover_add_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19002, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21398, 83),
      ))
    }

/**
 * Default 19066..19121 (56 bytes) and pt 21482..21545 (64 bytes).
 */
internal val Res.string.discover_availability_all_titles: StringResource by lazy {
      StringResource("string:discover_availability_all_titles", "discover_availability_all_titles", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19066, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21482, 64),
      ))
    }

/**
 * Default 19123 + 74 and pt 21547 + 86.
 */
internal val Res.string.discover_availability_any_provider: StringResource by lazy {
      StringResource("string:discover_availability_any_provider", "discover_availability_any_provider", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19123, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21547, 86),
      ))
    }

/**
 * Default 19198..19258 (61 bytes) and pt 21634..21698 (65 bytes).
 */
internal val Res.string.discover_availability_my_services: StringResource by lazy {
      StringResource("string:discover_availability_my_services", "discover_availability_my_services", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19198, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21634, 65),
      ))
    }

/**
 * Default 19260 + 54 and pt 21700 + 58.
 */
internal val Res.string.discover_category_airing_today: StringResource by lazy {
      StringResource("string:discover_category_airing_today", "discover_category_airing_today", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19260, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21700, 58),
      ))
    }

/**
 * 53 bytes in both files: default from 19315 and pt from 21759.
 */
internal val Res.string.discover_category_now_playing: StringResource by lazy {
      StringResource("string:discover_category_now_playing", "discover_category_now_playing", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19315, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21759, 53),
      ))
    }

/**
 * Default 19369..19420 (52 bytes) and pt 21813..21868 (56 bytes).
 */
internal val Res.string.discover_category_on_the_air: StringResource by lazy {
      StringResource("string:discover_category_on_the_air", "discover_category_on_the_air", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19369, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21813, 56),
      ))
    }

/**
 * 45 bytes each: default at 19422, pt at 21870.
 */
internal val Res.string.discover_category_popular: StringResource by lazy {
      StringResource("string:discover_category_popular", "discover_category_popular", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19422, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21870, 45),
      ))
    }

/**
 * Default 19468 + 47 and pt 21916 + 59.
 */
internal val Res.string.discover_category_top_rated: StringResource by lazy {
      StringResource("string:discover_category_top_rated", "discover_category_top_rated", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19468, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21916, 59),
      ))
    }

/**
 * Default 19516..19561 (46 bytes) and pt 21976..22025 (50 bytes).
 */
internal val Res.string.discover_category_upcoming: StringResource by lazy {
      StringResource("string:discover_category_upcoming", "discover_category_upcoming", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19516, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 21976, 50),
      ))
    }

/**
 * Default 19563 + 54 and pt 22027 + 74.
 */
internal val Res.string.discover_filter_minimum_rating: StringResource by lazy {
      StringResource("string:discover_filter_minimum_rating", "discover_filter_minimum_rating", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19563, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22027, 74),
      ))
    }

/**
 * Default 19618..19670 (53 bytes) and pt 22102..22162 (61 bytes).
 */
internal val Res.string.discover_filter_minimum_votes: StringResource by lazy {
      StringResource("string:discover_filter_minimum_votes", "discover_filter_minimum_votes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19618, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22102, 61),
      ))
    }

/**
 * 52 bytes each: default from 19672 and pt from 22164.
 */
internal val Res.string.discover_filter_runtime_from: StringResource by lazy {
      StringResource("string:discover_filter_runtime_from", "discover_filter_runtime_from", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19672, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22164, 52),
      ))
    }

/**
 * Default 19725 + 50 and pt 22217 + 54.
 */
internal val Res.string.discover_filter_runtime_to: StringResource by lazy {
      StringResource("string:discover_filter_runtime_to", "discover_filter_runtime_to", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19725, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22217, 54),
      ))
    }

/**
 * The last range in each file: default 19776..19820 (45 bytes) and pt 22272..22312 (41 bytes).
 * Across this set the default reads span 14978..19820 and the pt reads 16822..22312.
 */
internal val Res.string.discover_filter_year_from: StringResource by lazy {
      StringResource("string:discover_filter_year_from", "discover_filter_year_from", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 19776, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 22272, 41),
      ))
    }

/**
 * Stores each of the 71 handles into map under its key, without the string: id prefix. map.put
 * replaces any value the caller's map already held for the same key. Reading each Res.string
 * property here runs its lazy initializer, so after this call all 71 StringResource objects are
 * built. The function only adds entries and returns nothing; an empty map ends up with 71 entries.
 */
@InternalResourceApi
internal fun _collectMainString3Resources(map: MutableMap<String, StringResource>) {
  // The string literal alone decides the map key, so it has to match the second StringResource
  // argument of the property read on the same line.
  map.put("browser_watch_suggested_episode", Res.string.browser_watch_suggested_episode)
  map.put("browser_watch_title", Res.string.browser_watch_title)
  map.put("browser_watch_unavailable", Res.string.browser_watch_unavailable)
  map.put("calendar_services_filter", Res.string.calendar_services_filter)
  map.put("calendar_services_filter_error", Res.string.calendar_services_filter_error)
  map.put("calendar_today", Res.string.calendar_today)
  // cancel and common_cancel are different keys, so both entries are kept and each points to its
  // own byte ranges.
  map.put("cancel", Res.string.cancel)
  map.put("clear_filters", Res.string.clear_filters)
  map.put("cloud_backup_signout", Res.string.cloud_backup_signout)
  map.put("common_back", Res.string.common_back)
  map.put("common_cancel", Res.string.common_cancel)
  map.put("create_online_backup", Res.string.create_online_backup)
  map.put("dependency_retry", Res.string.dependency_retry)
  map.put("desktop_account_profile_unavailable", Res.string.desktop_account_profile_unavailable)
  map.put("desktop_backup_conflict_title", Res.string.desktop_backup_conflict_title)
  map.put("desktop_confirm_backup_and_replace", Res.string.desktop_confirm_backup_and_replace)
  map.put("desktop_confirm_restore_exact_backup", Res.string.desktop_confirm_restore_exact_backup)
  map.put("desktop_data_transfer_failed", Res.string.desktop_data_transfer_failed)
  map.put("desktop_empty_calendar_message", Res.string.desktop_empty_calendar_message)
  map.put("desktop_empty_calendar_title", Res.string.desktop_empty_calendar_title)
  map.put("desktop_empty_discover_message", Res.string.desktop_empty_discover_message)
  map.put("desktop_empty_discover_title", Res.string.desktop_empty_discover_title)
  map.put("desktop_empty_library_message", Res.string.desktop_empty_library_message)
  map.put("desktop_empty_library_title", Res.string.desktop_empty_library_title)
  map.put("desktop_empty_profile_message", Res.string.desktop_empty_profile_message)
  map.put("desktop_empty_profile_title", Res.string.desktop_empty_profile_title)
  map.put("desktop_empty_up_next_message", Res.string.desktop_empty_up_next_message)
  map.put("desktop_empty_up_next_title", Res.string.desktop_empty_up_next_title)
  map.put("desktop_restore_exact_backup_message", Res.string.desktop_restore_exact_backup_message)
  map.put("desktop_restore_exact_backup_title", Res.string.desktop_restore_exact_backup_title)
  map.put("desktop_window_title", Res.string.desktop_window_title)
  // Each put reads its property, so this line is where the lazy value for the window-title entry
  // is first built if nothing read it earlier.
  map.put("desktop_window_title_unread", Res.string.desktop_window_title_unread)
  map.put("details_artwork_backdrops", Res.string.details_artwork_backdrops)
  map.put("details_artwork_logos", Res.string.details_artwork_logos)
  map.put("details_artwork_posters", Res.string.details_artwork_posters)
  map.put("details_mark_all_tv_episodes_seen", Res.string.details_mark_all_tv_episodes_seen)
  map.put("details_mark_all_tv_episodes_seen_confirmation_action", Res.string.details_mark_all_tv_episodes_seen_confirmation_action)
  map.put("details_mark_all_tv_episodes_seen_confirmation_message", Res.string.details_mark_all_tv_episodes_seen_confirmation_message)
  map.put("details_mark_all_tv_episodes_seen_confirmation_title", Res.string.details_mark_all_tv_episodes_seen_confirmation_title)
  map.put("details_mark_all_tv_episodes_unseen", Res.string.details_mark_all_tv_episodes_unseen)
  map.put("details_mark_all_tv_episodes_unseen_confirmation_action", Res.string.details_mark_all_tv_episodes_unseen_confirmation_action)
  map.put("details_mark_all_tv_episodes_unseen_confirmation_message", Res.string.details_mark_all_tv_episodes_unseen_confirmation_message)
  map.put("details_mark_all_tv_episodes_unseen_confirmation_title", Res.string.details_mark_all_tv_episodes_unseen_confirmation_title)
  map.put("details_options_description", Res.string.details_options_description)
  map.put("details_remove", Res.string.details_remove)
  map.put("details_remove_confirmation_message", Res.string.details_remove_confirmation_message)
  map.put("details_remove_confirmation_title", Res.string.details_remove_confirmation_title)
  map.put("details_remove_from_library", Res.string.details_remove_from_library)
  map.put("details_section_artwork", Res.string.details_section_artwork)
  map.put("details_section_cast", Res.string.details_section_cast)
  map.put("details_section_videos", Res.string.details_section_videos)
  map.put("details_tab_details", Res.string.details_tab_details)
  map.put("details_tab_episodes", Res.string.details_tab_episodes)
  map.put("details_tab_media", Res.string.details_tab_media)
  map.put("details_tab_releases", Res.string.details_tab_releases)
  map.put("details_trailer_title", Res.string.details_trailer_title)
  map.put("discover_add_failed", Res.string.discover_add_failed)
  map.put("discover_availability_all_titles", Res.string.discover_availability_all_titles)
  map.put("discover_availability_any_provider", Res.string.discover_availability_any_provider)
  map.put("discover_availability_my_services", Res.string.discover_availability_my_services)
  map.put("discover_category_airing_today", Res.string.discover_category_airing_today)
  map.put("discover_category_now_playing", Res.string.discover_category_now_playing)
  map.put("discover_category_on_the_air", Res.string.discover_category_on_the_air)
  map.put("discover_category_popular", Res.string.discover_category_popular)
  map.put("discover_category_top_rated", Res.string.discover_category_top_rated)
  map.put("discover_category_upcoming", Res.string.discover_category_upcoming)
  map.put("discover_filter_minimum_rating", Res.string.discover_filter_minimum_rating)
  map.put("discover_filter_minimum_votes", Res.string.discover_filter_minimum_votes)
  map.put("discover_filter_runtime_from", Res.string.discover_filter_runtime_from)
  map.put("discover_filter_runtime_to", Res.string.discover_filter_runtime_to)
  // The last entry. Adding a property above without a put here leaves it out of map, though it can
  // still be read directly as Res.string.
  map.put("discover_filter_year_from", Res.string.discover_filter_year_from)
}
