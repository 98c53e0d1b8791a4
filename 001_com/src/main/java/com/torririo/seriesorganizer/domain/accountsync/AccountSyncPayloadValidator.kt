/*
 * Checks an AccountSyncPayload against shape rules, throwing IllegalArgumentException at the first
 * broken rule and returning normally otherwise. Shared checks on version, IDs, revision and
 * timestamp run first, then the when block matches the value type to the record kind.
 */
package com.torririo.seriesorganizer.domain.accountsync

object AccountSyncPayloadValidator {
    fun validate(payload: AccountSyncPayload) {
        require(payload.formatVersion == 1) {
            "Unsupported account-sync payload format."
        }
        require(payload.tmdbId > 0) {
            "Account-sync TMDB ID must be positive."
        }
        // A null revision is skipped and zero passes, so only negative revisions fail.
        payload.baseRevision?.let { require(it >= 0L) { "Account-sync base revision cannot be negative." } }
        // A null timestamp passes for every kind; a set one needs a kind in datedAccountSyncKinds
        // and a value above zero.
        payload.changedAtEpochMillis?.let {
            require(payload.recordKind in datedAccountSyncKinds && it > 0L) {
                "Only membership/archive actions carry a positive change timestamp."
            }
        }
        val episodeKind = payload.recordKind == AccountSyncRecordKind.EPISODE_WATCH
        // For episode watches, a null ID makes the let yield null, which is not equal to true, so
        // it fails just as 0 does; every other kind must leave the ID null.
        require(if (episodeKind) payload.episodeTmdbId?.let { it > 0 } == true else payload.episodeTmdbId == null) {
            "Episode identity must appear only on episode watch records."
        }

        when (payload.recordKind) {
            // For library kinds a null value stands for a removal, so it passes alongside
            // Membership.
            AccountSyncRecordKind.LIBRARY_MOVIE,
            AccountSyncRecordKind.LIBRARY_TV_SHOW -> require(payload.value == null || payload.value is AccountSyncValue.Membership) {
                "Library sync accepts membership or a removal tombstone."
            }
            AccountSyncRecordKind.MOVIE_FAVORITE,
            AccountSyncRecordKind.MOVIE_ARCHIVED,
            AccountSyncRecordKind.TV_FAVORITE,
            AccountSyncRecordKind.TV_ARCHIVED -> require(payload.value is AccountSyncValue.Flag) {
                "Favorite/archive sync requires a flag."
            }
            AccountSyncRecordKind.TV_NOTIFICATION ->
                require(payload.value is AccountSyncValue.Notification) {
                    "Notification sync requires an override."
                }
            AccountSyncRecordKind.MOVIE_WATCH,
            AccountSyncRecordKind.TV_COMPLETED_VIEWINGS,
            AccountSyncRecordKind.EPISODE_WATCH -> {
                // The safe cast turns a null or non-Watch value into the same
                // IllegalArgumentException that require throws.
                val watch = payload.value as? AccountSyncValue.Watch
                    ?: throw IllegalArgumentException("Watch sync requires watch state.")
                require(watch.watchCount >= 0) { "Watch count cannot be negative." }
                require(
                    if (episodeKind) {
                        // Season 0 is accepted but episode 0 is not: season 0 episode 1 passes,
                        // while season 1 episode 0 fails.
                        watch.seasonNumber != null &&
                            watch.seasonNumber >= 0 &&
                            watch.episodeNumber != null &&
                            watch.episodeNumber > 0
                    } else {
                        watch.seasonNumber == null && watch.episodeNumber == null
                    },
                ) {
                    "Episode location must appear only on episode watch records."
                }
            }
        }
    }
}
