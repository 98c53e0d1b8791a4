/*
 * Declares storage for a pending account deletion that callers read, save and clear.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.account.PendingAccountDeletion

interface AccountDeletionOperationStore {
    fun pending(): PendingAccountDeletion?
    fun save(operation: PendingAccountDeletion): Boolean
    fun clear(operation: PendingAccountDeletion): Boolean
}
