/*
 * Writes one reviewed account-sync value into the local Room tables for a profile. apply first
 * validates the payload, then records the field change through RoomAccountSyncFieldChanges, and
 * only then dispatches on the record kind to a single DAO. Library kinds add or remove a
 * membership row. Tracking kinds read the current movie, show or episode row, or a default one
 * when none exists, change only the fields that kind covers, and upsert the result.
 */
package com.torririo.seriesorganizer.data.local

import com.torririo.seriesorganizer.data.local.dao.AccountSyncFieldChangeAccess
import com.torririo.seriesorganizer.data.local.dao.EpisodeTrackingDao
import com.torririo.seriesorganizer.data.local.dao.LibraryEntryDao
import com.torririo.seriesorganizer.data.local.dao.MovieTrackingDao
import com.torririo.seriesorganizer.data.local.dao.TvShowTrackingDao
import com.torririo.seriesorganizer.data.local.entity.EpisodeTrackingEntity
import com.torririo.seriesorganizer.data.local.entity.LibraryEntryEntity
import com.torririo.seriesorganizer.data.local.entity.MovieTrackingEntity
import com.torririo.seriesorganizer.data.local.entity.TvShowTrackingEntity
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayload
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayloadValidator
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRecordKind
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncValue
import com.torririo.seriesorganizer.domain.model.MediaType

class RoomAccountSyncReviewedValueWriter(
    private val library: LibraryEntryDao,
    private val movies: MovieTrackingDao,
    private val shows: TvShowTrackingDao,
    private val episodes: EpisodeTrackingDao,
    private val fieldChanges: AccountSyncFieldChangeAccess
) {
    /**
     * Validation runs before anything is saved, so a payload that fails it leaves both the
     * field-change record and the tracking tables untouched.
     */
    suspend fun apply(profileId: String, payload: AccountSyncPayload) {
        AccountSyncPayloadValidator.validate(payload)
        val tmdbId = payload.tmdbId
        val episodeTmdbId = payload.episodeTmdbId
        val kind = payload.recordKind
        val value = payload.value
        // A new RoomAccountSyncFieldChanges wraps the injected access object on each call, and the
        // change is saved before the target row is written.
        RoomAccountSyncFieldChanges(fieldChanges).save(profileId, payload)
        when (kind) {
            AccountSyncRecordKind.LIBRARY_MOVIE,
            AccountSyncRecordKind.LIBRARY_TV_SHOW -> {
                // The enum name is the stored column value, so LIBRARY_TV_SHOW rows are keyed
                // under "TV_SHOW".
                val mediaType = if (kind == AccountSyncRecordKind.LIBRARY_MOVIE) MediaType.MOVIE else MediaType.TV_SHOW
                // Any value that is not a Membership, including null, is treated as removal from
                // the library.
                val membership = value as? AccountSyncValue.Membership
                if (membership == null) {
                    library.delete(profileId, mediaType.name, tmdbId)
                } else {
                    library.upsert(LibraryEntryEntity(profileId, mediaType.name, tmdbId, membership.addedAtEpochMillis))
                }
            }
            AccountSyncRecordKind.MOVIE_FAVORITE -> {
                // Reading then copying keeps unrelated columns. For example, a row with watchCount
                // 2 and isFavorite true that receives a Flag with enabled false is upserted with
                // watchCount 2 and isFavorite false. A value of another type makes the cast throw
                // ClassCastException.
                val current = movies.get(profileId, tmdbId) ?: MovieTrackingEntity(profileId, tmdbId)
                movies.upsert(current.copy(isFavorite = (value as AccountSyncValue.Flag).enabled))
            }
            AccountSyncRecordKind.MOVIE_ARCHIVED -> {
                val current = movies.get(profileId, tmdbId) ?: MovieTrackingEntity(profileId, tmdbId)
                movies.upsert(current.copy(isArchived = (value as AccountSyncValue.Flag).enabled))
            }
            AccountSyncRecordKind.MOVIE_WATCH -> {
                val current = movies.get(profileId, tmdbId) ?: MovieTrackingEntity(profileId, tmdbId)
                val watch = value as AccountSyncValue.Watch
                movies.upsert(current.copy(watchCount = watch.watchCount, lastWatchedAtEpochMillis = watch.lastWatchedAtEpochMillis))
            }
            AccountSyncRecordKind.TV_FAVORITE -> {
                val current = shows.get(profileId, tmdbId) ?: TvShowTrackingEntity(profileId, tmdbId)
                shows.upsert(current.copy(isFavorite = (value as AccountSyncValue.Flag).enabled))
            }
            AccountSyncRecordKind.TV_ARCHIVED -> {
                val current = shows.get(profileId, tmdbId) ?: TvShowTrackingEntity(profileId, tmdbId)
                shows.upsert(current.copy(isArchived = (value as AccountSyncValue.Flag).enabled))
            }
            AccountSyncRecordKind.TV_NOTIFICATION -> {
                val current = shows.get(profileId, tmdbId) ?: TvShowTrackingEntity(profileId, tmdbId)
                // The override is stored as its enum constant name.
                shows.upsert(current.copy(notificationOverride = (value as AccountSyncValue.Notification).notificationOverride.name))
            }
            AccountSyncRecordKind.TV_COMPLETED_VIEWINGS -> {
                val current = shows.get(profileId, tmdbId) ?: TvShowTrackingEntity(profileId, tmdbId)
                val watch = value as AccountSyncValue.Watch
                // For shows the Watch count is written to timesWatched rather than a watchCount
                // column.
                shows.upsert(current.copy(timesWatched = watch.watchCount, lastWatchedAtEpochMillis = watch.lastWatchedAtEpochMillis))
            }
            AccountSyncRecordKind.EPISODE_WATCH -> {
                val watch = value as AccountSyncValue.Watch
                // Episode rows are keyed by the episode id as well, so a null id throws
                // IllegalArgumentException before any episode read or write.
                val episodeId = requireNotNull(episodeTmdbId)
                // Season and episode numbers are required only when no row exists yet. An existing
                // row keeps its stored numbers, and those in the Watch are ignored.
                val current = episodes.get(profileId, tmdbId, episodeId) ?: EpisodeTrackingEntity(
                    profileId = profileId,
                    tvShowId = tmdbId,
                    episodeId = episodeId,
                    seasonNumber = requireNotNull(watch.seasonNumber),
                    episodeNumber = requireNotNull(watch.episodeNumber)
                )
                episodes.upsert(current.copy(watchCount = watch.watchCount, lastWatchedAtEpochMillis = watch.lastWatchedAtEpochMillis))
            }
        }
    }
}
