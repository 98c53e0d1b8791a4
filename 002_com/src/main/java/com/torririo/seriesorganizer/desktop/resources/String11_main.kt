/*
 * Declares localized strings as lazily built extension properties on Res.string, and registers
 * them by key in a map that the caller supplies. Each property records where its text sits in two
 * compiled string files: one for the default locale and one for Portuguese. A property builds its
 * StringResource only on first read. The collector function at the end reads every property, so
 * calling it initializes all of them. In each file, offsets rise in the same alphabetical order as
 * the keys, with one byte between consecutive entries.
 */
@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Shared root for every path below. A default entry resolves to this root plus
 * "values/strings.main.cvr", and a Portuguese entry to the root plus "values-pt/strings.main.cvr".
 * As a private const it is inlined at compile time and visible only in this file, so editing it
 * moves every path here at once.
 */
private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

/**
 * The lazy delegate runs its block once, on the first read, and caches the result. Kotlin's
 * default lazy mode is synchronized, so concurrent first reads from several threads still produce
 * a single instance. Every later read returns that same StringResource.
 */
internal val Res.string.release_feed_movie_required_label: StringResource by lazy {
      // StringResource receives an id made of "string:" plus the key, the bare key, and the
      // candidate ResourceItems. The item with an empty qualifier set is the fallback, and the
      // LanguageQualifier("pt") item is picked for a Portuguese environment. Each item's last two
      // numbers are its byte offset and size inside its file. Here the default slice starts at
      // 55236 and spans 65 bytes.
      StringResource("string:release_feed_movie_required_label", "release_feed_movie_required_label", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55236, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62752, 81),
      ))
    }

/**
 * Worked layout check: the previous default entry gives 55236 plus 65, which is 55301, and this
 * entry starts at 55302, one byte later. The Portuguese file agrees: 62752 plus 81 is 62833, and
 * this entry starts at 62834. Lengthening any translation therefore shifts every later offset in
 * that file.
 */
internal val Res.string.release_feed_movie_url: StringResource by lazy {
      StringResource("string:release_feed_movie_url", "release_feed_movie_url", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55302, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62834, 66),
      ))
    }

/**
 * The one-byte spacing holds for short strings too: 55357 plus 36 is 55393, and
 * release_feed_no_matches begins at 55394. Sizes differ between locales (36 versus 40 here)
 * because each file is laid out independently from its own texts.
 */
internal val Res.string.release_feed_nav: StringResource by lazy {
      StringResource("string:release_feed_nav", "release_feed_nav", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55357, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62901, 40),
      ))
    }

/**
 * The id, the key argument, the property name and the collector's map key all spell the same text.
 * Renaming only one of them makes a lookup by key return a different entry or none at all.
 */
internal val Res.string.release_feed_no_matches: StringResource by lazy {
      StringResource("string:release_feed_no_matches", "release_feed_no_matches", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55394, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 62942, 63),
      ))
    }

/**
 * Offsets in the two files are unrelated. This default slice sits at 55446, while the Portuguese
 * one sits at 63006, so one locale's position can never be derived from the other's.
 */
internal val Res.string.release_feed_only_unwatched: StringResource by lazy {
      StringResource("string:release_feed_only_unwatched", "release_feed_only_unwatched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55446, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63006, 71),
      ))
    }

/**
 * Under any locale other than Portuguese, only the item with the empty qualifier set matches, so
 * the default slice from 55514 (42 bytes) is the one read.
 */
internal val Res.string.release_feed_open_link: StringResource by lazy {
      StringResource("string:release_feed_open_link", "release_feed_open_link", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55514, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63078, 50),
      ))
    }

/**
 * The Portuguese text takes 91 bytes and the default 67. Each item carries its own size, and the
 * next Portuguese key starts at 63129 plus 91 plus 1, which is 63221.
 */
internal val Res.string.release_feed_play_sound: StringResource by lazy {
      StringResource("string:release_feed_play_sound", "release_feed_play_sound", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55557, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63129, 91),
      ))
    }

