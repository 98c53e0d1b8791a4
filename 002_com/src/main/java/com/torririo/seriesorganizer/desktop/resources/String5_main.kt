/*
 * Declares lazily created StringResource handles on Res.string for a run of library, language,
 * import and local-media text keys, and registers them by key in a caller-supplied map. Each
 * handle points at two slices: a default one in values/strings.main.cvr and a Portuguese one in
 * values-pt/strings.main.cvr. Both paths are built from the shared resourcePathPrefix, and each
 * slice is given as a byte offset and a size. The Compose resources library picks the Portuguese
 * slice when the current language qualifier is pt, and the unqualified slice otherwise. Within
 * each table the entries sit in key order, each starting one byte after the previous one ends, so
 * every offset depends on the exact contents of both files. The file-level opt-in lets this code
 * call constructors guarded by InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Shared root for every path below, with values/ or values-pt/ appended per item. The full default
 * path is therefore
 * composeResources/com.torririo.seriesorganizer.desktop.resources/values/strings.main.cvr. Being
 * const, it is inlined into each string template. Moving the resource package directory without
 * changing this value makes every read here look in the wrong place.
 */
private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

/**
 * Each property below follows this pattern: an extension on Res.string backed by Kotlin's lazy
 * delegate. The StringResource is built on the first read and the same instance is returned
 * afterwards. Because the default lazy mode is synchronized, threads racing on that first read
 * still share one instance. Here the default slice starts at 25590 with size 93, and the next
 * entry starts at 25684, one byte past 25590 + 93 = 25683.
 */
internal val Res.string.import_sign_in_detail: StringResource by lazy {
      // The first argument is the id with a string: prefix and the second is the bare key. Each
      // ResourceItem carries its qualifier set, file path, byte offset and byte size. The item
      // with the empty qualifier set is the fallback used when no pt language qualifier matches.
      StringResource("string:import_sign_in_detail", "import_sign_in_detail", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25590, 93),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 28946, 121),
      ))
    }

/**
 * Both entries are 36 bytes. language_portuguese then begins at 25684 + 36 + 1 = 25721 in the
 * default table.
 */
internal val Res.string.language_english: StringResource by lazy {
      StringResource("string:language_english", "language_english", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25684, 36),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29068, 36),
      ))
    }

/**
 * Same 43-byte size in both tables. 29105 + 43 + 1 = 29149, which is where the Portuguese entry of
 * language_same_as_app starts.
 */
internal val Res.string.language_portuguese: StringResource by lazy {
      StringResource("string:language_portuguese", "language_portuguese", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25721, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29105, 43),
      ))
    }

/**
 * The Portuguese entry is 12 bytes larger (56 against 44), so Portuguese offsets of later keys
 * advance faster than default ones: 29149 + 56 + 1 = 29206.
 */
internal val Res.string.language_same_as_app: StringResource by lazy {
      StringResource("string:language_same_as_app", "language_same_as_app", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25765, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29149, 56),
      ))
    }

/**
 * Sizes 51 and 67. The next default entry starts at 25810 + 51 + 1 = 25862, matching
 * library_action_add_to_favorites.
 */
internal val Res.string.language_system_default: StringResource by lazy {
      StringResource("string:language_system_default", "language_system_default", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25810, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29206, 67),
      ))
    }

/**
 * Default is 63 bytes at 25862 and Portuguese is 71 bytes at 29274. Editing either table's text
 * shifts every later offset in that table, so these numbers must change together with the .cvr
 * files.
 */
internal val Res.string.library_action_add_to_favorites: StringResource by lazy {
      StringResource("string:library_action_add_to_favorites", "library_action_add_to_favorites", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25862, 63),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29274, 71),
      ))
    }

/**
 * 25926 + 52 + 1 = 25979 and 29346 + 60 + 1 = 29407, which are the two offsets of library_archive.
 */
internal val Res.string.library_add_favorite: StringResource by lazy {
      StringResource("string:library_add_favorite", "library_add_favorite", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25926, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29346, 60),
      ))
    }

/**
 * Equal 35-byte entries. A read uses only the slice named by offset and size, so here only bytes
 * 25979 through 26013 of the default file belong to this string.
 */
