/*
 * Serializable row that maps the JSON keys account_id and latest_sequence to an account id and its
 * latest sequence number.
 */
package com.torririo.seriesorganizer.data.accountsync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AccountSyncHeadRow(
    @SerialName("account_id") val accountId: String,
    @SerialName("latest_sequence") val latestSequence: Long,
)
