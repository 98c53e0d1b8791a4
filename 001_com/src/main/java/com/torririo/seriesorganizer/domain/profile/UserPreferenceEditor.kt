/*
 * Runs preference edits for one profile one at a time behind a mutex. Each call folds every queued
 * transform onto the repository's current preferences in a single write and returns the written
 * value.
 */
package com.torririo.seriesorganizer.domain.profile

import com.torririo.seriesorganizer.domain.repository.UserPreferencesRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class UserPreferenceEditor(
    private val repository: UserPreferencesRepository,
    private val profileId: String,
) {
    private val mutex = Mutex()
    /**
     * If repository.update throws, transforms stay here and are applied again, ahead of newer
     * ones, on the next call.
     */
    private val pending = mutableListOf<(UserPreferences) -> UserPreferences>()

    suspend fun update(transform: (UserPreferences) -> UserPreferences): UserPreferences =
        mutex.withLock {
            pending += transform
            // Queued edits are applied in order and dropped only after a successful write.
            repository.update(profileId) { current -> pending.fold(current) { updated, edit -> edit(updated) } }
                .also { pending.clear() }
        }
}
