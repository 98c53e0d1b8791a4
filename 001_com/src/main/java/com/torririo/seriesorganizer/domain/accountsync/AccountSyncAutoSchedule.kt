/*
 * Decides whether an automatic sync may start now for a profile and account pair, and records
 * attempt times and retry backoff. tryReserve reads the last attempt time from the store, applies
 * either the cooldown and retry rules for ENABLED or the schedule check in isDue, and saves the
 * new attempt time when it grants. recordAutomaticOutcome and recordManualAttempt set or clear the
 * retry state, both in an in-memory map and in the store. All three public methods run under one
 * mutex.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.auth.AccountId
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The clock and zone are functions, so each call reads fresh values rather than values fixed at
 * construction.
 */
class AccountSyncAutoSchedule(
    private val attempts: AccountSyncAutoAttemptStore,
    private val nowEpochMillis: () -> Long = {
        System.currentTimeMillis()
    },
    private val localZone: () -> ZoneId = {
        ZoneId.systemDefault()
    },
) {
    // Holding this lock makes the read of the last attempt and the save of the new one one step,
    // so two concurrent callers cannot both reserve.
    private val mutex = Mutex()

    // A key that is present with a null value means there is known to be no pending retry, while
    // an absent key means the store must be read; hence the `in` checks rather than a plain get.
    private val retries =
        LinkedHashMap<Pair<String, AccountId>, AccountSyncAutoRetryState?>()

    suspend fun tryReserve(
        profileId: String,
        accountId: AccountId,
        settings: AccountSyncAutoSettings,
        trigger: AccountSyncAutoTrigger = AccountSyncAutoTrigger.PERIODIC,
    ): Boolean =
        mutex.withLock {
            validate(profileId, accountId)
            if (settings.frequency == AccountSyncAutoFrequency.OFF) {
                return@withLock false
            }
            val now = nowEpochMillis()
            // A negative clock reading throws IllegalArgumentException instead of being saved.
            require(now >= 0L) {
                "Automatic sync clock cannot be negative."
            }
            val last = attempts.lastAttemptEpochMillis(profileId, accountId)
            if (settings.frequency == AccountSyncAutoFrequency.ENABLED) {
                val scope = profileId to accountId
                val retry =
                    if (scope in retries) retries[scope] else attempts.retryState(
                        profileId,
                        accountId,
                    )
                // A pending retry governs the next attempt unless the clock went back past the last attempt.
                if (retry == null || (last != null && now < last)) {
                    val minimumInterval =
                        when (trigger) {
                            AccountSyncAutoTrigger.PERIODIC -> AccountSyncAutoPolicy.INTERVAL_MILLIS
                            AccountSyncAutoTrigger.FOREGROUND -> AccountSyncAutoPolicy.FOREGROUND_COOLDOWN_MILLIS
                            AccountSyncAutoTrigger.LOCAL_CHANGE -> AccountSyncAutoPolicy.EDIT_COOLDOWN_MILLIS
                        }
                    // For example, with last = 1000, now = 1500 and a cooldown of 1000, the gap of
                    // 500 is too short, so this denies. If now is before last, this check is
                    // skipped and the attempt is granted.
                    if (last != null && now >= last && now - last < minimumInterval) {
                        return@withLock false
                    }
                } else if (now < retry.nextAttemptEpochMillis) {
                    return@withLock false
                }
                // Granting saves only the attempt time, and the retry state is left for
                // recordAutomaticOutcome to change.
                attempts.saveAttemptEpochMillis(profileId, accountId, now)
                return@withLock true
            }
            // Covers HOURLY, EVERY_12_HOURS and DAILY; OFF has already returned.
            if (!isDue(settings, last, now, localZone())) {
                return@withLock false
            }
            attempts.saveAttemptEpochMillis(profileId, accountId, now)
            true
        }

    suspend fun recordManualAttempt(
        profileId: String,
        accountId: AccountId,
    ) = mutex.withLock {
        validate(profileId, accountId)
        val now = nowEpochMillis()
        require(now >= 0L) {
            "Automatic sync clock cannot be negative."
        }
        attempts.saveAttemptEpochMillis(profileId, accountId, now)
        // A manual attempt clears any backoff in both the cache and the store.
        retries[profileId to accountId] = null
        attempts.saveRetryState(profileId, accountId, null)
    }

    suspend fun recordAutomaticOutcome(
        profileId: String,
        accountId: AccountId,
        failed: Boolean,
    ) = mutex.withLock {
        val scope = profileId to accountId
        val current = if (scope in retries) retries[scope] else attempts.retryState(profileId, accountId)
        val retry =
            if (failed) {
                // The count is capped at 6, so the delay stops growing after the sixth failure:
                // null gives 1, and 6 stays 6.
                val failureCount =
                    ((current?.failureCount ?: 0) + 1).coerceAtMost(
                        6,
                    )
                // addExact throws ArithmeticException on overflow before the cache or the store is
                // written.
                AccountSyncAutoRetryState(
                    failureCount = failureCount,
                    nextAttemptEpochMillis =
                        Math.addExact(
                            nowEpochMillis(),
                            AccountSyncAutoPolicy.retryDelayMillis(failureCount),
                        ),
                )
            } else {
                // A success clears the backoff.
                null
            }
        retries[scope] = retry
        attempts.saveRetryState(profileId, accountId, retry)
    }

    // A missing, negative or future last attempt counts as due, so a reset or backward clock does
    // not block syncing.
    private fun isDue(
        settings: AccountSyncAutoSettings,
        lastAttemptEpochMillis: Long?,
        nowEpochMillis: Long,
        zone: ZoneId,
    ): Boolean =
        lastAttemptEpochMillis == null ||
            lastAttemptEpochMillis < 0L ||
            nowEpochMillis < lastAttemptEpochMillis ||
            when (settings.frequency) {
                AccountSyncAutoFrequency.OFF -> false
                AccountSyncAutoFrequency.ENABLED -> nowEpochMillis - lastAttemptEpochMillis >= AccountSyncAutoPolicy.INTERVAL_MILLIS
                AccountSyncAutoFrequency.HOURLY -> nowEpochMillis - lastAttemptEpochMillis >= HOUR_MILLIS
                AccountSyncAutoFrequency.EVERY_12_HOURS -> nowEpochMillis - lastAttemptEpochMillis >= HOUR_MILLIS * 12L
                AccountSyncAutoFrequency.DAILY -> {
                    // The minutes split into hour and minute, so 450 gives 07:30; values of 1440
                    // or more make LocalTime.of throw.
                    val time =
                        LocalTime.of(
                            settings.dailyTimeMinutes / 60,
                            settings.dailyTimeMinutes % 60,
                        )
                    val localDate = java.time.Instant
                        .ofEpochMilli(nowEpochMillis)
                        .atZone(zone)
                        .toLocalDate()
                    val currentPeriodStart =
                        localDate
                            .atTime(time)
                            .atZone(zone)
                            .toInstant()
                            .toEpochMilli()
                    // For example, with a 07:30 daily time and 06:00 local now, the latest slot is
                    // yesterday at 07:30, and sync is due if the last attempt came before it.
                    val latestScheduledInstant =
                        if (nowEpochMillis >= currentPeriodStart) {
                            currentPeriodStart
                        } else {
                            localDate
                                .minusDays(1L)
                                .atTime(time)
                                .atZone(zone)
                                .toInstant()
                                .toEpochMilli()
                        }
                    lastAttemptEpochMillis < latestScheduledInstant
                }
            }

    private fun validate(
        profileId: String,
        accountId: AccountId,
    ) {
        require(profileId.isNotBlank() && accountId.value.isNotBlank()) {
            "Automatic sync needs a profile and account."
        }
    }

    private companion object {
        const val HOUR_MILLIS = 60L * 60L * 1_000L
    }
}
