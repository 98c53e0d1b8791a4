/*
 * Scans a chosen local folder for media that matches the library, then records which files are
 * present. It first builds title aliases for each entry from the detail loaders and the browser
 * language store, reading each Compose state holder's current value. Those aliases, the library
 * entries, the metadata and the marker options go to the scanner. The scan result then drives a
 * reconcile call on the read repository, and the same result is returned to the caller.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.torririo.seriesorganizer.desktop.details.movie.DesktopMovieDetailsLoader
import com.torririo.seriesorganizer.desktop.details.tv.DesktopTvShowDetailsLoader
import com.torririo.seriesorganizer.desktop.localmedia.DesktopLocalMediaScan
import com.torririo.seriesorganizer.desktop.localmedia.DesktopLocalMediaScanner
import com.torririo.seriesorganizer.desktop.localmedia.localMediaFileId
import com.torririo.seriesorganizer.desktop.localmedia.localMediaRootId
import com.torririo.seriesorganizer.desktop.watch.DesktopBrowserWatchLanguageStore
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.localmedia.EpisodeMarkerOptions
import com.torririo.seriesorganizer.domain.localmedia.LocalMediaReadRepository
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import com.torririo.seriesorganizer.domain.watch.WatchTitleKey
import java.nio.file.Path
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

internal suspend fun scanLocalMedia(
    localMediaScanner: DesktopLocalMediaScanner,
    root: Path,
    browserMatchLanguage: MutableState<String?>,
    browserLanguageStore: DesktopBrowserWatchLanguageStore,
    activeProfileId: String,
    libraryEntries: State<List<LibraryEntry>>,
    tvShowDetailsLoader: DesktopTvShowDetailsLoader,
    movieDetailsLoader: DesktopMovieDetailsLoader,
    titleMetadata: State<List<TitleMetadata>>,
    episodeMarkerOptions: MutableState<EpisodeMarkerOptions>,
    localMediaReadRepository: LocalMediaReadRepository,
): DesktopLocalMediaScan {
    // Alternate titles per library entry: the original title plus the aliases
    // stored for the browser match language, if one is set.
    val language = browserMatchLanguage.value
    // With no match language set, only original titles serve as aliases.
    val browserLocalizedAliases = if (language != null) {
        browserLanguageStore.titleAliases(activeProfileId, language, libraryEntries.value)
    } else {
        emptyMap()
    }
    val aliases = buildMap {
        for (entry in libraryEntries.value) {
            // A failed details load just leaves the original title null, while cancellation and
            // non-Exception throwables are rethrown so that coroutine cancellation and errors
            // still propagate.
            val originalTitle = runCatching {
                when (entry.mediaType) {
                    // first() takes only the current emission, and a null details value yields no
                    // original title.
                    MediaType.TV_SHOW -> tvShowDetailsLoader.observe(entry.mediaId).first()?.originalTitle
                    MediaType.MOVIE -> movieDetailsLoader.observe(entry.mediaId).first()?.originalTitle
                }
            }
                .onFailure { exception ->
                    if (exception is CancellationException || exception !is Exception) throw exception
                }
                .getOrNull()
            val key = WatchTitleKey(entry.mediaType, entry.mediaId)
            // Example: original "Dark" plus stored aliases ["Dark", " "] becomes ["Dark"] after
            // blank filtering and deduplication, and an entry with nothing left gets no map key.
            val aliasesForEntry = (listOfNotNull(originalTitle) + (browserLocalizedAliases[key] ?: emptyList()))
                .filter(String::isNotBlank)
                .distinct()
            if (aliasesForEntry.isNotEmpty()) put(key, aliasesForEntry)
        }
    }

    val scan = localMediaScanner.scan(
        selectedRoot = root,
        entries = libraryEntries.value,
        metadata = titleMetadata.value,
        titleAliases = aliases,
        markerOptions = episodeMarkerOptions.value,
    )
    // The reconcile is authoritative only when the scan reports zero inaccessible items, so an
    // inaccessibleCount of 2 passes false. File ids are collected into an insertion-ordered set,
    // which drops duplicates.
    localMediaReadRepository.reconcileScan(
        profileId = activeProfileId,
        rootId = localMediaRootId(scan.root),
        presentFileIds = scan.files
            .mapTo(linkedSetOf()) { file -> localMediaFileId(scan.root, file.path) },
        authoritative = scan.inaccessibleCount == 0,
    )
    return scan
}
