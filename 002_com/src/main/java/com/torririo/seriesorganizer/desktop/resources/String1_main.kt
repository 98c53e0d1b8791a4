/*
 * Declares handles for 71 localized desktop strings and a routine that registers them by key. Each
 * Res.string extension property lazily builds a StringResource whose id is "string:" plus its key.
 * Its two ResourceItem entries each give a file path and a byte range: one in the default
 * values/strings.main.cvr, and one in values-pt/strings.main.cvr under a Portuguese qualifier. The
 * Compose resources library picks the entry whose qualifiers fit the environment and reads only
 * that slice. _collectMainString1Resources fills a caller's map from these same properties. The
 * file-level opt-in covers every InternalResourceApi constructor used below.
 */
@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Root shared by all 142 paths below; each item appends values/ or values-pt/ and the file name,
 * giving for example
 * composeResources/com.torririo.seriesorganizer.desktop.resources/values-pt/strings.main.cvr.
 * Being private and const, it is visible only in this file, so changing it moves every path here
 * at once and no path elsewhere.
 */
private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

/**
 * Delegated to lazy, so the StringResource is built on the first read of this property and the
 * same instance is returned afterwards. Kotlin's default lazy mode synchronizes that first build,
 * so concurrent first reads still share one object. If the initializer threw, lazy would not cache
 * the failure, and the next read would try again. Building the object reads no file.
 */
internal val Res.string.account_sync_up_to_date_detail: StringResource by lazy {
      // The id is the key prefixed with "string:", while the second argument is the bare key that
      // the registration map below also uses. The first item has an empty qualifier set, which
      // makes it the fallback when no more specific qualifier matches; the second applies to
      // Portuguese. Each item's last two numbers are a byte offset and a length within its own
      // file.
      StringResource("string:account_sync_up_to_date_detail", "account_sync_up_to_date_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 5634, 86),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 6342, 94),
      ))
    }

/**
 * Offsets chain with a one-byte gap: the default entry above starts at 5634 and is 86 bytes long,
 * so it ends before 5720, and this one starts at 5721; in values-pt, 6342 + 94 = 6436, so this
 * entry starts at 6437. Every neighbouring pair in this file keeps that gap in both files, so a
 * changed length in one entry means every later offset in that file must change with it.
 */
internal val Res.string.account_title: StringResource by lazy {
      StringResource("string:account_title", "account_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 5721, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 6437, 29),
      ))
    }

/**
 * Lengths belong to each file separately: this entry is 48 bytes in the default file and 52 in
 * values-pt, because each file stores its own text for the key, so a default range can never be
 * reused for the Portuguese item.
 */
internal val Res.string.achievement_century_club: StringResource by lazy {
      StringResource("string:achievement_century_club", "achievement_century_club", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 5755, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 6467, 52),
      ))
    }

/**
 * Properties are in alphabetical key order, and in both files their offsets rise in that same
 * order, so sorting these keys also sorts their byte ranges; here 5804 equals 5755 + 48 + 1 in the
 * default file and 6520 equals 6467 + 52 + 1 in values-pt.
 */
internal val Res.string.achievement_century_club_detail: StringResource by lazy {
      StringResource("string:achievement_century_club_detail", "achievement_century_club_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 5804, 75),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 6520, 75),
      ))
    }

/**
 * Default range 5880 to 5932 (53 bytes) and Portuguese range 6596 to 6652 (57 bytes); the detail
 * entry that follows begins one byte after the gap in each file, at 5934 and 6654.
 */
internal val Res.string.achievement_comfort_watch: StringResource by lazy {
      StringResource("string:achievement_comfort_watch", "achievement_comfort_watch", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 5880, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 6596, 57),
      ))
    }

internal val Res.string.achievement_comfort_watch_detail: StringResource by lazy {
      StringResource("string:achievement_comfort_watch_detail", "achievement_comfort_watch_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 5934, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 6654, 72),
      ))
    }

