package com.torririo.seriesorganizer.domain.accountsync

/**
 * Collects what may start an automatic sync: local edits and the window coming to the
 * foreground. Each kind carries a version; a request consumes only the versions it was built
 * with, so signals raised during a run trigger again afterwards.
 */
class AccountSyncAutoSignals(
    private val nowEpochMillis: () -> Long = { System.currentTimeMillis() },
) {
    private val lock = Any()
    private var lastChanges: AccountSyncAutoLocalChanges? = null
    private var editVersion = 0L
    private var lastEditAtEpochMillis = 0L
    private var foregroundVersion = 0L
    private var consumedEditVersion = 0L
    private var consumedForegroundVersion = 0L

    /**
     * The first value is the baseline; only later differences count as local edits.
     */
    fun observe(changes: AccountSyncAutoLocalChanges): Unit = synchronized(lock) {
        val previous = lastChanges
        lastChanges = changes
        if (previous != null && previous != changes) {
            editVersion++
            lastEditAtEpochMillis = nowEpochMillis()
        }
    }

    fun foreground(): Unit = synchronized(lock) {
        foregroundVersion++
    }

    /**
     * A settled local edit comes first, then a foreground signal; otherwise the request is
     * periodic. Whether it is due is left to the schedule.
     */
    fun next(): AccountSyncAutoRequest = synchronized(lock) {
        val trigger = when {
            editVersion > consumedEditVersion &&
                nowEpochMillis() - lastEditAtEpochMillis >= AccountSyncAutoPolicy.EDIT_DEBOUNCE_MILLIS ->
                AccountSyncAutoTrigger.LOCAL_CHANGE
            foregroundVersion > consumedForegroundVersion -> AccountSyncAutoTrigger.FOREGROUND
            else -> AccountSyncAutoTrigger.PERIODIC
        }
        AccountSyncAutoRequest(trigger, editVersion, foregroundVersion)
    }

    fun consumed(request: AccountSyncAutoRequest): Unit = synchronized(lock) {
        consumedEditVersion = maxOf(consumedEditVersion, request.editVersion)
        consumedForegroundVersion = maxOf(consumedForegroundVersion, request.foregroundVersion)
    }
}
