/*
 * Deletes the current account by invoking the server-side function named delete-account through
 * the Supabase client's functions plugin.
 */
package com.torririo.seriesorganizer.data.account

import com.torririo.seriesorganizer.domain.repository.AccountDeletionRepository
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.functions.functions

class SupabaseAccountDeletionRepository(
    private val client: SupabaseClient
) : AccountDeletionRepository {
    override suspend fun deleteCurrentAccount() {
        // No body or account identifier is sent and the response is ignored, so which account is
        // removed is decided server-side.
        client.functions.invoke(FUNCTION_NAME)
    }

    private companion object {
        const val FUNCTION_NAME = "delete-account"
    }
}