/**
 * Here the Portuguese slice is the shorter one, 41 bytes against 45, so neither file is
 * consistently longer and the two offset columns drift apart by different amounts from entry to
 * entry.
 */
internal val Res.string.achievement_deja_view: StringResource by lazy {
      StringResource("string:achievement_deja_view", "achievement_deja_view", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 6011, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 6727, 41),
      ))
    }

/**
 * Both files give this entry 56 bytes, yet the offsets differ, 6057 against 6769, because each
 * file's earlier entries have their own lengths; equal sizes never imply equal positions.
 */
internal val Res.string.achievement_deja_view_detail: StringResource by lazy {
      StringResource("string:achievement_deja_view_detail", "achievement_deja_view_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 6057, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 6769, 56),
      ))
    }

/**
 * achievement_disabled and achievement_enabled are distinct keys with their own ranges (6114 and
 * 6218 in the default file), so the caller chooses which handle to show; nothing here links the
 * pair.
 */
internal val Res.string.achievement_disabled: StringResource by lazy {
      StringResource("string:achievement_disabled", "achievement_disabled", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 6114, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 6826, 72),
      ))
    }

internal val Res.string.achievement_earned: StringResource by lazy {
      StringResource("string:achievement_earned", "achievement_earned", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 6183, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 6899, 34),
      ))
    }

internal val Res.string.achievement_enabled: StringResource by lazy {
      StringResource("string:achievement_enabled", "achievement_enabled", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 6218, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 6934, 51),
      ))
    }

/**
 * The Portuguese slice is 20 bytes longer, 91 against 71; since each file's offsets count only
 * within that file, the extra bytes push back later values-pt entries (next at 7078) and leave the
 * default file's next entry at 6342.
 */
internal val Res.string.achievement_enabled_summary: StringResource by lazy {
      StringResource("string:achievement_enabled_summary", "achievement_enabled_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 6270, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 6986, 91),
      ))
    }

/**
 * Offset 6342 in the default file is also the values-pt offset of account_sync_up_to_date_detail;
 * the numbers don't clash because each offset is read only together with the path in the same
 * ResourceItem, so two files can reuse a number for unrelated entries.
 */
internal val Res.string.achievement_episode_explorer: StringResource by lazy {
      StringResource("string:achievement_episode_explorer", "achievement_episode_explorer", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 6342, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 7078, 68),
      ))
    }

internal val Res.string.achievement_episode_explorer_detail: StringResource by lazy {
      StringResource("string:achievement_episode_explorer_detail", "achievement_episode_explorer_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 6403, 83),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 7147, 83),
      ))
    }

/**
 * Each property has its own lazy, so reading this one builds only this StringResource; its
 * neighbours stay unbuilt until they are read themselves or the collector below touches them.
 */
internal val Res.string.achievement_first_episode: StringResource by lazy {
      StringResource("string:achievement_first_episode", "achievement_first_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 6487, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 7231, 57),
      ))
    }

internal val Res.string.achievement_first_episode_detail: StringResource by lazy {
      StringResource("string:achievement_first_episode_detail", "achievement_first_episode_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 6541, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 7289, 80),
      ))
    }

/**
 * Only two items are listed, so any language other than Portuguese receives the empty-qualifier
 * default item rather than a translation of its own.
 */
internal val Res.string.achievement_first_feature: StringResource by lazy {
      StringResource("string:achievement_first_feature", "achievement_first_feature", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 6618, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 7370, 65),
      ))
    }

internal val Res.string.achievement_first_feature_detail: StringResource by lazy {
      StringResource("string:achievement_first_feature_detail", "achievement_first_feature_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 6672, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 7436, 72),
      ))
    }

internal val Res.string.achievement_getting_into_it: StringResource by lazy {
      StringResource("string:achievement_getting_into_it", "achievement_getting_into_it", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 6745, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 7509, 59),
      ))
    }

internal val Res.string.achievement_getting_into_it_detail: StringResource by lazy {
      StringResource("string:achievement_getting_into_it_detail", "achievement_getting_into_it_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 6801, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 7569, 86),
      ))
    }