/**
 * Building this object does not read either file. The StringResource only records where its text
 * lives, and the bytes are loaded when the string is resolved through the library's string lookup
 * calls.
 */
internal val Res.string.release_feed_remove_entry: StringResource by lazy {
      StringResource("string:release_feed_remove_entry", "release_feed_remove_entry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55625, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63221, 45),
      ))
    }

/**
 * This is the largest default entry among the release_feed keys, at 83 bytes. 55667 plus 83 is
 * 55750, so release_feed_required_keywords starts at 55751. In Portuguese, 63267 plus 107 gives
 * 63374, and the next entry starts at 63375.
 */
internal val Res.string.release_feed_required_error: StringResource by lazy {
      StringResource("string:release_feed_required_error", "release_feed_required_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55667, 83),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63267, 107),
      ))
    }

/**
 * Both slices are fixed at build time. Editing the source texts without regenerating these numbers
 * would leave this entry pointing at bytes that belong to its neighbours.
 */
internal val Res.string.release_feed_required_keywords: StringResource by lazy {
      StringResource("string:release_feed_required_keywords", "release_feed_required_keywords", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55751, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63375, 78),
      ))
    }

/**
 * The default slice runs from 55814 for 42 bytes and the Portuguese slice from 63454 for 54. The
 * summary entry that follows starts at 55857 and 63509 respectively.
 */
internal val Res.string.release_feed_site_news: StringResource by lazy {
      StringResource("string:release_feed_site_news", "release_feed_site_news", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55814, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63454, 54),
      ))
    }

/**
 * One of the longer entries here: 98 default bytes and 122 Portuguese bytes. 55857 plus 98 plus 1
 * gives 55956, where release_feed_summary begins.
 */
internal val Res.string.release_feed_site_news_summary: StringResource by lazy {
      StringResource("string:release_feed_site_news_summary", "release_feed_site_news_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55857, 98),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63509, 122),
      ))
    }

/**
 * Like every property here, this is an extension on the Res.string receiver. Callers reach it as
 * Res.string.release_feed_summary, with no instance state involved beyond the cached lazy value.
 */
internal val Res.string.release_feed_summary: StringResource by lazy {
      StringResource("string:release_feed_summary", "release_feed_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 55956, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63632, 72),
      ))
    }

/**
 * The default entry from 56021 spans 38 bytes, and the Portuguese entry from 63705 spans 42. The
 * next keys start at 56060 and 63748.
 */
internal val Res.string.release_feed_title: StringResource by lazy {
      StringResource("string:release_feed_title", "release_feed_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56021, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63705, 42),
      ))
    }

/**
 * The Portuguese text is 72 bytes against 48 for the default. That gap of 24 bytes is why the two
 * files' offsets drift further apart as the keys go on.
 */
internal val Res.string.release_feed_tv_feed: StringResource by lazy {
      StringResource("string:release_feed_tv_feed", "release_feed_tv_feed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56060, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63748, 72),
      ))
    }

/**
 * 56109 plus 96 plus 1 gives 56206, the start of release_feed_tv_url. The Portuguese side gives
 * 63821 plus 108 plus 1, which is 63930.
 */
internal val Res.string.release_feed_tv_feed_summary: StringResource by lazy {
      StringResource("string:release_feed_tv_feed_summary", "release_feed_tv_feed_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56109, 96),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63821, 108),
      ))
    }

/**
 * Last of the release_feed keys. 56206 plus 47 is 56253, so the restore keys begin at 56254 in the
 * default file and at 63998 in the Portuguese file.
 */
internal val Res.string.release_feed_tv_url: StringResource by lazy {
      StringResource("string:release_feed_tv_url", "release_feed_tv_url", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56206, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63930, 67),
      ))
    }

/**
 * The sizes are equal in both locales, 42 bytes each. The layout still differs: 56254 plus 42 plus
 * 1 is 56297, while 63998 plus 42 plus 1 is 64041.
 */
