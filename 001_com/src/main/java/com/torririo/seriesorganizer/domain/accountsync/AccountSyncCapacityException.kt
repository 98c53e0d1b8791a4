/*
 * Throwable wrapper for a capacity stop that keeps the data and prints its stage, count and limit.
 */
package com.torririo.seriesorganizer.domain.accountsync

class AccountSyncCapacityException(
    val capacity: AccountSyncCapacityExceeded,
) : IllegalStateException(
    "Account-sync capacity exceeded: stage=${capacity.stage}, " +
        "records=${capacity.recordCount}, limit=${capacity.recordLimit}"
)