/**
 * achievement_group_movies and achievement_group_tv both take 40 bytes in both files, and their
 * ranges sit back to back: default 6884 then 6925, Portuguese 7656 then 7697, each 40 + 1 apart.
 */
internal val Res.string.achievement_group_movies: StringResource by lazy {
      StringResource("string:achievement_group_movies", "achievement_group_movies", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 6884, 40),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 7656, 40),
      ))
    }

internal val Res.string.achievement_group_tv: StringResource by lazy {
      StringResource("string:achievement_group_tv", "achievement_group_tv", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 6925, 40),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 7697, 40),
      ))
    }

internal val Res.string.achievement_menu_summary: StringResource by lazy {
      StringResource("string:achievement_menu_summary", "achievement_menu_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 6966, 72),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 7738, 92),
      ))
    }

/**
 * Default 46 bytes and Portuguese 42 bytes; by the chain rule, the next default offset is 7039 +
 * 46 + 1 = 7086 and the next Portuguese one is 7831 + 42 + 1 = 7874, matching the detail entry
 * below.
 */
internal val Res.string.achievement_movie_buff: StringResource by lazy {
      StringResource("string:achievement_movie_buff", "achievement_movie_buff", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 7039, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 7831, 42),
      ))
    }

internal val Res.string.achievement_movie_buff_detail: StringResource by lazy {
      StringResource("string:achievement_movie_buff_detail", "achievement_movie_buff_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 7086, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 7874, 69),
      ))
    }

/**
 * Equal 44-byte slices in both files, at 7160 and 7944; the values-pt offsets here run 784 bytes
 * ahead of the default ones, a lead that grew from 708 at the first entry of this set.
 */
internal val Res.string.achievement_progress: StringResource by lazy {
      StringResource("string:achievement_progress", "achievement_progress", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 7160, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 7944, 44),
      ))
    }

internal val Res.string.achievement_series_veteran: StringResource by lazy {
      StringResource("string:achievement_series_veteran", "achievement_series_veteran", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 7205, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 7989, 62),
      ))
    }

internal val Res.string.achievement_series_veteran_detail: StringResource by lazy {
      StringResource("string:achievement_series_veteran_detail", "achievement_series_veteran_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 7260, 81),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 8052, 81),
      ))
    }

/**
 * The key is spelled out in the property name, the "string:" id, the bare key and the collector's
 * literal; all four must be kept identical when renaming.
 */
internal val Res.string.achievement_surely_you_know_the_lines: StringResource by lazy {
      StringResource("string:achievement_surely_you_know_the_lines", "achievement_surely_you_know_the_lines", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 7342, 81),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 8134, 77),
      ))
    }

/**
 * Default range 7424 to 7511 and Portuguese 8212 to 8295; with the one-byte gap, the next entries
 * begin at 7513 and 8297.
 */
internal val Res.string.achievement_surely_you_know_the_lines_detail: StringResource by lazy {
      StringResource("string:achievement_surely_you_know_the_lines_detail", "achievement_surely_you_know_the_lines_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 7424, 88),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 8212, 84),
      ))
    }

internal val Res.string.achievement_the_long_haul: StringResource by lazy {
      StringResource("string:achievement_the_long_haul", "achievement_the_long_haul", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 7513, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 8297, 49),
      ))
    }

internal val Res.string.achievement_the_long_haul_detail: StringResource by lazy {
      StringResource("string:achievement_the_long_haul_detail", "achievement_the_long_haul_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 7567, 80),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 8347, 84),
      ))
    }

/**
 * The Portuguese range, 8432 to 8504, is four bytes longer than the default 7648 to 7716.
 */
internal val Res.string.achievement_thousand_episode_club: StringResource by lazy {
      StringResource("string:achievement_thousand_episode_club", "achievement_thousand_episode_club", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 7648, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 8432, 73),
      ))
    }

internal val Res.string.achievement_thousand_episode_club_detail: StringResource by lazy {
      StringResource("string:achievement_thousand_episode_club_detail", "achievement_thousand_episode_club_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 7718, 88),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 8506, 88),
      ))
    }

