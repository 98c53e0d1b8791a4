/*
 * Persists the automatic account-sync frequency and daily time through the desktop preferences
 * store and offers them as a flow that is created on first collection. `observe` seeds that flow
 * with `read()`, and both `read` and `write` push their results into it once it exists, so
 * collectors see later changes. The instance monitor guards the shared `state` field for all three
 * paths.
 */
package com.torririo.seriesorganizer.desktop.data

import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoPolicy
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoSettings
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoSettingsStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class DesktopAccountSyncAutoSettingsStore(
    private val preferences: DesktopLocalPreferencesStore,
) : AccountSyncAutoSettingsStore {
    /**
     * Stays null until the first `observe` collection, so `read` and `write` skip publishing
     * before anyone listens.
     */
    private var state: MutableStateFlow<AccountSyncAutoSettings>? = null

    override fun observe(): Flow<AccountSyncAutoSettings> = flow {
        val source = synchronized(this@DesktopAccountSyncAutoSettingsStore) {
            // Uses the same monitor as the `@Synchronized` methods, and `read()` re-enters it, so
            // only one flow is ever created.
            state ?: MutableStateFlow(read()).also { state = it }
        }
        emitAll(source.asStateFlow())
    }

    @Synchronized
    override fun read(): AccountSyncAutoSettings {
        val values = preferences.read()
        return AccountSyncAutoSettings(
            frequency = AccountSyncAutoPolicy.desktopFrequency(values.getProperty(FREQUENCY)),
            dailyTimeMinutes = values.getProperty(DAILY_TIME_MINUTES)
                ?.toIntOrNull()
                ?.takeIf { it in 0 until AccountSyncAutoSettings.MINUTES_PER_DAY }
                ?: AccountSyncAutoSettings.DEFAULT_DAILY_TIME_MINUTES,
        ).also { settings ->
            state?.value = settings
        }
    }

    @Synchronized
    override fun write(settings: AccountSyncAutoSettings) {
        preferences.update(
            mapOf(
                FREQUENCY to AccountSyncAutoPolicy.desktopFrequency(settings.frequency.name).name,
                DAILY_TIME_MINUTES to settings.dailyTimeMinutes.toString(),
            ),
        )
        // Publishes the frequency normalized by `desktopFrequency`, the same form a later `read()`
        // would return, so collectors don't see a value the store would not reload.
        state?.value = settings.copy(
            frequency = AccountSyncAutoPolicy.desktopFrequency(settings.frequency.name),
        )
    }

    private companion object {
        const val FREQUENCY = "sync.frequency"
        const val DAILY_TIME_MINUTES = "sync.daily_time_minutes"
    }
}
