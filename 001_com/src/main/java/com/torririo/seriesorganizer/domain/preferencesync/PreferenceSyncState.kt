/*
 * Stores one account's preference-sync snapshot: a confirmed document, a pending write, or both,
 * plus confirmed per-field generations, and checks that these agree with each other.
 */
package com.torririo.seriesorganizer.domain.preferencesync

import com.torririo.seriesorganizer.domain.auth.AccountId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreferenceSyncState(
    val accountId: String,
    val confirmed: PreferenceSyncDocument? = null,
    val pending: PreferenceSyncWrite? = null,
    val confirmedGenerations: Map<String, Long> = emptyPreferenceGenerations(),
    @SerialName("format_version") val formatVersion: Int = 1,
) {
    /**
     * Each failed require throws IllegalArgumentException and stops at the first broken rule.
     */
    fun validate(account: AccountId) {
        require(accountId == account.value && formatVersion == 1)
        require(confirmed != null || pending != null)
        confirmedGenerations.validatePreferenceGenerations()
        confirmed?.validate(account)
        require(confirmed == null || confirmed.version > 0L)
        pending?.validate()
        // A pending write is marked initial exactly when nothing is confirmed yet, so a null
        // confirmed requires initial to be true.
        require(pending == null || pending.initial == (confirmed == null))
        if (confirmed != null && pending != null) {
            // The pending write must target the current confirmed version, and getValue below
            // throws if a changed field id is missing from the confirmed fields.
            require(pending.expectedVersion == confirmed.version)
            // Every pending change must be based on the confirmed revision of its field.
            require(pending.changes.all { (id, change) ->
                change.baseRevision == confirmed.fields.getValue(id).revision
            })
        }
    }
}