internal val Res.string.achievement_title: StringResource by lazy {
      StringResource("string:achievement_title", "achievement_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 7807, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 8595, 41),
      ))
    }

/**
 * StringResource holds only an id, a key and locations, with no arguments, so if the text takes
 * values, the caller supplies them when it resolves this handle.
 */
internal val Res.string.achievement_unlocked_count: StringResource by lazy {
      StringResource("string:achievement_unlocked_count", "achievement_unlocked_count", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 7849, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 8637, 70),
      ))
    }

internal val Res.string.achievement_unlocked_many: StringResource by lazy {
      StringResource("string:achievement_unlocked_many", "achievement_unlocked_many", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 7912, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 8708, 73),
      ))
    }

internal val Res.string.achievement_unlocked_message: StringResource by lazy {
      StringResource("string:achievement_unlocked_message", "achievement_unlocked_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 7982, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 8782, 68),
      ))
    }

internal val Res.string.action_cancel: StringResource by lazy {
      StringResource("string:action_cancel", "action_cancel", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 8047, 29),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 8851, 33),
      ))
    }

internal val Res.string.action_dismiss: StringResource by lazy {
      StringResource("string:action_dismiss", "action_dismiss", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 8077, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 8885, 34),
      ))
    }

/**
 * At 21 bytes in both files, this is the smallest slice in this set; the next entries begin at
 * 8112 + 21 + 1 = 8134 and 8920 + 21 + 1 = 8942.
 */
internal val Res.string.action_ok: StringResource by lazy {
      StringResource("string:action_ok", "action_ok", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 8112, 21),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 8920, 21),
      ))
    }

/**
 * Default range 8134 to 8160 and Portuguese 8942 to 8972; 8942 + 31 + 1 = 8974, the start of the
 * next Portuguese entry.
 */
internal val Res.string.action_save: StringResource by lazy {
      StringResource("string:action_save", "action_save", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 8134, 27),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 8942, 31),
      ))
    }

/**
 * The three action_style keys sort as icons, icons_text, text, since a key sorts before a longer
 * key that extends it; their default offsets follow that order: 8162, 8197 and 8249.
 */
internal val Res.string.action_style_icons: StringResource by lazy {
      StringResource("string:action_style_icons", "action_style_icons", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 8162, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 8974, 38),
      ))
    }

internal val Res.string.action_style_icons_text: StringResource by lazy {
      StringResource("string:action_style_icons_text", "action_style_icons_text", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 8197, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 9013, 51),
      ))
    }

internal val Res.string.action_style_text: StringResource by lazy {
      StringResource("string:action_style_text", "action_style_text", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 8249, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 9065, 33),
      ))
    }

/**
 * The Portuguese slice is 8 bytes longer, 49 against 41; the two items are independent, so
 * changing one translation leaves the other file's offsets untouched.
 */
internal val Res.string.active_user_label: StringResource by lazy {
      StringResource("string:active_user_label", "active_user_label", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 8283, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 9099, 49),
      ))
    }

/**
 * 82 Portuguese bytes against 54 default; 9149 + 82 + 1 = 9232 gives the next Portuguese offset,
 * and 8325 + 54 + 1 = 8380 gives the next default one.
 */
internal val Res.string.activity_empty: StringResource by lazy {
      StringResource("string:activity_empty", "activity_empty", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 8325, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 9149, 82),
      ))
    }

internal val Res.string.activity_menu_summary: StringResource by lazy {
      StringResource("string:activity_menu_summary", "activity_menu_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 8380, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 9232, 73),
      ))
    }

internal val Res.string.activity_open: StringResource by lazy {
      StringResource("string:activity_open", "activity_open", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 8438, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 9306, 41),
      ))
    }

internal val Res.string.activity_sidebar_option: StringResource by lazy {
      StringResource("string:activity_sidebar_option", "activity_sidebar_option", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 8480, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 9348, 63),
      ))
    }

