/*
 * Looks up localized titles, episode names and episode title translations for a profile and
 * language, for use when matching titles detected in the browser. Episode names and episode
 * aliases are read from the language store first, fetched from the optional TV content provider
 * only on a cache miss, and then written back to the store. Title aliases always go through the
 * optional search repository and cache only what matched. Coroutine cancellation is always
 * rethrown; other failures are logged under the WATCH tag and yield an empty map or null.
 */
package com.torririo.seriesorganizer.desktop.watch

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.TitleSearchRepository
import com.torririo.seriesorganizer.domain.repository.TvShowContentProvider
import com.torririo.seriesorganizer.domain.watch.WatchDetectedTitle
import com.torririo.seriesorganizer.domain.watch.WatchTitleKey
import com.torririo.seriesorganizer.domain.watch.normalizedWatchTitle
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class DesktopBrowserWatchTranslationLookup(
    private val search: TitleSearchRepository?,
    private val tvContent: TvShowContentProvider?,
    private val store: DesktopBrowserWatchLanguageStore,
) {
    /**
     * Returns localized titles only for search hits that are in the given library entries and
     * whose localized title normalizes to one of the expected names. For example, a detected "Foo"
     * with library show 7 returns {TV_SHOW 7: ["Foo"]} when the search hit for id 7 is titled
     * "Foo".
     */
    suspend fun titleAliases(
        profileId: String,
        language: String,
        detected: WatchDetectedTitle,
        entries: List<LibraryEntry>,
    ): Map<WatchTitleKey, List<String>> {
        val repository = search ?: return emptyMap()
        val libraryKeys = entries.map { WatchTitleKey(it.mediaType, it.mediaId) }.toSet()
        // A non-blank show title takes precedence over the plain title, and alternate titles are
        // added after it. Names that normalize to empty are dropped, and duplicates by normalized
        // form keep their first spelling.
        val expected = listOfNotNull(detected.showTitle?.takeIf { it.isNotBlank() } ?: detected.title)
            .plus(detected.alternateTitles)
            .filter { normalizedWatchTitle(it).isNotEmpty() }
            .distinctBy(::normalizedWatchTitle)
        val normalizedExpected = expected.map(::normalizedWatchTitle).toSet()
        val resolved = linkedMapOf<WatchTitleKey, String>()
        expected.forEach { title ->
            val mediaTypes = if (!detected.showTitle.isNullOrBlank()) {
                listOf(MediaType.TV_SHOW)
            } else {
                listOf(MediaType.MOVIE, MediaType.TV_SHOW)
            }
            mediaTypes.forEach { mediaType ->
                try {
                    val results = when (mediaType) {
                        MediaType.MOVIE -> repository.searchMovies(title, language, true)
                            .map { WatchTitleKey(mediaType, it.id) to it.title }
                        MediaType.TV_SHOW -> repository.searchTvShows(title, language, true)
                            .map { WatchTitleKey(mediaType, it.id) to it.title }
                    }
                    results.forEach { (key, localized) ->
                        if (key in libraryKeys && normalizedWatchTitle(localized) in normalizedExpected) {
                            // A later match for the same key replaces the stored title but keeps
                            // the key's original insertion position.
                            resolved[key] = localized
                        }
                    }
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    DesktopAppLog.w(
                        "WATCH",
                        "Second-language title lookup failed type=$mediaType error=${error::class.simpleName}",
                    )
                }
            }
        }
        if (resolved.isNotEmpty()) {
            // A cancelled lookup stops here instead of writing a partial result to the cache.
            currentCoroutineContext().ensureActive()
            try {
                store.saveTitleAliases(profileId, language, resolved)
            } catch (error: Exception) {
                DesktopAppLog.w("WATCH", "Second-language title cache failed error=${error::class.simpleName}")
            }
        }
        return resolved.mapValues { listOf(it.value) }
    }

    suspend fun episodeNames(
        profileId: String,
        language: String,
        showId: Int,
        season: Int,
    ): Map<Int, String>? {
        // Season zero or negative skips both the cache and the provider.
        if (season <= 0) return null
        store.episodeNames(profileId, language, showId, season)?.let { return it }
        val repository = tvContent ?: return null
        return try {
            // Episodes with a non-positive number or a blank name are dropped; if an episode
            // number repeats, the last name wins.
            val names = repository.getTvShowSeason(showId, season, language)?.episodes.orEmpty()
                .filter { it.episodeNumber > 0 && it.name.isNotBlank() }
                .associate { it.episodeNumber to it.name }
            currentCoroutineContext().ensureActive()
            // An empty result is returned but not cached, so the next call queries the provider
            // again.
            if (names.isNotEmpty()) {
                try {
                    store.saveEpisodeNames(profileId, language, showId, season, names)
                } catch (error: Exception) {
                    DesktopAppLog.w("WATCH", "Second-language episode cache failed error=${error::class.simpleName}")
                }
            }
            names
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            DesktopAppLog.w("WATCH", "Second-language episode lookup failed error=${error::class.simpleName}")
            // Null marks a failed lookup, as distinct from an empty map for a season that has no
            // usable names.
            null
        }
    }

    suspend fun episodeAliases(
        profileId: String,
        language: String,
        showId: Int,
        season: Int,
        episode: Int,
        allowRemoteLookup: Boolean = true,
    ): List<String>? {
        // A cached list is returned even when empty, since empty results are stored below.
        store.episodeAliases(profileId, language, showId, season, episode)?.let { return it }
        // With remote lookup disabled, a cache miss returns null without calling the provider.
        if (!allowRemoteLookup) return null
        val repository = tvContent ?: return null
        return try {
            // Only the primary language subtag is compared, ignoring case: "pt-BR" matches
            // translations tagged "pt" or "PT-PT".
            val baseLanguage = language.substringBefore('-')
            val aliases = repository.getEpisodeNameTranslations(showId, season, episode)
                .filter { it.language.substringBefore('-').equals(baseLanguage, ignoreCase = true) }
                .map { it.name.trim() }
                .filter(String::isNotBlank)
                .distinctBy(::normalizedWatchTitle)
            currentCoroutineContext().ensureActive()
            // A failed save falls into the outer handler, so it is logged as a lookup failure and
            // the method returns null.
            store.saveEpisodeAliases(profileId, language, showId, season, episode, aliases)
            aliases
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            DesktopAppLog.w("WATCH", "Episode translation lookup failed error=${error::class.simpleName}")
            null
        }
    }
}
