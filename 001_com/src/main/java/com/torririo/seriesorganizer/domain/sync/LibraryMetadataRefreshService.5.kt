package com.torririo.seriesorganizer.domain.sync

import com.torririo.seriesorganizer.domain.model.Episode
import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.model.Season
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.repository.LibrarySyncRepository
import com.torririo.seriesorganizer.domain.repository.TitleDetailsProvider
import com.torririo.seriesorganizer.domain.repository.TvShowContentProvider
import java.util.concurrent.CancellationException

class LibraryMetadataRefreshService(
    private val librarySyncRepository: LibrarySyncRepository,
    private val titleDetailsProvider: TitleDetailsProvider,
    private val tvShowContentProvider: TvShowContentProvider,
) : LibraryMetadataRefresher {
    private companion object

    /**
     * Counts of what a refresh added or changed compared with the stored show.
     */
    private data class TvShowChanges(
        val newSeasons: Int,
        val newEpisodes: Int,
        val changedEpisodeAirDates: Int,
    )

    /**
     * Si la temporada descargada trae menos episodios de los esperados, intenta descargarla
     * en el idioma alternativo ("en-US" si el idioma actual es "pt-PT", si no "pt-PT") y
     * completa la lista con los episodios de esa descarga, conservando los originales por id.
     *
     * Si la descarga alternativa falla, o si la temporada o sus episodios no coinciden en
     * identidad o numeración, devuelve la temporada descargada sin cambios.
     */
    private suspend fun recoverMissingLocalizedEpisodes(
        tvShowId: Int,
        expectedSeason: Season,
        downloadedSeason: Season,
        currentLanguage: String,
    ): Season {
        /**
         * Nothing is missing, so no second request is made.
         */
        if (downloadedSeason.episodes.size >= expectedSeason.episodeCount) return downloadedSeason
        val alternateLanguage = if (currentLanguage == "pt-PT") "en-US" else "pt-PT"
        val alternateSeason =
            try {
                tvShowContentProvider.getTvShowSeason(tvShowId, expectedSeason.seasonNumber, alternateLanguage)
            } catch (throwable: Exception) {
                // Coroutine cancellation is rethrown so it propagates; any other failure just
                // keeps the downloaded season.
                if (throwable is CancellationException) throw throwable
                return downloadedSeason
            }
        /**
         * The alternate season must hold exactly the expected count, otherwise merging could not
         * complete the list.
         */
        if (alternateSeason.id != downloadedSeason.id ||
            alternateSeason.seasonNumber != downloadedSeason.seasonNumber ||
            alternateSeason.episodes.size != expectedSeason.episodeCount
        ) {
            return downloadedSeason
        }
        val originalById = downloadedSeason.episodes.associateBy { it.id }
        /**
         * Duplicate ids would collapse in associateBy, making the id lookup ambiguous, so recovery
         * is abandoned.
         */
        if (originalById.size != downloadedSeason.episodes.size) return downloadedSeason
        val alternateById = alternateSeason.episodes.associateBy { it.id }
        if (alternateById.size != alternateSeason.episodes.size) return downloadedSeason
        // Si la identidad o numeracion de algun episodio cambia, rechazamos
        // la recuperacion en lugar de mezclar episodios.
        val identityChanged = downloadedSeason.episodes.any { episode ->
            val alternate = alternateById[episode.id]
            alternate == null ||
                alternate.seasonNumber != episode.seasonNumber ||
                alternate.episodeNumber != episode.episodeNumber
        }
        if (identityChanged) return downloadedSeason
        /**
         * Keeps the alternate download's order and size, swapping in the original episode wherever
         * its id exists. For example, with 10 expected, 7 downloaded and 10 alternate episodes,
         * the result is the 7 originals plus 3 alternate ones, with episodeCount 10.
         */
        val recovered = alternateSeason.episodes.map { alternate ->
            originalById[alternate.id] ?: alternate
        }
        return downloadedSeason.copy(episodeCount = recovered.size, episodes = recovered)
    }

    /**
     * Descarga los detalles de una película, los valida y guarda su instantánea.
     * Return LibrarySyncSummary Resumen con un objetivo correcto y una película actualizada más
     */
    private suspend fun refreshMovie(
        movieId: Int,
        currentLanguage: String,
        summary: LibrarySyncSummary,
    ): LibrarySyncSummary {
        val refreshedMovie = titleDetailsProvider.getMovieDetails(movieId, currentLanguage)
        // If validation throws, the snapshot is never committed.
        LibrarySyncSnapshotValidator.validateMovie(movieId, refreshedMovie)
        librarySyncRepository.commitMovieSnapshot(refreshedMovie)

        return summary.copy(
            succeededTargets = summary.succeededTargets + 1,
            moviesUpdated = summary.moviesUpdated + 1,
        )
    }

    /**
     * Calcula los cambios en una serie de televisión desde el último sincronizado.
     * @param oldTvShow Serie de televisión anterior
     * @param refreshedSeasons Temporadas refrescadas independientemente de haber o no cambios
     * @return Cambios en la serie de televisión (correspondientes a las seasons - episodes)
     */
    private fun calculateTvShowChanges(
        oldTvShow: TvShow?,
        refreshedSeasons: List<Season>,
    ): TvShowChanges {
        // With no previous show, every refreshed season and episode counts as new.
        val oldSeasons = oldTvShow?.seasons ?: emptyList()
        val existingSeasons = oldSeasons.map { it.seasonNumber }.toSet()
        // Episodes are matched by season and episode number, not by id; with duplicate keys the
        // last one wins.
        val existingEpisodeKeys =
            oldSeasons
                .flatMap { it.episodes }
                .associateBy { it.seasonNumber to it.episodeNumber }
        val refreshedEpisodes = refreshedSeasons.flatMap { it.episodes }

        val newSeasons = refreshedSeasons.count { it.seasonNumber !in existingSeasons }
        val newEpisodes = refreshedEpisodes.count { episode ->
            (episode.seasonNumber to episode.episodeNumber) !in existingEpisodeKeys
        }
        val changedEpisodeAirDates = refreshedEpisodes.count { episode ->
            val existingEpisode = existingEpisodeKeys[episode.seasonNumber to episode.episodeNumber]
            // Only episodes already stored can count as an air date change; unseen ones count only
            // as new episodes.
            existingEpisode != null && existingEpisode.airDate != episode.airDate
        }

        return TvShowChanges(
            newSeasons = newSeasons,
            newEpisodes = newEpisodes,
            changedEpisodeAirDates = changedEpisodeAirDates,
        )
    }
}
