/*
 * Groups record kinds into two collections: LIBRARY holds the movie and TV library kinds, and
 * ARCHIVE holds the archived movie and TV kinds.
 */
package com.torririo.seriesorganizer.domain.accountsync

/** Account-sync collection that contains undated records. */
enum class AccountSyncUndatedCategory(
    val kinds: Set<AccountSyncRecordKind>,
) {
    LIBRARY(setOf(AccountSyncRecordKind.LIBRARY_MOVIE, AccountSyncRecordKind.LIBRARY_TV_SHOW)),
    ARCHIVE(setOf(AccountSyncRecordKind.MOVIE_ARCHIVED, AccountSyncRecordKind.TV_ARCHIVED)),
}
