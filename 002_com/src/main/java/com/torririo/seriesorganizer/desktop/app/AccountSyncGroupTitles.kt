/*
 * Looks up a title for each account-sync review group in turn and returns them keyed by list
 * position, with failed lookups stored as null.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.accountsync.AccountSyncReviewGroup
import java.util.concurrent.CancellationException

suspend fun accountSyncGroupTitles(
    groups: List<AccountSyncReviewGroup>,
    titleLookup: suspend (movie: Boolean, tmdbId: Int) -> String?,
): Map<Int, String?> =
    groups.mapIndexed { index, group ->
        index to (
            try {
                titleLookup(
                    group.movie,
                    group.tmdbId,
                )
            } catch (e: CancellationException) {
                // Cancellation must propagate; other lookup failures just leave the title empty.
                throw e
            } catch (_: Exception) {
                null
            }
            )
    }.toMap()
