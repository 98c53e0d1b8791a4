package com.torririo.seriesorganizer.desktop.discover

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.repository.MediaSearchRepository

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.update

internal suspend fun DesktopDiscoverSearchModel.loadGenres(
    repository: MediaSearchRepository,
    current: DesktopDiscoverSearchState,
    ) {
        try {
            val genres = repository.getGenres(current.mediaType, contentLanguage)
            // Only apply the genres if the media type has not changed meanwhile.
            mutableState.update { updated ->
                if (updated.mediaType != current.mediaType) {
                    // Returns the state unchanged, because these genres belong to the earlier
                    // media type.
                    updated
                } else {
                    updated.copy(
                        genres = genres,
                        isLoadingGenres = false,
                    )
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so a cancelled load is neither logged nor shown as a genre error.
            throw e
        } catch (e: Throwable) {
            DesktopAppLog.w(
                "DISCOVER",
                "Browse genre load failed mediaType=${current.mediaType} error=${e::class.simpleName}",
            )
            // Clears the loading flag on failure too, so the genre list does not stay loading.
            mutableState.update { updated ->
                updated.copy(
                    isLoadingGenres = false,
                    genreError = true,
                )
            }
        }
    }