internal val Res.string.library_archive: StringResource by lazy {
      StringResource("string:library_archive", "library_archive", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 25979, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29407, 35),
      ))
    }

/**
 * 56 bytes in each language. library_caught_up follows at 26015 + 56 + 1 = 26072.
 */
internal val Res.string.library_cancel_selection: StringResource by lazy {
      StringResource("string:library_cancel_selection", "library_cancel_selection", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26015, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29443, 56),
      ))
    }

/**
 * The Portuguese entry is smaller than the default one here (33 against 37), so the two tables do
 * not keep a fixed distance between their offsets.
 */
internal val Res.string.library_caught_up: StringResource by lazy {
      StringResource("string:library_caught_up", "library_caught_up", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26072, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29500, 33),
      ))
    }

/**
 * Default is 42 bytes at 26110 and Portuguese is 46 bytes at 29534. 29534 + 46 + 1 = 29581 is
 * where library_filter_archived's Portuguese entry begins.
 */
internal val Res.string.library_filter_any_day: StringResource by lazy {
      StringResource("string:library_filter_any_day", "library_filter_any_day", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26110, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29534, 46),
      ))
    }

/**
 * Keys appear alphabetically and offsets grow in the same order; 26153 here follows 26110 for
 * library_filter_any_day.
 */
internal val Res.string.library_filter_archived: StringResource by lazy {
      StringResource("string:library_filter_archived", "library_filter_archived", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26153, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29581, 47),
      ))
    }

/**
 * 44 bytes in both files. library_filter_movies starts at 26197 + 44 + 1 = 26242.
 */
internal val Res.string.library_filter_favorites: StringResource by lazy {
      StringResource("string:library_filter_favorites", "library_filter_favorites", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26197, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29629, 44),
      ))
    }

/**
 * 37 bytes each. The Portuguese slice starts at 29674, and the next key starts at 29674 + 37 + 1 =
 * 29712.
 */
internal val Res.string.library_filter_movies: StringResource by lazy {
      StringResource("string:library_filter_movies", "library_filter_movies", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26242, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29674, 37),
      ))
    }

/**
 * Sizes 44 and 48. 26280 + 44 + 1 = 26325 lines up with library_filter_tomorrow's default offset.
 */
internal val Res.string.library_filter_this_week: StringResource by lazy {
      StringResource("string:library_filter_this_week", "library_filter_this_week", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26280, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29712, 48),
      ))
    }

/**
 * Equal 43-byte entries at 26325 and 29761. A changed size in either table would move
 * library_filter_tv_shows and every key after it.
 */
internal val Res.string.library_filter_tomorrow: StringResource by lazy {
      StringResource("string:library_filter_tomorrow", "library_filter_tomorrow", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26325, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29761, 43),
      ))
    }

/**
 * 43 bytes each. 29805 + 43 + 1 = 29849, the Portuguese offset of library_filter_up_next.
 */
internal val Res.string.library_filter_tv_shows: StringResource by lazy {
      StringResource("string:library_filter_tv_shows", "library_filter_tv_shows", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26369, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29805, 43),
      ))
    }

/**
 * 42 bytes each. library_mark_selected_seen follows at 26413 + 42 + 1 = 26456.
 */
internal val Res.string.library_filter_up_next: StringResource by lazy {
      StringResource("string:library_filter_up_next", "library_filter_up_next", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26413, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29849, 42),
      ))
    }

/**
 * Default 50 and Portuguese 58. The next default offset is 26456 + 50 + 1 = 26507.
 */
internal val Res.string.library_mark_selected_seen: StringResource by lazy {
      StringResource("string:library_mark_selected_seen", "library_mark_selected_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26456, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29892, 58),
      ))
    }

/**
 * 85 and 101 bytes. The mixed-message Portuguese entry starts at 29951 + 101 + 1 = 30053.
 */
internal val Res.string.library_mark_selected_seen_confirmation_title: StringResource by lazy {
      StringResource("string:library_mark_selected_seen_confirmation_title", "library_mark_selected_seen_confirmation_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26507, 85),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 29951, 101),
      ))
    }

/**
 * Largest entries in this set, at 168 and 184 bytes. 26593 + 168 + 1 = 26762, where the movies
 * message starts.
 */
