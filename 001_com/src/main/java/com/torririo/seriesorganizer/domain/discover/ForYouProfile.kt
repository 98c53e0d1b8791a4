/*
 * Builds a "For You" taste profile from the user's library for one media type, then uses it to
 * shape recommendations. buildForYouTasteProfile scores each library item of that type as a
 * ForYouSeed and sums seed scores per genre to choose the top genres. The other two functions take
 * seeds paired with recommendation lists. rankForYouRecommendations merges those lists into one
 * scored ranking, and buildForYouSeedRecommendations cuts them into per-seed lanes. All three are
 * pure and share no state.
 */
package com.torririo.seriesorganizer.domain.discover

import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.Media
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.Movie
import com.torririo.seriesorganizer.domain.model.TvShow
import com.torririo.seriesorganizer.domain.tracking.EpisodeTracking
import com.torririo.seriesorganizer.domain.tracking.MovieTracking
import com.torririo.seriesorganizer.domain.tracking.TvShowTracking
import kotlin.math.min

/**
 * Turns each seed's recommendations into a lane. Items whose ids are in the library or top picks
 * are dropped, and repeated ids keep their first occurrence. The lane is then capped at laneSize,
 * and a seed whose lane ends up empty is left out. Duplicates are removed only within a lane, not
 * across lanes. laneSize must not be negative, and zero yields no lanes.
 */
fun <T : Media> buildForYouSeedRecommendations(
    recommendationPairs: List<Pair<ForYouSeed, List<T>>>,
    libraryIds: Set<Int>,
    topPickIds: Set<Int>,
    laneSize: Int
): List<ForYouSeedRecommendations<T>> {
    return recommendationPairs.mapNotNull { (seed, recommendations) ->
        val filtered = recommendations
            .filterNot { it.id in libraryIds || it.id in topPickIds }
            .distinctBy { it.id }
            .take(laneSize)
        if (filtered.isEmpty()) null else ForYouSeedRecommendations(seed = seed, items = filtered)
    }
}

fun <T : Media> rankForYouRecommendations(
    recommendationPairs: List<Pair<ForYouSeed, List<T>>>,
    libraryIds: Set<Int>,
    topGenreIds: Set<Int>
): List<T> {
    // Linked maps keep first-seen order, and sortedByDescending is stable, so items with equal
    // scores stay in the order they first appeared.
    val itemsById = linkedMapOf<Int, T>()
    val scoresById = linkedMapOf<Int, Double>()
    recommendationPairs.forEach { (seed, recommendations) ->
        recommendations.forEachIndexed { index, recommendation ->
            if (recommendation.id in libraryIds) return@forEachIndexed
            // An id seen again under another seed replaces the stored object but adds to the same
            // score.
            itemsById[recommendation.id] = recommendation
            // A seed score of 7 at index 0 gives 7 × 0.5 = 3.5. With two top genres this adds 0.5
            // more, for 4.0. Genre affinity is added on every appearance, so items recommended by
            // several seeds gain it repeatedly.
            val rankWeight = 1.0 / (index + 2)
            val genreAffinity = recommendation.genres.count { it.id in topGenreIds } * 0.25
            scoresById[recommendation.id] = (scoresById[recommendation.id] ?: 0.0) +
                (seed.score * rankWeight) +
                genreAffinity
        }
    }
    return scoresById.entries
        .sortedByDescending { it.value }
        .mapNotNull { itemsById[it.key] }
}

