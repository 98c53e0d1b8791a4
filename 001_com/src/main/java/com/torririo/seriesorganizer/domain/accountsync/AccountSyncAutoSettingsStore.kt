/*
 * Reads and writes automatic sync settings; by default, observe emits a single snapshot from read
 * and then completes.
 */
package com.torririo.seriesorganizer.domain.accountsync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface AccountSyncAutoSettingsStore {
    fun read(): AccountSyncAutoSettings

    fun observe(): Flow<AccountSyncAutoSettings> = flow {
        emit(read())
    }

    fun write(settings: AccountSyncAutoSettings)
}
