/*
 * Converts TV show seasons and episodes between stored rows and domain models. Domain seasons and
 * episodes carry no show id, so the write direction takes tvShowId as a parameter. A stored season
 * holds no episodes, so reading one needs its episode rows passed in.
 */
package com.torririo.seriesorganizer.data.local.mapper

import com.torririo.seriesorganizer.data.local.entity.EpisodeEntity
import com.torririo.seriesorganizer.data.local.entity.SeasonEntity
import com.torririo.seriesorganizer.domain.model.Episode
import com.torririo.seriesorganizer.domain.model.Season

fun EpisodeEntity.toEpisode(): Episode = Episode(
    id = id,
    seasonNumber = seasonNumber,
    episodeNumber = episodeNumber,
    name = name,
    overview = overview,
    airDate = airDate,
    stillPath = stillPath,
    runtimeMinutes = runtimeMinutes,
    voteAverage = voteAverage,
    voteCount = voteCount
)

/**
 * episodes is not filtered by season, so callers must pass only this season's rows. They are
 * sorted by episodeNumber, and episodeCount is copied from the row, not derived from the list.
 */
fun SeasonEntity.toSeason(episodes: List<EpisodeEntity>): Season = Season(
    id = id,
    seasonNumber = seasonNumber,
    name = name,
    overview = overview,
    posterPath = posterPath,
    airDate = airDate,
    episodeCount = episodeCount,
    episodes = episodes.sortedBy { it.episodeNumber }.map(EpisodeEntity::toEpisode)
)

fun Episode.toEpisodeEntity(tvShowId: Int): EpisodeEntity = EpisodeEntity(
    tvShowId = tvShowId,
    seasonNumber = seasonNumber,
    episodeNumber = episodeNumber,
    id = id,
    name = name,
    overview = overview,
    airDate = airDate,
    stillPath = stillPath,
    runtimeMinutes = runtimeMinutes,
    voteAverage = voteAverage,
    voteCount = voteCount
)

/**
 * The season's episodes are not written here; each must be written separately with
 * toEpisodeEntity.
 */
fun Season.toSeasonEntity(tvShowId: Int): SeasonEntity = SeasonEntity(
    tvShowId = tvShowId,
    seasonNumber = seasonNumber,
    id = id,
    name = name,
    overview = overview,
    posterPath = posterPath,
    airDate = airDate,
    episodeCount = episodeCount
)
