/*
 * Marks all of a profile's releases as read in the series and movie repositories, then updates the
 * shown matches and a status message. It reuses the clearing flag as its busy indicator.
 */
package com.torririo.seriesorganizer.desktop.feed

import androidx.compose.runtime.MutableState
import com.torririo.seriesorganizer.domain.feed.RssMovieReleaseRepository
import com.torririo.seriesorganizer.domain.feed.RssReleaseRepository
import java.util.concurrent.CancellationException

internal suspend fun markAllReleasesRead(
    repository: RssReleaseRepository,
    profileId: String,
    movieRepository: RssMovieReleaseRepository,
    allReadMessage: String,
    readError: String,
    clearing: MutableState<Boolean>,
    matches: MutableState<List<DisplayRelease>>,
    refreshMessage: MutableState<String?>
) {
    clearing.value = true
    try {
        repository.markAllRead(profileId)
        movieRepository.markAllRead(profileId)
        // Each item is copied with isRead set; if either repository call throws, the list keeps
        // its old state.
        matches.value = matches.value.map { it.copy(isRead = true) }
        refreshMessage.value = allReadMessage
    } catch (error: CancellationException) {
        // Cancellation propagates instead of showing readError.
        throw error
    } catch (error: Exception) {
        refreshMessage.value = readError
    } finally {
        clearing.value = false
    }
}