internal val Res.string.restore_confirm_action: StringResource by lazy {
      StringResource("string:restore_confirm_action", "restore_confirm_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56254, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 63998, 42),
      ))
    }

/**
 * The longest entry in this file: 167 default bytes and 187 Portuguese bytes. The next keys start
 * at 56465 and 64229, which match 56297 plus 167 plus 1 and 64041 plus 187 plus 1.
 */
internal val Res.string.restore_confirm_message: StringResource by lazy {
      StringResource("string:restore_confirm_message", "restore_confirm_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56297, 167),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64041, 187),
      ))
    }

/**
 * The slices are 57 and 77 bytes. 56465 plus 57 plus 1 gives 56523, where restore_online_backup
 * begins.
 */
internal val Res.string.restore_confirm_title: StringResource by lazy {
      StringResource("string:restore_confirm_title", "restore_confirm_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56465, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64229, 77),
      ))
    }

/**
 * The default slice from 56523 runs 57 bytes and ends just before retry at 56581. The Portuguese
 * slice from 64307 runs 81 bytes, and retry follows at 64389.
 */
internal val Res.string.restore_online_backup: StringResource by lazy {
      StringResource("string:restore_online_backup", "restore_online_backup", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56523, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64307, 81),
      ))
    }

/**
 * A single-word key keeps the same three-part shape. Because "retry" is also the map key, it must
 * stay unique among everything written into the shared map, or the later put replaces the earlier
 * one.
 */
internal val Res.string.retry: StringResource by lazy {
      StringResource("string:retry", "retry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56581, 21),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64389, 37),
      ))
    }

/**
 * The three runtime_format entries have identical sizes in both files: 36, 56 and 42 bytes. Their
 * offsets still differ by locale, because the earlier entries differ in length.
 */
internal val Res.string.runtime_format_hours: StringResource by lazy {
      StringResource("string:runtime_format_hours", "runtime_format_hours", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56603, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64427, 36),
      ))
    }

internal val Res.string.runtime_format_hours_minutes: StringResource by lazy {
      StringResource("string:runtime_format_hours_minutes", "runtime_format_hours_minutes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56640, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64464, 56),
      ))
    }

internal val Res.string.runtime_format_minutes: StringResource by lazy {
      StringResource("string:runtime_format_minutes", "runtime_format_minutes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56697, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64521, 42),
      ))
    }

/**
 * The default slice from 56740 runs 27 bytes, and show_all starts at 56768. The Portuguese slice
 * from 64564 runs 31 bytes, and show_all starts at 64596.
 */
internal val Res.string.search_hint: StringResource by lazy {
      StringResource("string:search_hint", "search_hint", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56740, 27),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64564, 31),
      ))
    }

internal val Res.string.show_all: StringResource by lazy {
      StringResource("string:show_all", "show_all", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56768, 28),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64596, 32),
      ))
    }

/**
 * The default slice from 56797 runs 50 bytes, and the Portuguese slice from 64629 runs 62. Both
 * are followed by state_matched, at 56848 and 64692.
 */
internal val Res.string.sign_in_button: StringResource by lazy {
      StringResource("string:sign_in_button", "sign_in_button", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56797, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64629, 62),
      ))
    }

internal val Res.string.state_matched: StringResource by lazy {
      StringResource("string:state_matched", "state_matched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56848, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64692, 41),
      ))
    }

/**
 * The sizes are equal, at 28 bytes each. 56882 plus 28 plus 1 gives 56911, and 64734 plus 28 plus
 * 1 gives 64763. The text_alignment entries start at those offsets.
 */
internal val Res.string.status_label: StringResource by lazy {
      StringResource("string:status_label", "status_label", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56882, 28),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64734, 28),
      ))
    }

/**
 * The centered variant takes 43 bytes in both files. The left variant follows at 56955 and 64807.
 */
