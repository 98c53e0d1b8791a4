/*
 * Tests the preference sync cloud repository's two RPCs, reading the account's preference document
 * and applying changes to it, with documents built from the default preferences. Each test queues
 * a valid reply first and then one the repository is expected to reject.
 */
package com.torririo.seriesorganizer.data.preferencesync

import com.torririo.seriesorganizer.data.LoopbackSupabase
import com.torririo.seriesorganizer.domain.preferencesync.PortablePreferenceFields
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncChange
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncWrite
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncWriteStatus
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import io.github.jan.supabase.postgrest.Postgrest
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

class SupabasePreferenceSyncCloudRepositoryTest {
    private val server = LoopbackSupabase { install(Postgrest) }
    private val repository = SupabasePreferenceSyncCloudRepository(server.client)
    /**
     * Portable fields of a default UserPreferences; key is the first of them and is the only one
     * changed below.
     */
    private val values = PortablePreferenceFields.from(UserPreferences())
    private val key = values.keys.first()

    @AfterTest
    fun stop() = server.close()

    /**
     * Builds a document at version 3 where every field carries the given revision, so any revision
     * above 3 goes past the version.
     */
    private fun document(revision: Int) =
        """{"account_id":"acc-1","version":3,"format_version":1,"fields":""" +
            JsonObject(values.mapValues { (_, value) -> JsonObject(mapOf("value" to value, "revision" to Json.parseToJsonElement("$revision"))) }) + "}"

    @Test
    fun readDecodesTheDocumentAndRejectsRevisionsPastItsVersion() = runTest {
        val rpc = "/rest/v1/rpc/read_account_preferences"
        server.reply(rpc, document(revision = 2))
        // Revision 4 exceeds version 3, so the second read is expected to throw
        // IllegalArgumentException.
        server.reply(rpc, document(revision = 4))

        val document = repository.read()

        assertEquals("acc-1" to 3L, document.accountId to document.version)
        assertEquals(values, document.values())
        assertFailsWith<IllegalArgumentException> { repository.read() }
    }

    @Test
    fun applySendsTheChangesAndReadsTheReceipt() = runTest {
        val rpc = "/rest/v1/rpc/apply_account_preferences"
        val operationId = "6f1c2b1e-8a35-4c1f-9a51-2c7d9f0e4b11"
        server.reply(rpc, """{"operation_id":"$operationId","status":"applied","document":${document(revision = 3)}}""")
        // The same receipt with an extra top-level key, which the second write is expected to
        // reject with IllegalArgumentException.
        server.reply(rpc, """{"operation_id":"$operationId","status":"applied","extra":1,"document":${document(revision = 3)}}""")
        // Only the first key changes, from base revision 2, while captured holds every current
        // value.
        val write = PreferenceSyncWrite(
            operationId = operationId,
            initial = false,
            expectedVersion = 3,
            changes = mapOf(key to PreferenceSyncChange(baseRevision = 2, value = values.getValue(key))),
            captured = values,
        )

        val reply = repository.write(write)

        assertEquals(PreferenceSyncWriteStatus.APPLIED, reply.status)
        assertEquals(3L, reply.document.version)
        val sent = Json.parseToJsonElement(server.exchangesTo(rpc).first().body).jsonObject
        // The body carries exactly these four parameters, so captured values are not sent, and
        // p_changes holds only the changed key.
        assertEquals(setOf("p_operation_id", "p_initial", "p_expected_version", "p_changes"), sent.keys)
        assertEquals(setOf(key), sent.getValue("p_changes").jsonObject.keys)
        assertFailsWith<IllegalArgumentException> { repository.write(write) }
    }
}