internal val Res.string.activity_sidebar_summary: StringResource by lazy {
      StringResource("string:activity_sidebar_summary", "activity_sidebar_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 8532, 68),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 9412, 80),
      ))
    }

internal val Res.string.activity_summary_rewatches: StringResource by lazy {
      StringResource("string:activity_summary_rewatches", "activity_summary_rewatches", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 8601, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 9493, 66),
      ))
    }

internal val Res.string.activity_title: StringResource by lazy {
      StringResource("string:activity_title", "activity_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 8656, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 9560, 34),
      ))
    }

internal val Res.string.app_tagline: StringResource by lazy {
      StringResource("string:app_tagline", "app_tagline", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 8691, 79),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 9595, 79),
      ))
    }

internal val Res.string.backup_empty_title: StringResource by lazy {
      StringResource("string:backup_empty_title", "backup_empty_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 8771, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 9675, 66),
      ))
    }

/**
 * The four backup_last_success keys (failed, missing, saved, unknown) are separate resources;
 * their Portuguese slices run from 86 to 123 bytes, each longer than its default counterpart.
 */
internal val Res.string.backup_last_success_failed: StringResource by lazy {
      StringResource("string:backup_last_success_failed", "backup_last_success_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 8818, 66),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 9742, 86),
      ))
    }

internal val Res.string.backup_last_success_missing: StringResource by lazy {
      StringResource("string:backup_last_success_missing", "backup_last_success_missing", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 8885, 91),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 9829, 123),
      ))
    }

internal val Res.string.backup_last_success_saved: StringResource by lazy {
      StringResource("string:backup_last_success_saved", "backup_last_success_saved", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 8977, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 9953, 105),
      ))
    }

internal val Res.string.backup_last_success_unknown: StringResource by lazy {
      StringResource("string:backup_last_success_unknown", "backup_last_success_unknown", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 9047, 87),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 10059, 111),
      ))
    }

internal val Res.string.backup_readiness_failed_transient_detail: StringResource by lazy {
      // This is the largest slice in both files, 120 bytes in the default file and 168 in
      // values-pt; the next entries start at 9135 + 120 + 1 = 9256 and 10171 + 168 + 1 = 10340.
      StringResource("string:backup_readiness_failed_transient_detail", "backup_readiness_failed_transient_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 9135, 120),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 10171, 168),
      ))
    }

internal val Res.string.backup_readiness_unavailable_detail: StringResource by lazy {
      StringResource("string:backup_readiness_unavailable_detail", "backup_readiness_unavailable_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 9256, 99),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 10340, 135),
      ))
    }

internal val Res.string.backup_readiness_unavailable_title: StringResource by lazy {
      StringResource("string:backup_readiness_unavailable_title", "backup_readiness_unavailable_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 9356, 66),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 10476, 90),
      ))
    }

/**
 * The Portuguese slice, 66 bytes, is nearly twice the default 38, so its range of 10567 to 10632
 * is wider than the default 9423 to 9460.
 */
internal val Res.string.backup_run_now: StringResource by lazy {
      StringResource("string:backup_run_now", "backup_run_now", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 9423, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 10567, 66),
      ))
    }

/**
 * Five backup_status keys follow in alphabetical order; since keys are looked up by exact name,
 * adding a status means adding both a property here and its put in the collector.
 */
internal val Res.string.backup_status_backed_up: StringResource by lazy {
      StringResource("string:backup_status_backed_up", "backup_status_backed_up", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 9462, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 10634, 67),
      ))
    }

internal val Res.string.backup_status_failed: StringResource by lazy {
      StringResource("string:backup_status_failed", "backup_status_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 9506, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 10702, 68),
      ))
    }

internal val Res.string.backup_status_needs_setup: StringResource by lazy {
      StringResource("string:backup_status_needs_setup", "backup_status_needs_setup", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 9555, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 10771, 61),
      ))
    }

internal val Res.string.backup_status_ready: StringResource by lazy {
      StringResource("string:backup_status_ready", "backup_status_ready", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 9605, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 10833, 35),
      ))
    }

