package com.torririo.seriesorganizer.tmdb

import com.torririo.seriesorganizer.domain.model.Episode
import com.torririo.seriesorganizer.domain.model.EpisodeSummary
import com.torririo.seriesorganizer.domain.model.Genre
import com.torririo.seriesorganizer.domain.model.Season
import com.torririo.seriesorganizer.domain.model.TvShow
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.get
import io.ktor.client.request.parameter

suspend fun HttpClient.getTmdbTvShowDetails(tvShowId: Int, language: String): TvShow {
    val response = get("tv/$tvShowId") {
        // With expectSuccess on, a non-2xx reply throws a Ktor ResponseException before any body
        // is read, so an error payload is never parsed as a TmdbTvDetailsDto.
        expectSuccess = true
        parameter("language", language)
    }
    return response.body<TmdbTvDetailsDto>().toDomain()
}

/**
 * Seasons come back without episodes. An absent next or last episode stays null.
 */
fun TmdbTvDetailsDto.toDomain(): TvShow =
    TvShow(
        id = id,
        name = name,
        originalName = originalName,
        posterPath = posterPath,
        backdropPath = backdropPath,
        overview = overview,
        originalLanguage = originalLanguage,
        popularity = popularity,
        voteAverage = voteAverage,
        voteCount = voteCount,
        genres = genres.map { Genre(id = it.id, name = it.name) },
        firstAirDate = firstAirDate,
        lastAirDate = lastAirDate,
        status = status,
        inProduction = inProduction,
        tagline = tagline,
        homepage = homepage,
        numberOfSeasons = numberOfSeasons,
        numberOfEpisodes = numberOfEpisodes,
        episodeRunTimes = episodeRunTimes,
        seasons = seasons.map(TmdbSeasonSummaryDto::toDomain),
        nextEpisodeToAir = nextEpisodeToAir?.toDomain(),
        lastEpisodeToAir = lastEpisodeToAir?.toDomain(),
    )

/**
 * A summary season carries TMDB's reported episodeCount but no episodes, so callers must not take
 * episodes.size as the count here.
 */
private fun TmdbSeasonSummaryDto.toDomain(): Season =
    Season(
        id = id,
        seasonNumber = seasonNumber,
        name = name,
        overview = overview,
        posterPath = posterPath,
        airDate = airDate,
        episodeCount = episodeCount,
        episodes = emptyList(),
    )

private fun TmdbEpisodeSummaryDto.toDomain(): EpisodeSummary =
    EpisodeSummary(
        id = id,
        name = name,
        overview = overview,
        airDate = airDate,
        seasonNumber = seasonNumber,
        episodeNumber = episodeNumber,
    )

/**
 * Here the count is derived from the list actually returned, and episodes are sorted by
 * episodeNumber so their order never depends on the response order.
 */
private fun TmdbSeasonDetailsDto.toDomain(): Season =
    Season(
        id = id,
        seasonNumber = seasonNumber,
        name = name,
        overview = overview,
        posterPath = posterPath,
        airDate = airDate,
        episodeCount = episodes.size,
        episodes = episodes.sortedBy(TmdbEpisodeDto::episodeNumber).map(TmdbEpisodeDto::toDomain),
    )

private fun TmdbEpisodeDto.toDomain(): Episode =
    Episode(
        id = id,
        seasonNumber = seasonNumber,
        episodeNumber = episodeNumber,
        name = name,
        overview = overview,
        airDate = airDate,
        stillPath = stillPath,
        runtime = runtime,
        voteAverage = voteAverage,
        voteCount = voteCount,
    )