internal val Res.string.library_mark_selected_seen_mixed_message: StringResource by lazy {
      StringResource("string:library_mark_selected_seen_mixed_message", "library_mark_selected_seen_mixed_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26593, 168),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30053, 184),
      ))
    }

/**
 * 109 and 117 bytes. 30238 + 117 + 1 = 30356, the Portuguese offset of the tv message.
 */
internal val Res.string.library_mark_selected_seen_movies_message: StringResource by lazy {
      StringResource("string:library_mark_selected_seen_movies_message", "library_mark_selected_seen_movies_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26762, 109),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30238, 117),
      ))
    }

/**
 * 133 and 145 bytes. library_mark_watched starts at 26872 + 133 + 1 = 27006.
 */
internal val Res.string.library_mark_selected_seen_tv_message: StringResource by lazy {
      StringResource("string:library_mark_selected_seen_tv_message", "library_mark_selected_seen_tv_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 26872, 133),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30356, 145),
      ))
    }

/**
 * Sizes 48 and 52. library_movie_mark_watched follows at 27006 + 48 + 1 = 27055.
 */
internal val Res.string.library_mark_watched: StringResource by lazy {
      StringResource("string:library_mark_watched", "library_mark_watched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27006, 48),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30502, 52),
      ))
    }

/**
 * Default is 54 bytes at 27055 and Portuguese is 58 bytes at 30555. 30555 + 58 + 1 = 30614.
 */
internal val Res.string.library_movie_mark_watched: StringResource by lazy {
      StringResource("string:library_movie_mark_watched", "library_movie_mark_watched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27055, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30555, 58),
      ))
    }

/**
 * 49 bytes in both tables. 27110 + 49 + 1 = 27160, the next default offset.
 */
internal val Res.string.library_movie_not_watched: StringResource by lazy {
      StringResource("string:library_movie_not_watched", "library_movie_not_watched", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27110, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30614, 49),
      ))
    }

/**
 * Default 43 and Portuguese 51. library_movie_seen_times begins at 30664 + 51 + 1 = 30716 in the
 * Portuguese file.
 */
internal val Res.string.library_movie_seen_once: StringResource by lazy {
      StringResource("string:library_movie_seen_once", "library_movie_seen_once", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27160, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30664, 51),
      ))
    }

/**
 * Sizes 52 and 56. 27160 + 43 + 1 = 27204 confirms this entry sits directly after
 * library_movie_seen_once.
 */
internal val Res.string.library_movie_seen_times: StringResource by lazy {
      StringResource("string:library_movie_seen_times", "library_movie_seen_times", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27204, 52),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30716, 56),
      ))
    }

/**
 * 53 bytes each. 27257 + 53 + 1 = 27311 starts library_next_airs_format.
 */
internal val Res.string.library_movie_watch_again: StringResource by lazy {
      StringResource("string:library_movie_watch_again", "library_movie_watch_again", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27257, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30773, 53),
      ))
    }

/**
 * 56 bytes each, at 27311 and 30827. 30827 + 56 + 1 = 30884.
 */
internal val Res.string.library_next_airs_format: StringResource by lazy {
      StringResource("string:library_next_airs_format", "library_next_airs_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27311, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30827, 56),
      ))
    }

/**
 * 51 bytes each. The default slice covers 27368 through 27418, and the next entry starts at 27420.
 */
internal val Res.string.library_next_episode_format: StringResource by lazy {
      StringResource("string:library_next_episode_format", "library_next_episode_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27368, 51),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30884, 51),
      ))
    }

/**
 * 43 and 47 bytes. library_remove starts at 30936 + 47 + 1 = 30984 in the Portuguese file.
 */
internal val Res.string.library_not_started: StringResource by lazy {
      StringResource("string:library_not_started", "library_not_started", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27420, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30936, 47),
      ))
    }

/**
 * Only library_today has a smaller default entry than this 30-byte one. 27464 + 30 + 1 = 27495.
 */
internal val Res.string.library_remove: StringResource by lazy {
      StringResource("string:library_remove", "library_remove", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27464, 30),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 30984, 34),
      ))
    }

/**
 * 69 and 73 bytes. 27495 + 69 + 1 = 27565, the default offset of library_remove_favorite.
 */