internal val Res.string.text_alignment_centered: StringResource by lazy {
      StringResource("string:text_alignment_centered", "text_alignment_centered", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56911, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64763, 43),
      ))
    }

internal val Res.string.text_alignment_left: StringResource by lazy {
      StringResource("string:text_alignment_left", "text_alignment_left", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56955, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64807, 39),
      ))
    }

/**
 * The five theme entries occupy adjacent slices from 56991 to 57163 in the default file. The last,
 * theme_oled, ends where 57129 plus 34 gives 57163, and tray_exit starts at 57164.
 */
internal val Res.string.theme_classic: StringResource by lazy {
      StringResource("string:theme_classic", "theme_classic", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 56991, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64847, 33),
      ))
    }

internal val Res.string.theme_default: StringResource by lazy {
      StringResource("string:theme_default", "theme_default", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57025, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64881, 37),
      ))
    }

internal val Res.string.theme_heritage: StringResource by lazy {
      StringResource("string:theme_heritage", "theme_heritage", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57059, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64919, 38),
      ))
    }

internal val Res.string.theme_midnight: StringResource by lazy {
      StringResource("string:theme_midnight", "theme_midnight", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57094, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64958, 38),
      ))
    }

internal val Res.string.theme_oled: StringResource by lazy {
      StringResource("string:theme_oled", "theme_oled", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57129, 34),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 64997, 34),
      ))
    }

/**
 * The sizes are identical at 25 bytes. 57164 plus 25 plus 1 gives 57190 for tray_open, and 65032
 * plus 25 plus 1 gives 65058.
 */
internal val Res.string.tray_exit: StringResource by lazy {
      StringResource("string:tray_exit", "tray_exit", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57164, 25),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65032, 25),
      ))
    }

internal val Res.string.tray_open: StringResource by lazy {
      StringResource("string:tray_open", "tray_open", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57190, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65058, 53),
      ))
    }

/**
 * The tv_details group starts at 57240 in the default file and at 65112 in the Portuguese file.
 * Each entry again begins one byte after the previous one ends.
 */
internal val Res.string.tv_details_mark_episode_unseen: StringResource by lazy {
      StringResource("string:tv_details_mark_episode_unseen", "tv_details_mark_episode_unseen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57240, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65112, 70),
      ))
    }

/**
 * The Portuguese text is 101 bytes against 81. 65183 plus 101 plus 1 is 65285, where
 * tv_details_mark_season_seen begins.
 */
internal val Res.string.tv_details_mark_previous_seasons_seen: StringResource by lazy {
      StringResource("string:tv_details_mark_previous_seasons_seen", "tv_details_mark_previous_seasons_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57295, 81),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65183, 101),
      ))
    }

internal val Res.string.tv_details_mark_season_seen: StringResource by lazy {
      StringResource("string:tv_details_mark_season_seen", "tv_details_mark_season_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57377, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65285, 71),
      ))
    }

internal val Res.string.tv_details_mark_season_unseen: StringResource by lazy {
      StringResource("string:tv_details_mark_season_unseen", "tv_details_mark_season_unseen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57437, 61),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65357, 81),
      ))
    }

/**
 * 57499 plus 71 plus 1 is 57571 for the rating entry, and 65439 plus 83 plus 1 is 65523.
 */
internal val Res.string.tv_details_metadata_unavailable: StringResource by lazy {
      StringResource("string:tv_details_metadata_unavailable", "tv_details_metadata_unavailable", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57499, 71),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65439, 83),
      ))
    }

/**
 * The sizes match at 43 bytes each. The update group starts right after, at 57615 and 65567.
 */
internal val Res.string.tv_details_rating_value: StringResource by lazy {
      StringResource("string:tv_details_rating_value", "tv_details_rating_value", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57571, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65523, 43),
      ))
    }

/**
 * Default 66 bytes and Portuguese 74. The next entry starts at 57682, which is 57615 plus 66 plus
 * 1.
 */
