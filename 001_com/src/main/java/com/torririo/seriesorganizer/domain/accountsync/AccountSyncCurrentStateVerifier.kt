/*
 * Checks a current-state view and turns it into the payloads that count as user data. userPayloads
 * calls verify first, so a malformed state throws before any filtering. It then drops empty
 * library records and clears watch timestamps and bulk-action flags.
 */
package com.torririo.seriesorganizer.domain.accountsync

/**
 * Client-side verifier for an account-sync current state. It validates every
 * payload, checks revisions and sequences, and rejects duplicate records.
 */
object AccountSyncCurrentStateVerifier {
    fun verify(state: AccountSyncCurrentState) {
        require(state.latestSequence >= 0)
        val identities = HashSet<Pair<AccountSyncRecordKind, String>>()
        state.records.forEach { record ->
            AccountSyncPayloadValidator.validate(record.payload)
            // Current records carry no base revision, a positive revision, and a last sequence
            // from 1 to latestSequence; with latestSequence 5, a record at sequence 0 or 6 fails.
            require(
                record.payload.baseRevision == null &&
                    record.revision > 0 &&
                    record.lastSequence in 1..state.latestSequence
            )
            // Identity is kind plus record key, and add returns false on a repeat, so the second
            // copy throws.
            require(identities.add(record.payload.recordKind to record.payload.recordKey())) {
                "Duplicate account-sync current record."
            }
        }
        require(state.latestSequence != 0L || state.records.isEmpty())
    }

    fun userPayloads(state: AccountSyncCurrentState): List<AccountSyncPayload> {
        verify(state)
        return state.records.mapNotNull { record ->
            val payload =
                record.payload.takeUnless {
                    /**
                     * Library movie and TV-show records with neither a value nor a change time
                     * count as empty and are left out.
                     */
                    it.changedAtEpochMillis == null && it.value == null &&
                        (it.recordKind == AccountSyncRecordKind.LIBRARY_MOVIE ||
                            it.recordKind == AccountSyncRecordKind.LIBRARY_TV_SHOW)
                }
                    ?: return@mapNotNull null
            val value =
                payload.value as? AccountSyncValue.Watch
                    ?: return@mapNotNull payload
            // Watch values lose their timestamp and bulk-action flag.
            payload.copy(value = value.copy(lastWatchedAtEpochMillis = null, bulkAction = false))
        }
    }
}