internal val Res.string.library_remove_confirmation_title: StringResource by lazy {
      StringResource("string:library_remove_confirmation_title", "library_remove_confirmation_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27495, 69),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31019, 73),
      ))
    }

/**
 * 59 bytes in both languages. 31093 + 59 + 1 = 31153, where the selection error text begins.
 */
internal val Res.string.library_remove_favorite: StringResource by lazy {
      StringResource("string:library_remove_favorite", "library_remove_favorite", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27565, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31093, 59),
      ))
    }

/**
 * 118 and 138 bytes. 27625 + 118 + 1 = 27744, the default offset of library_series_completed.
 */
internal val Res.string.library_selection_action_error: StringResource by lazy {
      StringResource("string:library_selection_action_error", "library_selection_action_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27625, 118),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31153, 138),
      ))
    }

/**
 * 56 bytes each. 31292 + 56 + 1 = 31349 in the Portuguese table.
 */
internal val Res.string.library_series_completed: StringResource by lazy {
      StringResource("string:library_series_completed", "library_series_completed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27744, 56),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31292, 56),
      ))
    }

/**
 * 50 bytes each, covering default bytes 27801 through 27850. library_today follows at 27852.
 */
internal val Res.string.library_start_watching: StringResource by lazy {
      StringResource("string:library_start_watching", "library_start_watching", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27801, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31349, 50),
      ))
    }

/**
 * Smallest entries here, 29 bytes in both files. 27852 + 29 + 1 = 27882.
 */
internal val Res.string.library_today: StringResource by lazy {
      StringResource("string:library_today", "library_today", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27852, 29),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31400, 29),
      ))
    }

/**
 * 37 and 41 bytes. 31430 + 41 + 1 = 31472, the Portuguese offset of library_unknown_title.
 */
internal val Res.string.library_unarchive: StringResource by lazy {
      StringResource("string:library_unarchive", "library_unarchive", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27882, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31430, 41),
      ))
    }

/**
 * Default 57 and Portuguese 73. 27920 + 57 + 1 = 27978.
 */
internal val Res.string.library_unknown_title: StringResource by lazy {
      StringResource("string:library_unknown_title", "library_unknown_title", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27920, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31472, 73),
      ))
    }

/**
 * 59 bytes each. 31546 + 59 + 1 = 31606.
 */
internal val Res.string.library_up_next_episode_code_format: StringResource by lazy {
      StringResource("string:library_up_next_episode_code_format", "library_up_next_episode_code_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 27978, 59),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31546, 59),
      ))
    }

/**
 * 49 bytes each. 28038 + 49 + 1 = 28088, where library_view_grid starts.
 */
internal val Res.string.library_view_detailed: StringResource by lazy {
      StringResource("string:library_view_detailed", "library_view_detailed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28038, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31606, 49),
      ))
    }

/**
 * 37 and 45 bytes. 31656 + 45 + 1 = 31702.
 */
internal val Res.string.library_view_grid: StringResource by lazy {
      StringResource("string:library_view_grid", "library_view_grid", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28088, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31656, 45),
      ))
    }

/**
 * 76 and 80 bytes. 28126 + 76 + 1 = 28203.
 */
internal val Res.string.library_waiting_next_episode: StringResource by lazy {
      StringResource("string:library_waiting_next_episode", "library_waiting_next_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28126, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31702, 80),
      ))
    }

/**
 * 86 and 98 bytes. This is the last library_ key; the local_media_ keys follow at 28203 + 86 + 1 =
 * 28290.
 */
internal val Res.string.library_waiting_next_episode_secondary: StringResource by lazy {
      StringResource("string:library_waiting_next_episode_secondary", "library_waiting_next_episode_secondary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28203, 86),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31783, 98),
      ))
    }

/**
 * 49 bytes each. 31882 + 49 + 1 = 31932.
 */
internal val Res.string.local_media_ambiguous: StringResource by lazy {
      StringResource("string:local_media_ambiguous", "local_media_ambiguous", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28290, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31882, 49),
      ))
    }

/**
 * 47 and 55 bytes. 28340 + 47 + 1 = 28388.
 */
internal val Res.string.local_media_card_choose: StringResource by lazy {
      StringResource("string:local_media_card_choose", "local_media_card_choose", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28340, 47),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31932, 55),
      ))
    }

