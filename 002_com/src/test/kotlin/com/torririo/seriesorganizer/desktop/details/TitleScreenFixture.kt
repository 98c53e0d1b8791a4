/*
 * Builds the desktop data store on a given folder plus the TMDB search and TV repositories, all
 * answered by a local stub HTTP server started on a fixed port, for the UI and model tests. Fields
 * are initialised top to bottom, so the server is started before any repository exists. The
 * refresh and add services are built over that same store, so writes through either land in one
 * library. awaitState lets a test suspend until a StateFlow reaches a wanted state, or fail after
 * fifteen seconds.
 */
package com.torririo.seriesorganizer.desktop.details

import com.torririo.seriesorganizer.desktop.data.DesktopDataStore
import com.torririo.seriesorganizer.domain.library.LibraryAddService
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.LibraryPosterStorage
import com.torririo.seriesorganizer.domain.sync.LibraryMetadataRefreshService
import com.torririo.seriesorganizer.stubs.TmdbStubServer
import com.torririo.seriesorganizer.tmdb.TmdbTitleSearchRepository
import com.torririo.seriesorganizer.tmdb.TmdbTvContentRepository
import java.nio.file.Path
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

/**
 * The real data store on a temporary folder and the TMDB repositories, wired as DesktopAppContainer
 * wires them, answered by the local stand-in. The repositories read TMDB_API_BASE_URL, which the
 * Surefire configuration points at STUB_PORT.
 */
class TitleScreenFixture(dataDirectory: Path) : AutoCloseable {
    val stub = TmdbStubServer().start(STUB_PORT)
    /**
     * The store is created under dataDirectory, so tests that use separate temporary folders keep
     * separate library data.
     */
    val store = DesktopDataStore.create(dataDirectory)
    val search = TmdbTitleSearchRepository.create("token")
    private val tv = TmdbTvContentRepository.create("token")
    /**
     * refresh reads and writes sync state through the same store whose repositories
     * libraryAddService uses below, and libraryAddService is handed refresh as its
     * metadataRefreshService.
     */
    val refresh = LibraryMetadataRefreshService(
        store.librarySyncRepository,
        search,
        tv,
        freshnessStore = store.libraryMetadataFreshnessStore,
        statusRepository = store.librarySyncStatusRepository,
    )
    val libraryAddService = LibraryAddService(
        metadataStore = store.libraryFallbackMetadataStore,
        libraryRepository = store.libraryRepository,
        metadataRefreshService = refresh,
        statusRepository = store.librarySyncStatusRepository,
    )
    val profileId = store.activeProfileId
    /**
     * Synchronized so that removePoster calls from coroutines on other threads and reads by the
     * test don't race. Each removal is kept as a type and id pair in call order.
     */
    val removedPosters: MutableList<Pair<MediaType, Int>> = java.util.Collections.synchronizedList(mutableListOf())
    /**
     * Never yields a poster URI or file and only records removals.
     */
    val posters = object : LibraryPosterStorage {
        override fun localPosterUri(mediaType: MediaType, mediaId: Int, posterPath: String?): String? = null
        override suspend fun ensurePoster(mediaType: MediaType, mediaId: Int, posterPath: String?): String? = null
        override suspend fun removePoster(mediaType: MediaType, mediaId: Int) {
            removedPosters += mediaType to mediaId
        }
    }

    /**
     * The server stops last, after the repositories that send it requests and the store that
     * persists data have been closed.
     */
    override fun close() {
        search.close()
        tv.close()
        store.close()
        stub.stop()
    }

    companion object {
        /**
         * The repositories find the server through the build-configured base URL, not through this
         * constant, so the two must agree.
         */
        const val STUB_PORT = 18793
    }
}

/** Waits, on real time since the models run on Dispatchers.IO, for a state that passes [check]. */
suspend fun <T> StateFlow<T>.awaitState(check: (T) -> Boolean): T = withTimeout(15_000) { first(check) }
