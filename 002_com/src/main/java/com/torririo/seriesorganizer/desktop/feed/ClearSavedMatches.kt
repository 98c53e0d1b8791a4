/*
 * Deletes a profile's saved releases from both the series and movie repositories, then resets the
 * on-screen feed: matches emptied, selection cleared, reload counter bumped and a status message
 * set. The clearing flag brackets the whole operation.
 */
package com.torririo.seriesorganizer.desktop.feed

import androidx.compose.runtime.MutableState
import com.torririo.seriesorganizer.domain.feed.RssMovieReleaseRepository
import com.torririo.seriesorganizer.domain.feed.RssReleaseRepository
import java.util.concurrent.CancellationException
import kotlin.collections.emptyList

internal suspend fun clearSavedMatches(
    repository: RssReleaseRepository,
    profileId: String,
    movieRepository: RssMovieReleaseRepository,
    savedClearedMessage: String,
    refreshError: String,
    clearing: MutableState<Boolean>,
    matches: MutableState<List<DisplayRelease>>,
    selected: MutableState<DisplayRelease?>,
    reloadKey: MutableState<Int>,
    refreshMessage: MutableState<String?>
) {
    clearing.value = true
    try {
        repository.clearSavedReleases(profileId)
        movieRepository.clearSavedReleases(profileId)
        matches.value = emptyList()
        selected.value = null
        // Each successful clear gives reloadKey a new value (3 becomes 4), even when matches was
        // already empty.
        reloadKey.value = reloadKey.value + 1
        refreshMessage.value = savedClearedMessage
    } catch (error: CancellationException) {
        // Rethrown so coroutine cancellation is not reported as a refresh error.
        throw error
    } catch (error: Exception) {
        refreshMessage.value = refreshError
    } finally {
        // Runs on success, failure and cancellation, so clearing never stays true.
        clearing.value = false
    }
}