/**
 * 37 and 45 bytes. 31988 + 45 + 1 = 32034.
 */
internal val Res.string.local_media_card_play: StringResource by lazy {
      StringResource("string:local_media_card_play", "local_media_card_play", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28388, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 31988, 45),
      ))
    }

/**
 * 53 bytes each. 28426 + 53 + 1 = 28480.
 */
internal val Res.string.local_media_choose_folder: StringResource by lazy {
      StringResource("string:local_media_choose_folder", "local_media_choose_folder", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28426, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32034, 53),
      ))
    }

/**
 * 73 and 93 bytes. 32088 + 93 + 1 = 32182.
 */
internal val Res.string.local_media_empty: StringResource by lazy {
      StringResource("string:local_media_empty", "local_media_empty", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28480, 73),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32088, 93),
      ))
    }

/**
 * 43 bytes each. 28554 + 43 + 1 = 28598.
 */
internal val Res.string.local_media_episode: StringResource by lazy {
      StringResource("string:local_media_episode", "local_media_episode", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28554, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32182, 43),
      ))
    }

/**
 * 119 and 135 bytes. 32226 + 135 + 1 = 32362.
 */
internal val Res.string.local_media_folder_hint: StringResource by lazy {
      StringResource("string:local_media_folder_hint", "local_media_folder_hint", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28598, 119),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32226, 135),
      ))
    }

/**
 * 60 and 72 bytes. 28718 + 60 + 1 = 28779.
 */
internal val Res.string.local_media_interval: StringResource by lazy {
      StringResource("string:local_media_interval", "local_media_interval", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28718, 60),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32362, 72),
      ))
    }

/**
 * 96 and 104 bytes. 32435 + 104 + 1 = 32540.
 */
internal val Res.string.local_media_interval_invalid: StringResource by lazy {
      StringResource("string:local_media_interval_invalid", "local_media_interval_invalid", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28779, 96),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32435, 104),
      ))
    }

/**
 * Same 96-byte default size as the key above, but 132 bytes in Portuguese. 28876 + 96 + 1 = 28973.
 */
internal val Res.string.local_media_interval_summary: StringResource by lazy {
      StringResource("string:local_media_interval_summary", "local_media_interval_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28876, 96),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32540, 132),
      ))
    }

/**
 * 57 and 65 bytes. 32673 + 65 + 1 = 32739.
 */
internal val Res.string.local_media_mark_all_read: StringResource by lazy {
      StringResource("string:local_media_mark_all_read", "local_media_mark_all_read", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 28973, 57),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32673, 65),
      ))
    }

/**
 * 83 and 95 bytes. 29031 + 83 + 1 = 29115.
 */
internal val Res.string.local_media_mark_failed: StringResource by lazy {
      StringResource("string:local_media_mark_failed", "local_media_mark_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29031, 83),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32739, 95),
      ))
    }

/**
 * 45 and 53 bytes. 32835 + 53 + 1 = 32889.
 */
internal val Res.string.local_media_mark_seen: StringResource by lazy {
      StringResource("string:local_media_mark_seen", "local_media_mark_seen", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29115, 45),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32835, 53),
      ))
    }

/**
 * 53 and 61 bytes. 29161 + 53 + 1 = 29215.
 */
internal val Res.string.local_media_no_folder: StringResource by lazy {
      StringResource("string:local_media_no_folder", "local_media_no_folder", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29161, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32889, 61),
      ))
    }

/**
 * 32 bytes each. 32951 + 32 + 1 = 32984.
 */
internal val Res.string.local_media_open: StringResource by lazy {
      StringResource("string:local_media_open", "local_media_open", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29215, 32),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32951, 32),
      ))
    }

/**
 * 70 and 78 bytes. 29248 + 70 + 1 = 29319.
 */
internal val Res.string.local_media_open_error: StringResource by lazy {
      StringResource("string:local_media_open_error", "local_media_open_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29248, 70),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 32984, 78),
      ))
    }

/**
 * 53 and 65 bytes. 33063 + 65 + 1 = 33129.
 */
internal val Res.string.local_media_open_list: StringResource by lazy {
      StringResource("string:local_media_open_list", "local_media_open_list", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29319, 53),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33063, 65),
      ))
    }

