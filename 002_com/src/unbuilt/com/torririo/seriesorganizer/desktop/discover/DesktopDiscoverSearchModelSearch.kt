/*
 * Runs a title search for the state's media type and writes the outcome into the model's state
 * flow. On success it stores the results, clears searchError and then caches metadata for titles
 * already in the library. On failure it logs the exception class and stores an empty list with
 * searchError set. Both paths clear isSearching.
 */
package com.torririo.seriesorganizer.desktop.discover

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.model.MediaType

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.update

internal suspend fun DesktopDiscoverSearchModel.search(
    current: DesktopDiscoverSearchState,
    normalizedQuery: String,
    ) {
        try {
            val results =
                when (current.mediaType) {
                    MediaType.TV_SHOW -> {
                        titleSearchRepository.searchTvShows(
                            normalizedQuery,
                            contentLanguage,
                            includeAdultContent,
                        )
                    }
                    MediaType.MOVIE -> {
                        titleSearchRepository.searchMovies(
                            normalizedQuery,
                            contentLanguage,
                            includeAdultContent,
                        )
                    }
                }
            DesktopAppLog.i(
                "DISCOVER",
                "Search completed mediaType=${current.mediaType} resultCount=${results.size}",
            )
            mutableState.update { updated ->
                updated.copy(
                    isSearching = false,
                    items = results,
                    searchError = false,
                )
            }
            // This runs after the state update, so the results are already published. An exception
            // here is caught below and replaces them with an empty list and the error flag.
            cacheMetadataForExistingLibraryTitles(results)
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates instead of being caught by the Throwable branch
            // and shown as a failed search.
            throw e
        } catch (e: Throwable) {
            DesktopAppLog.e(
                "DISCOVER",
                "Search failed mediaType=${current.mediaType} error=${e::class.simpleName}",
            )
            mutableState.update { updated ->
                updated.copy(
                    isSearching = false,
                    items = emptyList(),
                    searchError = true,
                )
            }
        }
    }