internal val Res.string.update_available_short: StringResource by lazy {
      StringResource("string:update_available_short", "update_available_short", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57615, 66),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65567, 74),
      ))
    }

internal val Res.string.update_check_action: StringResource by lazy {
      StringResource("string:update_check_action", "update_check_action", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57682, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65642, 59),
      ))
    }

internal val Res.string.update_check_failed: StringResource by lazy {
      StringResource("string:update_check_failed", "update_check_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57734, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65702, 75),
      ))
    }

/**
 * Both locales use 76 bytes here, from 57794 and 65778.
 */
internal val Res.string.update_check_summary: StringResource by lazy {
      StringResource("string:update_check_summary", "update_check_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57794, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65778, 76),
      ))
    }

internal val Res.string.update_checking: StringResource by lazy {
      StringResource("string:update_checking", "update_checking", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57871, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65855, 63),
      ))
    }

/**
 * Here the Portuguese text is shorter, 61 bytes against 65. A translation can be smaller than the
 * default, so neither file's sizes bound the other's.
 */
internal val Res.string.update_up_to_date: StringResource by lazy {
      StringResource("string:update_up_to_date", "update_up_to_date", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57927, 65),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65919, 61),
      ))
    }

/**
 * The watch_providers group starts at 57993 in the default file and at 65981 in the Portuguese
 * file. 57993 plus 75 plus 1 is 58069, where watch_providers_buy begins.
 */
internal val Res.string.watch_providers_attribution: StringResource by lazy {
      StringResource("string:watch_providers_attribution", "watch_providers_attribution", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 57993, 75),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 65981, 79),
      ))
    }

internal val Res.string.watch_providers_buy: StringResource by lazy {
      StringResource("string:watch_providers_buy", "watch_providers_buy", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58069, 31),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66061, 39),
      ))
    }

/**
 * The default slice from 58101 runs 94 bytes, ending before 58196. The Portuguese slice from 66101
 * runs 106 bytes, ending before 66208.
 */
internal val Res.string.watch_providers_cached: StringResource by lazy {
      StringResource("string:watch_providers_cached", "watch_providers_cached", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58101, 94),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66101, 106),
      ))
    }

internal val Res.string.watch_providers_none_my_region: StringResource by lazy {
      StringResource("string:watch_providers_none_my_region", "watch_providers_none_my_region", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58196, 94),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66208, 102),
      ))
    }

internal val Res.string.watch_providers_none_region: StringResource by lazy {
      StringResource("string:watch_providers_none_region", "watch_providers_none_region", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58291, 79),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66311, 87),
      ))
    }

/**
 * The Portuguese text is shorter again, 54 bytes against 62. 66399 plus 54 plus 1 is 66454 for the
 * rent entry.
 */
internal val Res.string.watch_providers_region: StringResource by lazy {
      StringResource("string:watch_providers_region", "watch_providers_region", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58371, 62),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66399, 54),
      ))
    }

internal val Res.string.watch_providers_rent: StringResource by lazy {
      StringResource("string:watch_providers_rent", "watch_providers_rent", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58434, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66454, 36),
      ))
    }

internal val Res.string.watch_providers_show_all: StringResource by lazy {
      StringResource("string:watch_providers_show_all", "watch_providers_show_all", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58471, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66491, 68),
      ))
    }

internal val Res.string.watch_providers_show_only_mine: StringResource by lazy {
      StringResource("string:watch_providers_show_only_mine", "watch_providers_show_only_mine", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58528, 66),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66560, 78),
      ))
    }

internal val Res.string.watch_providers_stream: StringResource by lazy {
      StringResource("string:watch_providers_stream", "watch_providers_stream", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58595, 38),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66639, 42),
      ))
    }

/**
 * The Portuguese slice, 41 bytes, is smaller than the default's 49 bytes. Both slices are still
 * followed by watch_providers_your_service, one byte past their ends.
 */
internal val Res.string.watch_providers_title: StringResource by lazy {
      StringResource("string:watch_providers_title", "watch_providers_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58634, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66682, 41),
      ))
    }

