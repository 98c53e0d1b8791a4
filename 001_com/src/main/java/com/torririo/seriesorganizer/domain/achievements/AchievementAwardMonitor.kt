package com.torririo.seriesorganizer.domain.achievements

import com.torririo.seriesorganizer.domain.repository.EpisodeTrackingRepository
import com.torririo.seriesorganizer.domain.repository.MovieTrackingRepository
import com.torririo.seriesorganizer.domain.repository.UserPreferencesRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Observes the tracking state and preferences of one profile and, whenever they change, records
 * any achievements that are now eligible. The caller decides what to do with the returned
 * [AchievementId]s.
 *
 * Emits only when newly-awarded achievements were recorded — never an empty list.
 */
class AchievementAwardMonitor(
    private val episodes: EpisodeTrackingRepository,
    private val movies: MovieTrackingRepository,
    private val preferences: UserPreferencesRepository,
    private val awards: AchievementAwardService,
    private val nowEpochMillis: () -> Long,
) {
    /**
     * Nothing is emitted until all three sources have emitted once. After that, a change in any
     * one re-runs recordEligible with the latest values of the other two. The clock is read per
     * change, and empty results are dropped.
     */
    fun newlyAwarded(profileId: String): Flow<List<AchievementId>> = combine(
        episodes.observeForProfile(profileId),
        movies.observeForProfile(profileId),
        preferences.observe(profileId),
    ) { episodeTracking, movieTracking, settings ->
        Triple(episodeTracking, movieTracking, settings.achievementsEnabled)
    }.map { (episodeTracking, movieTracking, enabled) ->
        awards.recordEligible(profileId, episodeTracking, movieTracking, enabled, nowEpochMillis())
    }.filter { it.isNotEmpty() }
}
