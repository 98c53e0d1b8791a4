/*
 * Persists library refresh checkpoints as JSON strings in the desktop preferences store, with one
 * property per scope. Loading returns null when the property is missing or fails to decode.
 * Clearing passes null as the scope's value. All storage work runs on the IO dispatcher.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.desktop.data.DesktopLocalPreferencesStore
import com.torririo.seriesorganizer.domain.sync.LibraryRefreshCheckpoint
import com.torririo.seriesorganizer.domain.sync.LibraryRefreshCheckpointStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class DesktopLibraryRefreshCheckpointStore(
    private val preferences: DesktopLocalPreferencesStore,
) : LibraryRefreshCheckpointStore {
    /**
     * Ignoring unknown keys lets stored JSON with extra fields still decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override suspend fun load(scope: String): LibraryRefreshCheckpoint? = withContext(Dispatchers.IO) {
        preferences.read().getProperty(key(scope))?.let {
            json.runCatching { decodeFromString<LibraryRefreshCheckpoint>(it) }.getOrNull()
        }
    }

    override suspend fun save(scope: String, checkpoint: LibraryRefreshCheckpoint) {
        withContext(Dispatchers.IO) {
            preferences.update(mapOf(key(scope) to json.encodeToString(checkpoint)))
        }
    }

    override suspend fun clear(scope: String) {
        withContext(Dispatchers.IO) {
            preferences.update(mapOf(key(scope) to null))
        }
    }

    /**
     * For example, scope "tv" maps to the property libraryRefresh.checkpoint.tv.
     */
    private fun key(scope: String): String = "libraryRefresh.checkpoint.$scope"
}
