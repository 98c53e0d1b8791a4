/*
 * Converts per-profile movie tracking records between the stored entity and the domain model.
 * Favourite, archived, watch count and last-watched time are copied field for field with no
 * checks, so the values round-trip unchanged.
 */
package com.torririo.seriesorganizer.data.local.mapper

import com.torririo.seriesorganizer.data.local.entity.MovieTrackingEntity
import com.torririo.seriesorganizer.domain.tracking.MovieTracking

fun MovieTrackingEntity.toDomain(): MovieTracking =
    MovieTracking(
        profileId = profileId,
        movieId = movieId,
        isFavorite = isFavorite,
        isArchived = isArchived,
        watchCount = watchCount,
        lastWatchedAtEpochMillis = lastWatchedAtEpochMillis
    )

fun MovieTracking.toEntity(): MovieTrackingEntity =
    MovieTrackingEntity(
        profileId = profileId,
        movieId = movieId,
        isFavorite = isFavorite,
        isArchived = isArchived,
        watchCount = watchCount,
        lastWatchedAtEpochMillis = lastWatchedAtEpochMillis
    )
