/*
 * Declares one suspending operation that deletes the current account.
 */
package com.torririo.seriesorganizer.domain.repository

interface AccountDeletionRepository {
    suspend fun deleteCurrentAccount()
}