internal val Res.string.watch_providers_your_service: StringResource by lazy {
      StringResource("string:watch_providers_your_service", "watch_providers_your_service", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58684, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66724, 56),
      ))
    }

/**
 * The welcome group starts at 58737 in the default file and at 66781 in the Portuguese file. In
 * this entry the Portuguese text is 58 bytes against 66.
 */
internal val Res.string.welcome_continue_guest: StringResource by lazy {
      StringResource("string:welcome_continue_guest", "welcome_continue_guest", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58737, 66),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66781, 58),
      ))
    }

internal val Res.string.welcome_continue_library: StringResource by lazy {
      StringResource("string:welcome_continue_library", "welcome_continue_library", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58804, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66840, 76),
      ))
    }

internal val Res.string.welcome_continue_signed_in: StringResource by lazy {
      StringResource("string:welcome_continue_signed_in", "welcome_continue_signed_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58869, 58),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66917, 62),
      ))
    }

/**
 * 58928 plus 75 plus 1 gives 59004 for welcome_skip_signed_in. On the Portuguese side, 66980 plus
 * 87 plus 1 gives 67068.
 */
internal val Res.string.welcome_skip_save_error: StringResource by lazy {
      StringResource("string:welcome_skip_save_error", "welcome_skip_save_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58928, 75),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66980, 87),
      ))
    }

internal val Res.string.welcome_skip_signed_in: StringResource by lazy {
      StringResource("string:welcome_skip_signed_in", "welcome_skip_signed_in", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 59004, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 67068, 94),
      ))
    }

/**
 * The final entry is 15 bytes in each file. It spans 59079 to 59094 in the default file and 67163
 * to 67178 in the Portuguese file, the highest offsets reached here.
 */
internal val Res.string.yes: StringResource by lazy {
      StringResource("string:yes", "yes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 59079, 15),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 67163, 15),
      ))
    }

/**
 * Marking the function itself with InternalResourceApi passes the opt-in requirement on to its
 * callers. The file-level OptIn at the top covers only uses inside this file. The function fills
 * the given map and returns nothing, and the caller keeps ownership of the map.
 */