internal val Res.string.backup_status_refreshing: StringResource by lazy {
      StringResource("string:backup_status_refreshing", "backup_status_refreshing", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 9641, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 10869, 76),
      ))
    }

/**
 * The second-longest pair in this set: 105 default bytes and 153 Portuguese bytes.
 */
internal val Res.string.bootstrap_google_subtitle: StringResource by lazy {
      StringResource("string:bootstrap_google_subtitle", "bootstrap_google_subtitle", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 9694, 105),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 10946, 153),
      ))
    }

internal val Res.string.browser_watch_ambiguous: StringResource by lazy {
      StringResource("string:browser_watch_ambiguous", "browser_watch_ambiguous", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 9800, 91),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 11100, 95),
      ))
    }

/**
 * Last property: its ranges end at 9975 in the default file (9892 + 84 - 1) and at 11291 in
 * values-pt (11196 + 96 - 1). So the default entries here cover bytes 5634 through 9975 and the
 * Portuguese ones 6342 through 11291, with only the one-byte gaps between them unclaimed.
 */
internal val Res.string.browser_watch_bulk_remove_failed: StringResource by lazy {
      StringResource("string:browser_watch_bulk_remove_failed", "browser_watch_bulk_remove_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 9892, 84),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 11196, 96),
      ))
    }

/**
 * Carries the same internal opt-in marker, so any caller must opt in as well. Each put reads a
 * Res.string property, which runs its lazy initializer if it hasn't run yet, so one call builds
 * all 71 StringResource objects; later calls and later direct reads reuse those instances. Keys
 * are the bare names without the "string:" prefix.
 */
