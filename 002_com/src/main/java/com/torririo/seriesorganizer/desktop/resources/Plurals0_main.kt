@file:OptIn(InternalResourceApi::class)

package com.torririo.seriesorganizer.desktop.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.ResourceItem

private const val resourcePathPrefix = "composeResources/com.torririo.seriesorganizer.desktop.resources/"

internal val Res.plurals.account_sync_conflict_watches: PluralStringResource by lazy {
      PluralStringResource("plurals:account_sync_conflict_watches", "account_sync_conflict_watches", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58595, 81),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66655, 105),
      ))
    }

internal val Res.plurals.library_remove_confirmation_message: PluralStringResource by lazy {
      PluralStringResource("plurals:library_remove_confirmation_message", "library_remove_confirmation_message", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58677, 227),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 66761, 307),
      ))
    }

internal val Res.plurals.library_seasons_format: PluralStringResource by lazy {
      PluralStringResource("plurals:library_seasons_format", "library_seasons_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58905, 74),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 67069, 82),
      ))
    }

internal val Res.plurals.library_seasons_progress_format: PluralStringResource by lazy {
      PluralStringResource("plurals:library_seasons_progress_format", "library_seasons_progress_format", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 58980, 171),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 67152, 187),
      ))
    }

internal val Res.plurals.library_selected_count: PluralStringResource by lazy {
      PluralStringResource("plurals:library_selected_count", "library_selected_count", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 59152, 82),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 67340, 90),
      ))
    }

internal val Res.plurals.profile_backup_history_watched_episodes: PluralStringResource by lazy {
      PluralStringResource("plurals:profile_backup_history_watched_episodes", "profile_backup_history_watched_episodes", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 59235, 115),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 67431, 119),
      ))
    }

internal val Res.plurals.profile_backup_history_watched_movies: PluralStringResource by lazy {
      PluralStringResource("plurals:profile_backup_history_watched_movies", "profile_backup_history_watched_movies", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 59351, 109),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 67551, 105),
      ))
    }

internal val Res.plurals.profile_backup_library_movies: PluralStringResource by lazy {
      PluralStringResource("plurals:profile_backup_library_movies", "profile_backup_library_movies", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 59461, 81),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 67657, 81),
      ))
    }

internal val Res.plurals.profile_backup_library_tv_shows: PluralStringResource by lazy {
      PluralStringResource("plurals:profile_backup_library_tv_shows", "profile_backup_library_tv_shows", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 59543, 87),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 67739, 83),
      ))
    }

internal val Res.plurals.profile_library_updates_progress: PluralStringResource by lazy {
      PluralStringResource("plurals:profile_library_updates_progress", "profile_library_updates_progress", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 59631, 124),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 67823, 140),
      ))
    }

internal val Res.plurals.profile_streaming_services_unavailable_saved: PluralStringResource by lazy {
      PluralStringResource("plurals:profile_streaming_services_unavailable_saved", "profile_streaming_services_unavailable_saved", setOf(
        ResourceItem(setOf(), "${resourcePathPrefix}values/strings.main.cvr", 59756, 196),
        ResourceItem(setOf(LanguageQualifier("pt")), "${resourcePathPrefix}values-pt/strings.main.cvr", 67964, 232),
      ))
    }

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
