/*
 * Declares lazily built plural-string handles. Each one pairs a key with two byte ranges in
 * compiled resource files: one for the unqualified default and one tagged with the "pt" language
 * qualifier. When a handle is looked up, the Compose resources runtime picks the item whose
 * qualifiers match the current environment. If none match, it uses the item with the empty
 * qualifier set, then reads size bytes starting at offset from that item's file. The collector at
 * the end reads every handle and registers it under its key, so each property stays lazy only
 * until the collector runs.
 */
@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.ResourceItem

/**
 * This constant is private so that String0 in the same package can declare its own constant with
 * the same name without a clash. Every path below is this prefix followed by either the values or
 * the values-pt folder and the strings.main.cvr file name.
 */
private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

/**
 * The by lazy initializer runs once, synchronized by default, and every later read returns the
 * same PluralStringResource. The default range covers bytes 59095 to 59175 (offset 59095, size
 * 81), and the pt range starts at 67179 and runs for 105 bytes.
 */
internal val Res.plurals.account_sync_conflict_watches: PluralStringResource by lazy {
      PluralStringResource("plurals:account_sync_conflict_watches", "account_sync_conflict_watches", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 59095, 81),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 67179, 105),
      ))
    }

/**
 * This entry shows the layout: the previous default range ends at 59095 + 81 = 59176, and this one
 * starts one byte later at 59177. In the pt file, 67179 + 105 = 67284, and this entry starts at
 * 67285. Sizes differ by language (227 versus 307 here), so each qualifier needs its own offset
 * and size.
 */
internal val Res.plurals.library_remove_confirmation_message: PluralStringResource by lazy {
      PluralStringResource("plurals:library_remove_confirmation_message", "library_remove_confirmation_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 59177, 227),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 67285, 307),
      ))
    }

internal val Res.plurals.library_seasons_format: PluralStringResource by lazy {
      PluralStringResource("plurals:library_seasons_format", "library_seasons_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 59405, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 67593, 82),
      ))
    }

/**
 * The id argument carries a "plurals:" prefix and the key does not. That prefix keeps this id
 * apart from any "string:" id in String0, while the bare key is what the collector uses as the map
 * key.
 */
internal val Res.plurals.library_seasons_progress_format: PluralStringResource by lazy {
      PluralStringResource("plurals:library_seasons_progress_format", "library_seasons_progress_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 59480, 171),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 67676, 187),
      ))
    }

internal val Res.plurals.library_selected_count: PluralStringResource by lazy {
      PluralStringResource("plurals:library_selected_count", "library_selected_count", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 59652, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 67864, 90),
      ))
    }

internal val Res.plurals.profile_backup_history_watched_episodes: PluralStringResource by lazy {
      PluralStringResource("plurals:profile_backup_history_watched_episodes", "profile_backup_history_watched_episodes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 59735, 115),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 67955, 119),
      ))
    }

/**
 * Here the pt range is shorter than the default (105 against 109 bytes), so the size of one
 * language cannot be derived from the other. The offsets still follow the rule: 59735 + 115 + 1 =
 * 59851 and 67955 + 119 + 1 = 68075.
 */
internal val Res.plurals.profile_backup_history_watched_movies: PluralStringResource by lazy {
      PluralStringResource("plurals:profile_backup_history_watched_movies", "profile_backup_history_watched_movies", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 59851, 109),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 68075, 105),
      ))
    }

internal val Res.plurals.profile_backup_library_movies: PluralStringResource by lazy {
      PluralStringResource("plurals:profile_backup_library_movies", "profile_backup_library_movies", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 59961, 81),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 68181, 81),
      ))
    }

internal val Res.plurals.profile_backup_library_tv_shows: PluralStringResource by lazy {
      PluralStringResource("plurals:profile_backup_library_tv_shows", "profile_backup_library_tv_shows", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 60043, 87),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 68263, 83),
      ))
    }

internal val Res.plurals.profile_library_updates_progress: PluralStringResource by lazy {
      PluralStringResource("plurals:profile_library_updates_progress", "profile_library_updates_progress", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 60131, 124),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 68347, 140),
      ))
    }

internal val Res.plurals.profile_streaming_services_unavailable_saved: PluralStringResource by lazy {
      PluralStringResource("plurals:profile_streaming_services_unavailable_saved", "profile_streaming_services_unavailable_saved", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 60256, 196),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 68488, 232),
      ))
    }

/**
 * Marking the function with InternalResourceApi makes every caller opt in as well, because the
 * file-level OptIn above covers only uses inside this file. Each put reads a property, which runs
 * its lazy initializer if it has not run yet, and replaces any value already stored under that
 * key. The eleven keys here are all distinct, so no put in this function overwrites another.
 */
@InternalResourceApi
internal fun _collectMainPlurals0Resources(map: MutableMap<String, PluralStringResource>) {
  map.put("account_sync_conflict_watches", Res.plurals.account_sync_conflict_watches)
  map.put("library_remove_confirmation_message", Res.plurals.library_remove_confirmation_message)
  map.put("library_seasons_format", Res.plurals.library_seasons_format)
  map.put("library_seasons_progress_format", Res.plurals.library_seasons_progress_format)
  map.put("library_selected_count", Res.plurals.library_selected_count)
  map.put("profile_backup_history_watched_episodes", Res.plurals.profile_backup_history_watched_episodes)
  map.put("profile_backup_history_watched_movies", Res.plurals.profile_backup_history_watched_movies)
  map.put("profile_backup_library_movies", Res.plurals.profile_backup_library_movies)
  map.put("profile_backup_library_tv_shows", Res.plurals.profile_backup_library_tv_shows)
  map.put("profile_library_updates_progress", Res.plurals.profile_library_updates_progress)
  map.put("profile_streaming_services_unavailable_saved", Res.plurals.profile_streaming_services_unavailable_saved)
}