@InternalResourceApi
internal fun _collectMainString11Resources(map: MutableMap<String, StringResource>) {
  // Reading each property here triggers its lazy initializer, so after this call every
  // StringResource in this file exists. The value that put returns for a replaced key is
  // discarded.
  map.put("release_feed_movie_required_label", Res.string.release_feed_movie_required_label)
  map.put("release_feed_movie_url", Res.string.release_feed_movie_url)
  map.put("release_feed_nav", Res.string.release_feed_nav)
  map.put("release_feed_no_matches", Res.string.release_feed_no_matches)
  map.put("release_feed_only_unwatched", Res.string.release_feed_only_unwatched)
  map.put("release_feed_open_link", Res.string.release_feed_open_link)
  map.put("release_feed_play_sound", Res.string.release_feed_play_sound)
  map.put("release_feed_remove_entry", Res.string.release_feed_remove_entry)
  map.put("release_feed_required_error", Res.string.release_feed_required_error)
  map.put("release_feed_required_keywords", Res.string.release_feed_required_keywords)
  map.put("release_feed_site_news", Res.string.release_feed_site_news)
  map.put("release_feed_site_news_summary", Res.string.release_feed_site_news_summary)
  map.put("release_feed_summary", Res.string.release_feed_summary)
  map.put("release_feed_title", Res.string.release_feed_title)
  map.put("release_feed_tv_feed", Res.string.release_feed_tv_feed)
  map.put("release_feed_tv_feed_summary", Res.string.release_feed_tv_feed_summary)
  map.put("release_feed_tv_url", Res.string.release_feed_tv_url)
  map.put("restore_confirm_action", Res.string.restore_confirm_action)
  map.put("restore_confirm_message", Res.string.restore_confirm_message)
  map.put("restore_confirm_title", Res.string.restore_confirm_title)
  map.put("restore_online_backup", Res.string.restore_online_backup)
  // Each map key is the same text as the key argument passed to its StringResource. A later put
  // with an equal key would silently overwrite the earlier entry.
  map.put("retry", Res.string.retry)
  map.put("runtime_format_hours", Res.string.runtime_format_hours)
  map.put("runtime_format_hours_minutes", Res.string.runtime_format_hours_minutes)
  map.put("runtime_format_minutes", Res.string.runtime_format_minutes)
  map.put("search_hint", Res.string.search_hint)
  map.put("show_all", Res.string.show_all)
  map.put("sign_in_button", Res.string.sign_in_button)
  map.put("state_matched", Res.string.state_matched)
  map.put("status_label", Res.string.status_label)
  map.put("text_alignment_centered", Res.string.text_alignment_centered)
  map.put("text_alignment_left", Res.string.text_alignment_left)
  map.put("theme_classic", Res.string.theme_classic)
  map.put("theme_default", Res.string.theme_default)
  map.put("theme_heritage", Res.string.theme_heritage)
  map.put("theme_midnight", Res.string.theme_midnight)
  map.put("theme_oled", Res.string.theme_oled)
  map.put("tray_exit", Res.string.tray_exit)
  map.put("tray_open", Res.string.tray_open)
  // These map keys are plain strings with no "string:" prefix. The prefixed form appears only in
  // each StringResource's id argument.
  map.put("tv_details_mark_episode_unseen", Res.string.tv_details_mark_episode_unseen)
  map.put("tv_details_mark_previous_seasons_seen", Res.string.tv_details_mark_previous_seasons_seen)
  map.put("tv_details_mark_season_seen", Res.string.tv_details_mark_season_seen)
  map.put("tv_details_mark_season_unseen", Res.string.tv_details_mark_season_unseen)
  map.put("tv_details_metadata_unavailable", Res.string.tv_details_metadata_unavailable)
  map.put("tv_details_rating_value", Res.string.tv_details_rating_value)
  map.put("update_available_short", Res.string.update_available_short)
  map.put("update_check_action", Res.string.update_check_action)
  map.put("update_check_failed", Res.string.update_check_failed)
  map.put("update_check_summary", Res.string.update_check_summary)
  map.put("update_checking", Res.string.update_checking)
  map.put("update_up_to_date", Res.string.update_up_to_date)
  map.put("watch_providers_attribution", Res.string.watch_providers_attribution)
  map.put("watch_providers_buy", Res.string.watch_providers_buy)
  map.put("watch_providers_cached", Res.string.watch_providers_cached)
  map.put("watch_providers_none_my_region", Res.string.watch_providers_none_my_region)
  map.put("watch_providers_none_region", Res.string.watch_providers_none_region)
  map.put("watch_providers_region", Res.string.watch_providers_region)
  map.put("watch_providers_rent", Res.string.watch_providers_rent)
  map.put("watch_providers_show_all", Res.string.watch_providers_show_all)
  map.put("watch_providers_show_only_mine", Res.string.watch_providers_show_only_mine)
  map.put("watch_providers_stream", Res.string.watch_providers_stream)
  map.put("watch_providers_title", Res.string.watch_providers_title)
  map.put("watch_providers_your_service", Res.string.watch_providers_your_service)
  map.put("welcome_continue_guest", Res.string.welcome_continue_guest)
  map.put("welcome_continue_library", Res.string.welcome_continue_library)
  map.put("welcome_continue_signed_in", Res.string.welcome_continue_signed_in)
  map.put("welcome_skip_save_error", Res.string.welcome_skip_save_error)
  map.put("welcome_skip_signed_in", Res.string.welcome_skip_signed_in)
  // The puts follow the same alphabetical order as the declarations above. A HashMap gives that
  // order no meaning, but it keeps the list easy to compare with the declarations.
  map.put("yes", Res.string.yes)
}
