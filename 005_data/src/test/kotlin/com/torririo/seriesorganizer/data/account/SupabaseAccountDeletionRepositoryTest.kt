/*
 * Checks that deleting the current account posts once to the delete-account function and that a
 * failing function call surfaces as an error.
 */
package com.torririo.seriesorganizer.data.account

import com.torririo.seriesorganizer.data.LoopbackSupabase
import io.github.jan.supabase.functions.Functions
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFails
import kotlinx.coroutines.test.runTest

class SupabaseAccountDeletionRepositoryTest {
    private val server = LoopbackSupabase { install(Functions) }

    @AfterTest
    fun stop() = server.close()

    @Test
    fun deletionCallsTheFunctionAndFailsWhenItFails() = runTest {
        val repository = SupabaseAccountDeletionRepository(server.client)
        val function = "/functions/v1/delete-account"
        // The 200 reply answers the first deletion; the 500 queued after it answers the second
        // call, which the test expects to throw.
        server.reply(function, "{}")
        server.reply(function, """{"error":"failed"}""", status = 500)

        repository.deleteCurrentAccount()

        assertEquals("POST", server.exchangesTo(function).single().method)
        assertFails { repository.deleteCurrentAccount() }
    }
}