fun buildForYouTasteProfile(
    mediaType: MediaType,
    libraryEntries: List<LibraryEntry>,
    tvShows: List<TvShow>,
    movies: List<Movie>,
    tvTracking: List<TvShowTracking>,
    movieTracking: List<MovieTracking>,
    episodeTracking: List<EpisodeTracking>,
    includeArchived: Boolean
): ForYouTasteProfile {
    // Only ids of the requested type count. Ids with no matching show or movie, or archived ones
    // when includeArchived is false, produce no seed.
    val libraryIds = libraryEntries
        .asSequence()
        .filter { it.mediaType == mediaType }
        .map { it.mediaId }
        .toSet()

    // Seeds come out sorted by score, highest first, with case-insensitive title order breaking
    // ties.
    val seeds = when (mediaType) {
        MediaType.TV_SHOW -> {
            val showById = tvShows.associateBy { it.id }
            val trackingByShowId = tvTracking.associateBy { it.tvShowId }
            // Episodes in season 0 or below are ignored, matching the regular-episode total used
            // for the completion ratio.
            val episodeTrackingByShowId = episodeTracking
                .asSequence()
                .filter { it.seasonNumber > 0 }
                .groupBy { it.tvShowId }
            libraryIds.mapNotNull { showId ->
                val show = showById[showId] ?: return@mapNotNull null
                val tracking = trackingByShowId[showId]
                if (tracking?.isArchived == true && !includeArchived) return@mapNotNull null
                val showEpisodes = episodeTrackingByShowId[showId].orEmpty()
                val watchedEpisodeCount = showEpisodes.count { it.watchCount > 0 }
                val regularEpisodeCount = show.seasons
                    .filter { it.seasonNumber > 0 }
                    .sumOf { it.episodes.size }
                val completionRatio = if (regularEpisodeCount > 0) {
                    watchedEpisodeCount.toDouble() / regularEpisodeCount.toDouble()
                } else {
                    0.0
                }
                // Each view past the first counts as a rewatch, so an episode watched 3 times adds
                // 2.
                val totalRewatches = showEpisodes.sumOf { ((it.watchCount - 1).coerceAtLeast(0)) }
                val isFavorite = tracking?.isFavorite == true
                val showLevelWatchCount = tracking?.timesWatched ?: 0
                val watchedBonus = when {
                    watchedEpisodeCount > 0 || showLevelWatchCount > 0 -> 2.0
                    else -> 0.0
                }
                // A favourite show with 10 of 20 episodes watched and no show-level watches scores
                // 1 + 4 + 2 + 2 = 9. The maximum is 20.
                val score = 1.0 +
                    (if (isFavorite) 4.0 else 0.0) +
                    watchedBonus +
                    (completionRatio * 4.0) +
                    min(showLevelWatchCount * 1.5, 6.0) +
                    min(totalRewatches / 8.0, 3.0)
                // Watching takes precedence over favouriting when choosing the reason.
                val reason = when {
                    watchedEpisodeCount > 0 || showLevelWatchCount > 0 -> ForYouSeedReason.WATCHED
                    isFavorite -> ForYouSeedReason.FAVORITE
                    else -> ForYouSeedReason.LIBRARY
                }
                ForYouSeed(
                    mediaType = MediaType.TV_SHOW,
                    mediaId = show.id,
                    title = show.title,
                    genreIds = show.genres.map { it.id }.filter { it > 0 }.toSet(),
                    score = score,
                    reason = reason
                )
            }
        }
        MediaType.MOVIE -> {
            val movieById = movies.associateBy { it.id }
            val trackingByMovieId = movieTracking.associateBy { it.movieId }
            libraryIds.mapNotNull { movieId ->
                val movie = movieById[movieId] ?: return@mapNotNull null
                val tracking = trackingByMovieId[movieId]
                if (tracking?.isArchived == true && !includeArchived) return@mapNotNull null
                val watchCount = tracking?.watchCount ?: 0
                val isFavorite = tracking?.isFavorite == true
                // Three watches give 2 × 1.5 = 3. The 6.0 cap is reached at five watches, so a
                // movie scores at most 13.
                val repeatedWatchBonus = min((watchCount - 1).coerceAtLeast(0) * 1.5, 6.0)
                val score = 1.0 +
                    (if (isFavorite) 4.0 else 0.0) +
                    (if (watchCount > 0) 2.0 else 0.0) +
                    repeatedWatchBonus
                val reason = when {
                    watchCount > 0 -> ForYouSeedReason.WATCHED
                    isFavorite -> ForYouSeedReason.FAVORITE
                    else -> ForYouSeedReason.LIBRARY
                }
                ForYouSeed(
                    mediaType = MediaType.MOVIE,
                    mediaId = movie.id,
                    title = movie.title,
                    genreIds = movie.genres.map { it.id }.filter { it > 0 }.toSet(),
                    score = score,
                    reason = reason
                )
            }
        }
    }.sortedWith(
        compareByDescending<ForYouSeed> { it.score }
            .thenBy { it.title.lowercase() }
    )

    // Each genre's weight is the sum of the scores of the seeds carrying it. Genres in seeds
    // scoring 9 and 5 weigh 14. The five heaviest genres are kept.
    val topGenreIds = seeds
        .flatMap { seed -> seed.genreIds.map { genreId -> genreId to seed.score } }
        .groupBy({ it.first }, { it.second })
        .mapValues { (_, scores) -> scores.sum() }
        .entries
        .sortedByDescending { it.value }
        .map { it.key }
        .take(5)

    return ForYouTasteProfile(
        seeds = seeds,
        topGenreIds = topGenreIds
    )
}
