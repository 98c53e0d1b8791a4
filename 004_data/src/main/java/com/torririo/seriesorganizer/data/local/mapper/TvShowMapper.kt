package com.torririo.seriesorganizer.data.local.mapper

import com.torririo.seriesorganizer.data.local.entity.TvShowEntity
import com.torririo.seriesorganizer.domain.model.EpisodeSummary
import com.torririo.seriesorganizer.domain.model.Genre
import com.torririo.seriesorganizer.domain.model.TvShow

/**
 * Run times are parsed leniently: a stored "42, 45 ,x" becomes [42, 45], with each piece trimmed
 * and any piece that is not an integer dropped, and a null column gives an empty list. An episode
 * summary is built only when both its season and episode numbers are non-null. If either is null,
 * the summary is null even when the id, name or air date columns hold values. The stored numbers
 * are narrowed with toInt.
 */
internal fun TvShowEntity.toDomain(genres: List<Genre> = emptyList()): TvShow =
    TvShow(
        id = id,
        title = title,
        originalTitle = originalTitle,
        posterPath = posterPath,
        backdropPath = backdropPath,
        overview = overview,
        originalLanguage = originalLanguage,
        popularity = popularity,
        voteAverage = voteAverage,
        voteCount = voteCount,
        genres = genres,
        firstAirDate = firstAirDate,
        lastAirDate = lastAirDate,
        status = status,
        inProduction = inProduction,
        tagline = tagline,
        homepage = homepage,
        numberOfSeasons = numberOfSeasons,
        numberOfEpisodes = numberOfEpisodes,
        episodeRunTimes = episodeRunTimesCsv
            ?.split(",")
            ?.mapNotNull { it.trim().toIntOrNull() }
            ?: emptyList(),
        seasons = emptyList(),
        nextEpisodeToAir =
            nextEpisodeSeasonNumber
                ?.let { season ->
                    nextEpisodeNumber?.let { episode ->
                        EpisodeSummary(
                            id = nextEpisodeId,
                            name = nextEpisodeName,
                            overview = nextEpisodeOverview,
                            airDate = nextEpisodeAirDate,
                            seasonNumber = season.toInt(),
                            episodeNumber = episode.toInt(),
                        )
                    }
                },
        lastEpisodeToAir =
            lastEpisodeSeasonNumber
                ?.let { season ->
                    lastEpisodeNumber?.let { episode ->
                        EpisodeSummary(
                            id = lastEpisodeId,
                            name = lastEpisodeName,
                            overview = lastEpisodeOverview,
                            airDate = lastEpisodeAirDate,
                            seasonNumber = season.toInt(),
                            episodeNumber = episode.toInt(),
                        )
                    }
                },
    )

internal fun TvShow.toEntity(): TvShowEntity =
    TvShowEntity(
        id = id,
        title = title,
        originalTitle = originalTitle,
        posterPath = posterPath,
        backdropPath = backdropPath,
        overview = overview,
        originalLanguage = originalLanguage,
        popularity = popularity,
        voteAverage = voteAverage,
        voteCount = voteCount,
        firstAirDate = firstAirDate,
        lastAirDate = lastAirDate,
        status = status,
        inProduction = inProduction,
        tagline = tagline,
        homepage = homepage,
        numberOfSeasons = numberOfSeasons,
        numberOfEpisodes = numberOfEpisodes,
        episodeRunTimesCsv = episodeRunTimes.takeIf { it.isNotEmpty() }?.joinToString(","),
        nextEpisodeId = nextEpisodeToAir?.id,
        nextEpisodeName = nextEpisodeToAir?.name,
        nextEpisodeOverview = nextEpisodeToAir?.overview,
        nextEpisodeAirDate = nextEpisodeToAir?.airDate,
        nextEpisodeSeasonNumber = nextEpisodeToAir?.seasonNumber,
        nextEpisodeNumber = nextEpisodeToAir?.episodeNumber,
        lastEpisodeId = lastEpisodeToAir?.id,
        lastEpisodeName = lastEpisodeToAir?.name,
        lastEpisodeOverview = lastEpisodeToAir?.overview,
        lastEpisodeAirDate = lastEpisodeToAir?.airDate,
        lastEpisodeSeasonNumber = lastEpisodeToAir?.seasonNumber,
        lastEpisodeNumber = lastEpisodeToAir?.episodeNumber,
    )
