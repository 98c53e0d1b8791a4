/*
 * Maps a profile's library sync status between its stored row and the domain model. The set of
 * failed targets is stored as one comma-separated string of type:id tokens, which decodeTargetIds
 * parses back.
 */
package com.torririo.seriesorganizer.data.local.mapper

import com.torririo.seriesorganizer.data.local.entity.LibrarySyncStatusEntity
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.sync.LibrarySyncOrigin
import com.torririo.seriesorganizer.domain.sync.LibrarySyncStatus
import com.torririo.seriesorganizer.domain.sync.LibrarySyncTargetId

/**
 * A missing row (null receiver) yields a default LibrarySyncStatus, so the result is never null.
 */
fun LibrarySyncStatusEntity?.toLibrarySyncStatus(): LibrarySyncStatus = this?.let { entity ->
    LibrarySyncStatus(
        lastSuccessfulAtEpochMillis = entity.lastSuccessfulAtEpochMillis,
        lastSuccessfulOrigin = LibrarySyncOrigin.fromStoredValue(entity.lastSuccessfulOrigin),
        lastFailedAtEpochMillis = entity.lastFailedAtEpochMillis,
        lastFailedOrigin = LibrarySyncOrigin.fromStoredValue(entity.lastFailedOrigin),
        failedTargets = entity.failedTargets,
        totalTargets = entity.totalTargets,
        failedTargetIds = decodeTargetIds(entity.failedTargetIds)
    )
} ?: LibrarySyncStatus()

fun LibrarySyncStatus.toEntity(profileId: String): LibrarySyncStatusEntity = LibrarySyncStatusEntity(
    profileId = profileId,
    lastSuccessfulAtEpochMillis = lastSuccessfulAtEpochMillis,
    lastSuccessfulOrigin = lastSuccessfulOrigin?.name,
    lastFailedAtEpochMillis = lastFailedAtEpochMillis,
    lastFailedOrigin = lastFailedOrigin?.name,
    failedTargets = failedTargets,
    totalTargets = totalTargets,
    failedTargetIds = failedTargetIds
        ?.sortedWith(compareBy({ it.mediaType.name }, { it.mediaId }))
        ?.joinToString(",") { "${it.mediaType.name}:${it.mediaId}" }
)

/**
 * Returns null for null input, and also for the whole value when any token is malformed. The
 * return null inside the inline map leaves this function, not just the lambda, so only a fully
 * well-formed list yields a set.
 */
private fun decodeTargetIds(value: String?): Set<LibrarySyncTargetId>? {
    if (value == null) return null
    // An empty string is how an empty set is stored. Splitting it would yield one empty token, and
    // that token would make the result null.
    if (value.isEmpty()) return emptySet()

    return value.split(',').map { encoded ->
        val parts = encoded.split(':', limit = 2)
        val mediaType = parts.getOrNull(0)
            ?.let { rawType -> MediaType.entries.firstOrNull { it.name == rawType } }
            ?: return null
        // Ids of zero or below are rejected, so a token ending in :0 makes the whole result null.
        val mediaId = parts.getOrNull(1)?.toIntOrNull()?.takeIf { it > 0 } ?: return null
        LibrarySyncTargetId(mediaType, mediaId)
    }.toSet()
}
