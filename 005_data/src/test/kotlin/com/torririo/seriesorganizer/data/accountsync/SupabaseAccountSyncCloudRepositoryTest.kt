/*
 * Exercises the account sync cloud repository over a loopback server with the Postgrest plugin
 * installed: paging events after a cursor, uploading operations through an RPC, and reading
 * current records against the head sequence. Each test queues replies in the order its calls use
 * them, a valid one first and then one the repository is expected to reject.
 */
package com.torririo.seriesorganizer.data.accountsync

import com.torririo.seriesorganizer.data.LoopbackSupabase
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncOperation
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayload
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncRecordKind
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncUploadReceipt
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncUploadStatus
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncValue
import io.github.jan.supabase.postgrest.Postgrest
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

class SupabaseAccountSyncCloudRepositoryTest {
    private val server = LoopbackSupabase { install(Postgrest) }
    private val repository = SupabaseAccountSyncCloudRepository(server.client)
    private val flag = """{"type":"flag","enabled":true}"""
    private val watch = """{"type":"watch","watch_count":1,"last_watched_at_epoch_millis":null,"season_number":1,"episode_number":3}"""

    @AfterTest
    fun stop() = server.close()

    /**
     * One event row; the operation id follows the sequence and the revision is fixed at 2, so rows
     * differ only in sequence, kind, key and value.
     */
    private fun event(sequence: Int, kind: String, key: String, value: String) =
        """{"sequence":$sequence,"operation_id":"op-$sequence","record_kind":"$kind","record_key":"$key","revision":2,"value":$value}"""

    private fun favorite(tmdbId: Int) = AccountSyncPayload(
        recordKind = AccountSyncRecordKind.MOVIE_FAVORITE,
        tmdbId = tmdbId,
        value = AccountSyncValue.Flag(true),
    )

    @Test
    fun pullPageDecodesEventsAndMovesTheCursor() = runTest {
        val events = "/rest/v1/account_sync_events"
        // Three rows answer a page size of 2; the test expects sequences 6 and 8, cursor 8 and
        // hasMore true, with row 9 left out of the page.
        server.reply(events, "[${event(6, "movie_favorite", "42", flag)},${event(8, "episode_watch", "42:7", watch)},${event(9, "movie_favorite", "43", flag)}]")
        // This reply repeats sequence 6, which the second call is expected to reject with
        // IllegalArgumentException.
        server.reply(events, "[${event(6, "movie_favorite", "42", flag)},${event(6, "movie_favorite", "43", flag)}]")
        // An empty page leaves the cursor at the requested 5 and hasMore false.
        server.reply(events, "[]")

        val page = repository.changesAfter(afterSequence = 5, pageSize = 2)

        assertEquals(listOf(6L, 8L), page.changes.map { it.sequence })
        assertEquals(8L, page.nextCursor)
        assertTrue(page.hasMore)
        // The episode_watch key 42:7 is expected to decode as title id 42 and episode id 7.
        assertEquals(42 to 7, page.changes[1].payload.let { it.tmdbId to it.episodeTmdbId })
        // PostgREST's gt filter: only events with a sequence greater than 5 are requested.
        assertTrue("sequence=gt.5" in server.exchangesTo(events).first().query.orEmpty())
        assertFailsWith<IllegalArgumentException> { repository.changesAfter(5, 2) }
        repository.changesAfter(5, 2).let { empty ->
            assertEquals(5L to false, empty.nextCursor to empty.hasMore)
        }
    }

    @Test
    fun pushSendsPayloadObjectsAndReadsReceiptsInOrder() = runTest {
        val rpc = "/rest/v1/rpc/apply_account_sync_changes"
        server.reply(
            rpc,
            """{"latest_sequence":12,"results":[{"operation_id":"a","status":"applied","revision":3,"sequence":11},""" +
                """{"operation_id":"b","status":"conflict","current_revision":4,"current_value":{"type":"flag","enabled":false}}]}""",
        )
        // This reply lists receipts b before a, the reverse of the operations' order, and the
        // second upload is expected to fail with IllegalArgumentException.
        server.reply(rpc, """{"latest_sequence":12,"results":[{"operation_id":"b","status":"already_applied","revision":1,"sequence":2},""" +
            """{"operation_id":"a","status":"already_applied","revision":1,"sequence":1}]}""")
        val operations = listOf(AccountSyncOperation("a", favorite(42)), AccountSyncOperation("b", favorite(43)))

        val result = repository.upload(operations)

        assertEquals(12L, result.latestSequence)
        assertEquals(
            listOf(
                AccountSyncUploadReceipt("a", AccountSyncUploadStatus.APPLIED, revision = 3, sequence = 11),
                AccountSyncUploadReceipt("b", AccountSyncUploadStatus.CONFLICT, currentRevision = 4, currentValue = AccountSyncValue.Flag(false)),
            ),
            result.receipts,
        )
        // Operations go out under p_changes, each payload as a JSON object; tmdb_id is a number,
        // since its text is 42 without quotes.
        val sent = Json.parseToJsonElement(server.exchangesTo(rpc).single().body).jsonObject.getValue("p_changes").jsonArray
        assertEquals("42", sent[0].jsonObject.getValue("payload").jsonObject["tmdb_id"].toString())
        assertFailsWith<IllegalArgumentException> { repository.upload(operations) }
    }

    @Test
    fun currentStateIsReadPageByPageAndDroppedWhenTheHeadMoves() = runTest {
        val heads = "/rest/v1/account_sync_heads"
        val records = "/rest/v1/account_sync_records"
        val page = """[{"record_kind":"movie_favorite","record_key":"42","revision":1,"last_sequence":3,"value":$flag},""" +
            """{"record_kind":"episode_watch","record_key":"42:7","revision":2,"last_sequence":8,"value":$watch}]"""
        // Two records replies are queued per readCurrentState call: one whose Content-Range header
        // reports a total of 2 with a stub row, then the full page of two records.
        repeat(2) {
            server.reply(records, """[{"record_kind":"movie_favorite"}]""", headers = mapOf("Content-Range" to "0-0/2"))
            server.reply(records, page)
        }
        // Heads 8 and 8 serve the first read, which is expected to return the state; 8 then 9
        // serve the second, where the head moved, so it is expected to return null.
        listOf(8, 8, 8, 9).forEach { server.reply(heads, """[{"account_id":"acc","latest_sequence":$it}]""") }

        val state = repository.readCurrentState()

        assertEquals(8L, state?.latestSequence)
        assertEquals(listOf(3L, 8L), state?.records?.map { it.lastSequence })
        assertEquals(42 to 7, state?.records?.get(1)?.payload?.let { it.tmdbId to it.episodeTmdbId })
        // Records are filtered by the account id taken from the head row.
        assertTrue("account_id=eq.acc" in server.exchangesTo(records).first().query.orEmpty())
        assertNull(repository.readCurrentState())
    }
}
