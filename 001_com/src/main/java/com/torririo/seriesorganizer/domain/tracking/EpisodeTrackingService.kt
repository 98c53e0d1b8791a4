/*
 * Routes each episode-tracking change through the repository's mutate call, which hands the stored
 * record to a pure transition from EpisodeTrackingActions and receives its result, tagged with a
 * SyncWatchIntent. Each method first settles the profile, show and episode keys. markUnseen and
 * watchAgain take those keys from the current record, and the UpNextEpisode paths take them from
 * the episode. The transitions never see the callers' current arguments, only the repository's
 * existing value.
 */
package com.torririo.seriesorganizer.domain.tracking

import com.torririo.seriesorganizer.domain.accountsync.SyncWatchIntent
import com.torririo.seriesorganizer.domain.model.Episode
import com.torririo.seriesorganizer.domain.repository.EpisodeTrackingRepository

/**
 * Aplica las transiciones puras de [EpisodeTrackingActions] a través de
 * [EpisodeTrackingRepository.mutate], marcando cada cambio con su [SyncWatchIntent].
 */
object EpisodeTrackingService {
    /**
     * Variante de [markSeen] para un [UpNextEpisode]. Devuelve `null` si el episodio no tiene un id
     * válido (nulo o no positivo); si no, delega en [markSeen].
     */
    suspend fun markSeen(
        profileId: String,
        episode: UpNextEpisode,
        watchedAtEpochMillis: Long,
        todayIsoDate: String,
        repository: EpisodeTrackingRepository,
    ): EpisodeTracking? {
        // Null, zero and negative ids all count as absent; for example, episodeId 0 returns null
        // before the repository is touched.
        val episodeId = episode.episodeId
        if (episodeId == null || episodeId <= 0) return null
        // Episode mínimo armado con los datos del UpNextEpisode; los campos que no trae quedan en null
        val cachedEpisode = Episode(
            episodeId,
            episode.seasonNumber,
            episode.episodeNumber,
            episode.episodeName,
            episode.overview,
            episode.airDate,
            null,
            null,
            null,
            null,
        )
        // Passing null for current changes nothing, because the overload below ignores that
        // argument.
        return markSeen(
            profileId = profileId,
            tvShowId = episode.tvShowId,
            episode = cachedEpisode,
            current = null,
            watchedAtEpochMillis = watchedAtEpochMillis,
            todayIsoDate = todayIsoDate,
            repository = repository,
        )
    }

    /**
     * Marca el episodio como visto. El estado anterior lo entrega el repositorio dentro de la
     * mutación; [current] no se usa.
     */
    suspend fun markSeen(
        profileId: String,
        tvShowId: Int,
        episode: Episode,
        current: EpisodeTracking?,
        watchedAtEpochMillis: Long,
        todayIsoDate: String,
        repository: EpisodeTrackingRepository,
    ): EpisodeTracking? {
        // Inside the lambda, existing is the record the repository holds for these keys, so the
        // transition works from stored state and not from a caller's snapshot.
        return repository.mutate(
            profileId = profileId,
            tvShowId = tvShowId,
            episodeId = episode.id,
            syncIntent = SyncWatchIntent.MARK_SEEN,
        ) { existing ->
            EpisodeTrackingActions.markSeen(
                profileId = profileId,
                tvShowId = tvShowId,
                episode = episode,
                current = existing,
                watchedAtEpochMillis = watchedAtEpochMillis,
                todayIsoDate = todayIsoDate,
            )
        }
    }

    suspend fun markUnseen(
        current: EpisodeTracking?,
        repository: EpisodeTrackingRepository,
    ): EpisodeTracking? {
        // Without a current record there are no keys to address the row, so this returns null and
        // writes nothing.
        if (current == null) return null
        return repository.mutate(
            profileId = current.profileId,
            tvShowId = current.tvShowId,
            episodeId = current.episodeId,
            syncIntent = SyncWatchIntent.MARK_UNSEEN,
        ) { existing ->
            EpisodeTrackingActions.markUnseen(existing)
        }
    }

    suspend fun watchAgain(
        episode: Episode,
        current: EpisodeTracking?,
        watchedAtEpochMillis: Long,
        todayIsoDate: String,
        repository: EpisodeTrackingRepository,
    ): EpisodeTracking? {
        // The keys come from current, not from episode.id, so a different episode passed here
        // would be applied to the record current identifies.
        if (current == null) return null
        return repository.mutate(
            profileId = current.profileId,
            tvShowId = current.tvShowId,
            episodeId = current.episodeId,
            syncIntent = SyncWatchIntent.WATCH_AGAIN,
        ) { existing ->
            EpisodeTrackingActions.watchAgain(
                episode = episode,
                current = existing,
                watchedAtEpochMillis = watchedAtEpochMillis,
                todayIsoDate = todayIsoDate,
            )
        }
    }

    suspend fun recordWatch(
        profileId: String,
        episode: UpNextEpisode,
        current: EpisodeTracking?,
        watchedAtEpochMillis: Long,
        repository: EpisodeTrackingRepository,
    ): EpisodeTracking? {
        // Here only a null id is rejected. An id of zero or below still reaches the repository,
        // unlike in the UpNextEpisode overload of markSeen.
        val episodeId = episode.episodeId ?: return null
        return repository.mutate(
            profileId = profileId,
            tvShowId = episode.tvShowId,
            episodeId = episodeId,
            syncIntent = SyncWatchIntent.RECORD_WATCH,
        ) { existing ->
            EpisodeTrackingActions.recordWatch(profileId, episode, existing, watchedAtEpochMillis)
        }
    }
}