/**
 * 85 and 93 bytes. 29373 + 85 + 1 = 29459.
 */
internal val Res.string.local_media_open_list_summary: StringResource by lazy {
      StringResource("string:local_media_open_list_summary", "local_media_open_list_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29373, 85),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33129, 93),
      ))
    }

/**
 * 42 and 50 bytes. 33223 + 50 + 1 = 33274.
 */
internal val Res.string.local_media_rescan: StringResource by lazy {
      StringResource("string:local_media_rescan", "local_media_rescan", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29459, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33223, 50),
      ))
    }

/**
 * The Portuguese entry is 16 bytes longer (49 against 33). 29502 + 33 + 1 = 29536.
 */
internal val Res.string.local_media_retry: StringResource by lazy {
      StringResource("string:local_media_retry", "local_media_retry", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29502, 33),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33274, 49),
      ))
    }

/**
 * 75 and 87 bytes. 33324 + 87 + 1 = 33412.
 */
internal val Res.string.local_media_save_failed: StringResource by lazy {
      StringResource("string:local_media_save_failed", "local_media_save_failed", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29536, 75),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33324, 87),
      ))
    }

/**
 * 74 and 78 bytes. 29612 + 74 + 1 = 29687.
 */
internal val Res.string.local_media_scan_error: StringResource by lazy {
      StringResource("string:local_media_scan_error", "local_media_scan_error", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29612, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33412, 78),
      ))
    }

/**
 * 44 and 48 bytes. 33491 + 48 + 1 = 33540.
 */
internal val Res.string.local_media_scanning: StringResource by lazy {
      StringResource("string:local_media_scanning", "local_media_scanning", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29687, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33491, 48),
      ))
    }

/**
 * 42 and 54 bytes. 29732 + 42 + 1 = 29775.
 */
internal val Res.string.local_media_search: StringResource by lazy {
      StringResource("string:local_media_search", "local_media_search", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29732, 42),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33540, 54),
      ))
    }

/**
 * Last key in this set. Its default slice ends at byte 29775 + 76 - 1 = 29850, and its Portuguese
 * slice ends at 33595 + 84 - 1 = 33678.
 */
internal val Res.string.local_media_settings_summary: StringResource by lazy {
      StringResource("string:local_media_settings_summary", "local_media_settings_summary", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 29775, 76),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 33595, 84),
      ))
    }

/**
 * Fills the given map with each key above, mapped to its StringResource. Reading each Res.string
 * property here runs its lazy initializer, so after one call every handle exists. Because put
 * replaces any value already stored under the same key, repeated calls still leave exactly one
 * entry per key. The annotation requires callers to opt in to InternalResourceApi too.
 */