@InternalResourceApi
internal fun _collectMainString1Resources(map: MutableMap<String, StringResource>) {
  // Every key here is distinct, so no put replaces another; if one were repeated, MutableMap.put
  // would keep the later value and return the earlier one, which is discarded. Entries already in
  // the map under other keys are left as they are, so this can add to a map that other code has
  // begun to fill.
  map.put("account_sync_up_to_date_detail", Res.string.account_sync_up_to_date_detail)
  map.put("account_title", Res.string.account_title)
  map.put("achievement_century_club", Res.string.achievement_century_club)
  map.put("achievement_century_club_detail", Res.string.achievement_century_club_detail)
  map.put("achievement_comfort_watch", Res.string.achievement_comfort_watch)
  map.put("achievement_comfort_watch_detail", Res.string.achievement_comfort_watch_detail)
  map.put("achievement_deja_view", Res.string.achievement_deja_view)
  map.put("achievement_deja_view_detail", Res.string.achievement_deja_view_detail)
  map.put("achievement_disabled", Res.string.achievement_disabled)
  map.put("achievement_earned", Res.string.achievement_earned)
  map.put("achievement_enabled", Res.string.achievement_enabled)
  map.put("achievement_enabled_summary", Res.string.achievement_enabled_summary)
  map.put("achievement_episode_explorer", Res.string.achievement_episode_explorer)
  map.put("achievement_episode_explorer_detail", Res.string.achievement_episode_explorer_detail)
  map.put("achievement_first_episode", Res.string.achievement_first_episode)
  map.put("achievement_first_episode_detail", Res.string.achievement_first_episode_detail)
  map.put("achievement_first_feature", Res.string.achievement_first_feature)
  map.put("achievement_first_feature_detail", Res.string.achievement_first_feature_detail)
  map.put("achievement_getting_into_it", Res.string.achievement_getting_into_it)
  map.put("achievement_getting_into_it_detail", Res.string.achievement_getting_into_it_detail)
  map.put("achievement_group_movies", Res.string.achievement_group_movies)
  map.put("achievement_group_tv", Res.string.achievement_group_tv)
  map.put("achievement_menu_summary", Res.string.achievement_menu_summary)
  map.put("achievement_movie_buff", Res.string.achievement_movie_buff)
  map.put("achievement_movie_buff_detail", Res.string.achievement_movie_buff_detail)
  map.put("achievement_progress", Res.string.achievement_progress)
  map.put("achievement_series_veteran", Res.string.achievement_series_veteran)
  map.put("achievement_series_veteran_detail", Res.string.achievement_series_veteran_detail)
  // The literal key and the property name are written separately, so a rename must change both; a
  // mismatch would still compile but would file the object under a name that differs from its own
  // key.
  map.put("achievement_surely_you_know_the_lines", Res.string.achievement_surely_you_know_the_lines)
  map.put("achievement_surely_you_know_the_lines_detail", Res.string.achievement_surely_you_know_the_lines_detail)
  map.put("achievement_the_long_haul", Res.string.achievement_the_long_haul)
  map.put("achievement_the_long_haul_detail", Res.string.achievement_the_long_haul_detail)
  map.put("achievement_thousand_episode_club", Res.string.achievement_thousand_episode_club)
  map.put("achievement_thousand_episode_club_detail", Res.string.achievement_thousand_episode_club_detail)
  map.put("achievement_title", Res.string.achievement_title)
  map.put("achievement_unlocked_count", Res.string.achievement_unlocked_count)
  map.put("achievement_unlocked_many", Res.string.achievement_unlocked_many)
  map.put("achievement_unlocked_message", Res.string.achievement_unlocked_message)
  map.put("action_cancel", Res.string.action_cancel)
  map.put("action_dismiss", Res.string.action_dismiss)
  map.put("action_ok", Res.string.action_ok)
  map.put("action_save", Res.string.action_save)
  map.put("action_style_icons", Res.string.action_style_icons)
  map.put("action_style_icons_text", Res.string.action_style_icons_text)
  map.put("action_style_text", Res.string.action_style_text)
  map.put("active_user_label", Res.string.active_user_label)
  map.put("activity_empty", Res.string.activity_empty)
  map.put("activity_menu_summary", Res.string.activity_menu_summary)
  map.put("activity_open", Res.string.activity_open)
  map.put("activity_sidebar_option", Res.string.activity_sidebar_option)
  map.put("activity_sidebar_summary", Res.string.activity_sidebar_summary)
  map.put("activity_summary_rewatches", Res.string.activity_summary_rewatches)
  map.put("activity_title", Res.string.activity_title)
  // The order of these puts has no effect on the result because every key is distinct; the
  // alphabetical order only mirrors the property list above.
  map.put("app_tagline", Res.string.app_tagline)
  map.put("backup_empty_title", Res.string.backup_empty_title)
  map.put("backup_last_success_failed", Res.string.backup_last_success_failed)
  map.put("backup_last_success_missing", Res.string.backup_last_success_missing)
  map.put("backup_last_success_saved", Res.string.backup_last_success_saved)
  map.put("backup_last_success_unknown", Res.string.backup_last_success_unknown)
  map.put("backup_readiness_failed_transient_detail", Res.string.backup_readiness_failed_transient_detail)
  map.put("backup_readiness_unavailable_detail", Res.string.backup_readiness_unavailable_detail)
  map.put("backup_readiness_unavailable_title", Res.string.backup_readiness_unavailable_title)
  map.put("backup_run_now", Res.string.backup_run_now)
  map.put("backup_status_backed_up", Res.string.backup_status_backed_up)
  map.put("backup_status_failed", Res.string.backup_status_failed)
  map.put("backup_status_needs_setup", Res.string.backup_status_needs_setup)
  map.put("backup_status_ready", Res.string.backup_status_ready)
  map.put("backup_status_refreshing", Res.string.backup_status_refreshing)
  map.put("bootstrap_google_subtitle", Res.string.bootstrap_google_subtitle)
  map.put("browser_watch_ambiguous", Res.string.browser_watch_ambiguous)
  // The final put brings the count to 71, one per property above. A property left out of this list
  // still works through direct access but is absent from the map, so additions need an entry in
  // both places.
  map.put("browser_watch_bulk_remove_failed", Res.string.browser_watch_bulk_remove_failed)
}
