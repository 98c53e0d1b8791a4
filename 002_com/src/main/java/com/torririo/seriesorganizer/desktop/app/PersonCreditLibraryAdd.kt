/*
 * Runs one Library add for a person credit and reports the outcome through two MutableState keys,
 * each a media type and id pair. The error key is set on failure, and the adding key is cleared on
 * every exit. The service gets two callbacks: one passes the item to onLibraryItemAdded, and the
 * other starts poster caching on preferenceScope.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.library.LibraryAddService
import com.torririo.seriesorganizer.domain.library.LibraryPosterRequest
import com.torririo.seriesorganizer.domain.model.Media
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.LibraryPosterStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/** Adds a media item from a person's credits to the Library and always clears the adding key afterwards. */
suspend fun CoroutineScope.addPersonCreditToLibrary(
    libraryAddService: LibraryAddService,
    media: Media,
    activeProfileId: String,
    contentLanguage: String,
    key: Pair<MediaType, Int>,
    onLibraryItemAdded: (Media) -> Unit,
    preferenceScope: CoroutineScope,
    libraryPosterStorage: LibraryPosterStorage?,
    personCreditAddErrorKey: MutableState<Pair<MediaType, Int>?>,
    personCreditAddingKey: MutableState<Pair<MediaType, Int>?>,
) {
    try {
        libraryAddService.add(
            media = media,
            activeProfileId = activeProfileId,
            contentLanguage = contentLanguage,
            onOptimisticAdd = { onLibraryItemAdded(media) },
            cachePosterAsync = { request: LibraryPosterRequest ->
                preferenceScope.launch {
                    // The poster job runs in preferenceScope, so it can outlive this call and its
                    // failures never reach the catch below; with no storage it does nothing.
                    libraryPosterStorage?.let { ensurePosterAfterCreditAdd(it, request) }
                }
            },
        )
        DesktopAppLog.i(
            "LIBRARY",
            "Person credit added to Library mediaType=${media.mediaType} mediaId=${media.id}",
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops rather than being logged and flagged as
        // a failed add.
        throw e
    } catch (e: Throwable) {
        personCreditAddErrorKey.value = key
        DesktopAppLog.e(
            "LIBRARY",
            "Person credit Library add failed mediaType=${media.mediaType} mediaId=${media.id} error=${e::class.simpleName}",
            e,
        )
    } finally {
        // Cleared in finally so the credit never stays marked as adding, even after cancellation.
        personCreditAddingKey.value = null
    }
}