@InternalResourceApi
internal fun _collectMainString5Resources(map: MutableMap<String, StringResource>) {
  // The map key must equal the second StringResource argument, import_sign_in_detail, not the
  // string:-prefixed id. Lookups by bare key then get the same instance the property returns.
  map.put("import_sign_in_detail", Res.string.import_sign_in_detail)
  map.put("language_english", Res.string.language_english)
  map.put("language_portuguese", Res.string.language_portuguese)
  map.put("language_same_as_app", Res.string.language_same_as_app)
  map.put("language_system_default", Res.string.language_system_default)
  map.put("library_action_add_to_favorites", Res.string.library_action_add_to_favorites)
  map.put("library_add_favorite", Res.string.library_add_favorite)
  map.put("library_archive", Res.string.library_archive)
  map.put("library_cancel_selection", Res.string.library_cancel_selection)
  map.put("library_caught_up", Res.string.library_caught_up)
  map.put("library_filter_any_day", Res.string.library_filter_any_day)
  map.put("library_filter_archived", Res.string.library_filter_archived)
  map.put("library_filter_favorites", Res.string.library_filter_favorites)
  map.put("library_filter_movies", Res.string.library_filter_movies)
  map.put("library_filter_this_week", Res.string.library_filter_this_week)
  map.put("library_filter_tomorrow", Res.string.library_filter_tomorrow)
  map.put("library_filter_tv_shows", Res.string.library_filter_tv_shows)
  map.put("library_filter_up_next", Res.string.library_filter_up_next)
  map.put("library_mark_selected_seen", Res.string.library_mark_selected_seen)
  // Long keys follow the same rule: the text here must match the key argument exactly, or the map
  // entry and the property's own key disagree.
  map.put("library_mark_selected_seen_confirmation_title", Res.string.library_mark_selected_seen_confirmation_title)
  map.put("library_mark_selected_seen_mixed_message", Res.string.library_mark_selected_seen_mixed_message)
  map.put("library_mark_selected_seen_movies_message", Res.string.library_mark_selected_seen_movies_message)
  map.put("library_mark_selected_seen_tv_message", Res.string.library_mark_selected_seen_tv_message)
  map.put("library_mark_watched", Res.string.library_mark_watched)
  map.put("library_movie_mark_watched", Res.string.library_movie_mark_watched)
  map.put("library_movie_not_watched", Res.string.library_movie_not_watched)
  map.put("library_movie_seen_once", Res.string.library_movie_seen_once)
  map.put("library_movie_seen_times", Res.string.library_movie_seen_times)
  map.put("library_movie_watch_again", Res.string.library_movie_watch_again)
  map.put("library_next_airs_format", Res.string.library_next_airs_format)
  map.put("library_next_episode_format", Res.string.library_next_episode_format)
  map.put("library_not_started", Res.string.library_not_started)
  map.put("library_remove", Res.string.library_remove)
  map.put("library_remove_confirmation_title", Res.string.library_remove_confirmation_title)
  map.put("library_remove_favorite", Res.string.library_remove_favorite)
  map.put("library_selection_action_error", Res.string.library_selection_action_error)
  map.put("library_series_completed", Res.string.library_series_completed)
  map.put("library_start_watching", Res.string.library_start_watching)
  map.put("library_today", Res.string.library_today)
  map.put("library_unarchive", Res.string.library_unarchive)
  map.put("library_unknown_title", Res.string.library_unknown_title)
  map.put("library_up_next_episode_code_format", Res.string.library_up_next_episode_code_format)
  map.put("library_view_detailed", Res.string.library_view_detailed)
  map.put("library_view_grid", Res.string.library_view_grid)
  map.put("library_waiting_next_episode", Res.string.library_waiting_next_episode)
  map.put("library_waiting_next_episode_secondary", Res.string.library_waiting_next_episode_secondary)
  map.put("local_media_ambiguous", Res.string.local_media_ambiguous)
  map.put("local_media_card_choose", Res.string.local_media_card_choose)
  map.put("local_media_card_play", Res.string.local_media_card_play)
  map.put("local_media_choose_folder", Res.string.local_media_choose_folder)
  map.put("local_media_empty", Res.string.local_media_empty)
  map.put("local_media_episode", Res.string.local_media_episode)
  map.put("local_media_folder_hint", Res.string.local_media_folder_hint)
  map.put("local_media_interval", Res.string.local_media_interval)
  map.put("local_media_interval_invalid", Res.string.local_media_interval_invalid)
  map.put("local_media_interval_summary", Res.string.local_media_interval_summary)
  map.put("local_media_mark_all_read", Res.string.local_media_mark_all_read)
  map.put("local_media_mark_failed", Res.string.local_media_mark_failed)
  map.put("local_media_mark_seen", Res.string.local_media_mark_seen)
  map.put("local_media_no_folder", Res.string.local_media_no_folder)
  map.put("local_media_open", Res.string.local_media_open)
  map.put("local_media_open_error", Res.string.local_media_open_error)
  map.put("local_media_open_list", Res.string.local_media_open_list)
  map.put("local_media_open_list_summary", Res.string.local_media_open_list_summary)
  map.put("local_media_rescan", Res.string.local_media_rescan)
  map.put("local_media_retry", Res.string.local_media_retry)
  map.put("local_media_save_failed", Res.string.local_media_save_failed)
  map.put("local_media_scan_error", Res.string.local_media_scan_error)
  map.put("local_media_scanning", Res.string.local_media_scanning)
  map.put("local_media_search", Res.string.local_media_search)
  // Last registration. A property added above without a matching put here stays reachable through
  // Res.string but is absent from any map this function fills.
  map.put("local_media_settings_summary", Res.string.local_media_settings_summary)
}
