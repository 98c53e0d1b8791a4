/*
 * Builds one TV show view by joining its metadata and season content from two stores. It also runs
 * recovery or refresh through an optional refresh service. loadIfMissing recovers only when the
 * first combined snapshot is missing content. refresh always asks the service to refresh the show.
 * Both return UNAVAILABLE when no service was supplied. Both log ordinary exceptions and then
 * rethrow them through getOrThrow, so callers still see every failure.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.library.TvShowMetadataRecoveryResult
import com.torririo.seriesorganizer.domain.library.hasMissingTvShowContent
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.repository.TvShowContentStore
import com.torririo.seriesorganizer.domain.repository.TvShowMetadataStore
import com.torririo.seriesorganizer.domain.sync.LibraryMetadataRefreshService

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

class DesktopTvShowDetailsLoader(
    private val metadataStore: TvShowMetadataStore,
    private val contentStore: TvShowContentStore,
    private val refreshService: LibraryMetadataRefreshService?,
) {
    /**
     * Emits again whenever either store emits, and emits null whenever metadata is null, whatever
     * the seasons are.
     */
    fun observe(tvShowId: Int): Flow<TvShow?> = combine(
        metadataStore.observe(tvShowId),
        contentStore.observe(tvShowId),
    ) { metadata, seasons ->
        metadata?.copy(seasons = seasons)
    }

    suspend fun loadIfMissing(
        tvShowId: Int,
        language: String,
    ): DesktopTvShowDetailsLoadResult {
        // Takes only the current snapshot and does not wait for later emissions.
        val initial = observe(tvShowId).first()
        if (!hasMissingTvShowContent(initial)) return DesktopTvShowDetailsLoadResult.CACHED
        // The service is checked only after content is found missing, so a complete cached show
        // still reports CACHED without a service.
        val service = refreshService ?: return DesktopTvShowDetailsLoadResult.UNAVAILABLE

        DesktopAppLog.i("TV_DETAILS", "TV content recovery started show=$tvShowId")
        return runCatching {
            val result = service.recoverTvShowIfMissing(tvShowId, language)
            // Reads the stores again so the log shows what was actually stored after recovery, not
            // what the service reported.
            val cached = observe(tvShowId).first()
            // Regular seasons are those with seasonNumber above 0. For example, seasons 0, 1 and 2
            // with episodeCount 3, 10 and 8 give cachedRegularSeasons=2 and
            // expectedRegularEpisodes=18.
            DesktopAppLog.i(
                "TV_DETAILS",
                "TV content recovery completed show=$tvShowId " +
                        "reportedSeasons=${cached?.numberOfSeasons} reportedEpisodes=${cached?.numberOfEpisodes} " +
                        "cachedRegularSeasons=${cached?.seasons?.count { it.seasonNumber > 0 }} " +
                        "expectedRegularEpisodes=${cached?.seasons?.filter { it.seasonNumber > 0 }?.sumOf { it.episodeCount }} " +
                        "cachedRegularEpisodes=${cached?.seasons?.filter { it.seasonNumber > 0 }?.sumOf { it.episodes.size }} " +
                        "stillMissing=${hasMissingTvShowContent(cached)}",
            )
            // Maps each recovery outcome to the loader's result, so a successful recovery reports
            // REFRESHED.
            when (result) {
                TvShowMetadataRecoveryResult.CACHED -> DesktopTvShowDetailsLoadResult.CACHED
                TvShowMetadataRecoveryResult.RECOVERED -> DesktopTvShowDetailsLoadResult.REFRESHED
            }
        }.onFailure { error ->
            // Only ordinary exceptions are logged; cancellation and errors pass through untouched
            if (error is CancellationException || error !is Exception) throw error
            // Logs only the exception class name. getOrThrow then rethrows the same exception.
            DesktopAppLog.w("TV_DETAILS", "TV content recovery failed show=$tvShowId error=${error::class.simpleName}")
        }.getOrThrow()
    }

    suspend fun refresh(
        tvShowId: Int,
        language: String,
    ): DesktopTvShowDetailsLoadResult {
        val service = refreshService ?: return DesktopTvShowDetailsLoadResult.UNAVAILABLE
        DesktopAppLog.i("TV_DETAILS", "TV metadata refresh started show=$tvShowId")
        return runCatching {
            // Holds the error passed to the callback so the real cause can be thrown instead of a
            // generic one.
            var refreshFailure: Throwable? = null
            val summary = service.refreshTarget(
                MediaType.TV_SHOW,
                tvShowId,
                language,
            ) { _, error -> refreshFailure = error }
            // If failures are counted but the callback recorded no error, a generic
            // IllegalStateException is thrown instead.
            if (summary.failedTargets > 0) throw refreshFailure ?: IllegalStateException("TV metadata refresh failed")
            DesktopAppLog.i("TV_DETAILS", "TV metadata refresh completed show=$tvShowId")
            DesktopTvShowDetailsLoadResult.REFRESHED
        }.onFailure { error ->
            // Only ordinary exceptions are logged; cancellation and errors pass through untouched
            if (error is CancellationException || error !is Exception) throw error
            // Unlike recovery, a failed refresh is logged at error level with the exception
            // attached.
            DesktopAppLog.e("TV_DETAILS", "TV metadata refresh failed show=$tvShowId error=${error::class.simpleName}", error)
        }.getOrThrow()
    }
}
