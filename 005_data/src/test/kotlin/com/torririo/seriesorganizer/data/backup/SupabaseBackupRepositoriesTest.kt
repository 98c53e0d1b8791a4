/*
 * Tests the four backup repositories against one Postgrest loopback server: presence and download
 * read the backup_snapshots table, while the initial and conditional uploads call RPCs. Rows are
 * built around a fixed snapshot of one movie and one TV show, so the counts in a row can be made
 * to agree or disagree with its payload.
 */
package com.torririo.seriesorganizer.data.backup

import com.torririo.seriesorganizer.data.LoopbackSupabase
import com.torririo.seriesorganizer.domain.backup.BackupLibraryEntry
import com.torririo.seriesorganizer.domain.backup.BackupMediaType
import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshot
import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshotCodec
import com.torririo.seriesorganizer.domain.backup.CloudBackupStatus
import com.torririo.seriesorganizer.domain.backup.DownloadedCloudBackup
import com.torririo.seriesorganizer.domain.backup.InitialBackupUploadResult
import com.torririo.seriesorganizer.domain.repository.ConditionalBackupUploadResult
import io.github.jan.supabase.postgrest.Postgrest
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

class SupabaseBackupRepositoriesTest {
    private val server = LoopbackSupabase { install(Postgrest) }
    private val snapshot = CloudBackupSnapshot(
        libraryEntries = listOf(BackupLibraryEntry(BackupMediaType.MOVIE, 11), BackupLibraryEntry(BackupMediaType.TV_SHOW, 22)),
    )
    private val table = "/rest/v1/backup_snapshots"

    @AfterTest
    fun stop() = server.close()

    /**
     * A row whose movie_count defaults to 1, matching the snapshot's single MOVIE entry; any other
     * value disagrees with the encoded payload.
     */
    private fun row(movieCount: Int = 1) =
        """{"id":"b2","created_at":"2026-01-02T00:00:00Z","schema_version":4,"movie_count":$movieCount,""" +
            """"tv_show_count":1,"episode_record_count":0,"payload":${CloudBackupSnapshotCodec.encode(snapshot)}}"""

    @Test
    fun presenceReadsTheNewestRowsAsStatuses() = runTest {
        val repository = SupabaseCloudBackupPresenceRepository(server.client)
        server.reply(table, """[{"id":"b2","created_at":"2026-01-02T00:00:00Z","movie_count":1,"tv_show_count":1,""" +
            """"episode_record_count":0,"watched_movie_count":1}]""")
        // The empty reply serves hasBackupForCurrentAccount, which is expected to report false.
        server.reply(table, "[]")

        assertEquals(CloudBackupStatus("b2", "2026-01-02T00:00:00Z", 1, 1, 0, 1, null), repository.latestBackupForCurrentAccount())
        assertFalse(repository.hasBackupForCurrentAccount())
        // Both reads ask for the newest row only: a limit of 1 with descending id order.
        assertTrue(server.exchangesTo(table).all { "limit=1" in it.query.orEmpty() && "id.desc" in it.query.orEmpty() })
    }

    @Test
    fun downloadTurnsTheRowIntoABackupAndRejectsCountsThatDisagreeWithThePayload() = runTest {
        val repository = SupabaseCloudBackupDownloadRepository(server.client)
        server.reply(table, "[${row()}]")
        // This row claims 2 movies against a payload holding 1, so downloadById("b2") is expected
        // to throw IllegalArgumentException; the empty third reply makes downloadById("b9") return
        // null.
        server.reply(table, "[${row(movieCount = 2)}]")
        server.reply(table, "[]")

        assertEquals(DownloadedCloudBackup("b2", snapshot, "2026-01-02T00:00:00Z"), repository.downloadLatest())
        assertFailsWith<IllegalArgumentException> { repository.downloadById("b2") }
        assertNull(repository.downloadById("b9"))
        assertTrue("id=eq.b9" in server.exchangesTo(table).last().query.orEmpty())
    }

    @Test
    fun initialUploadSendsThePayloadAsAnObjectAndReadsTheNewIdOrNull() = runTest {
        val repository = SupabaseInitialBackupUploadRepository(server.client)
        val rpc = "/rest/v1/rpc/create_initial_backup_snapshot"
        // The RPC returns the new id as a JSON string, or null when the account already has a
        // backup; these map to Accepted and AccountAlreadyHasBackup.
        server.reply(rpc, "\"b1\"")
        server.reply(rpc, "null")

        assertEquals(InitialBackupUploadResult.Accepted("b1"), repository.uploadIfAccountIsEmpty("op-1", snapshot))
        assertEquals(InitialBackupUploadResult.AccountAlreadyHasBackup, repository.uploadIfAccountIsEmpty("op-2", snapshot))
        val body = Json.parseToJsonElement(server.exchangesTo(rpc).first().body).jsonObject
        // The payload is sent as the snapshot's JSON object, not as a string, and the movie count
        // derived from the snapshot is 1.
        assertEquals(Json.parseToJsonElement(CloudBackupSnapshotCodec.encode(snapshot)), body["p_payload"])
        assertEquals("1", body["p_movie_count"].toString())
    }

    @Test
    fun conditionalUploadMapsEachServerStatus() = runTest {
        val repository = SupabaseCloudBackupUploadRepository(server.client)
        val rpc = "/rest/v1/rpc/create_backup_snapshot_if_current"
        // One reply per status, in call order: created maps to Current, already_superseded to
        // Superseded, conflict to Conflict, and an unrecognised status to IllegalStateException.
        listOf("created", "already_superseded", "conflict", "unknown").forEach { status ->
            server.reply(rpc, """{"status":"$status","backup_id":"b3","created_at":"2026-01-03T00:00:00Z"}""")
        }
        // The counts 1, 1 and 0 match the snapshot's one movie, one TV show and no episode
        // records; the id and time come from the reply.
        val status = CloudBackupStatus("b3", "2026-01-03T00:00:00Z", 1, 1, 0, 0, 0)

        assertEquals(ConditionalBackupUploadResult.Current(status), repository.upload("op-1", "b2", snapshot))
        assertEquals(ConditionalBackupUploadResult.Superseded(status), repository.upload("op-2", "b2", snapshot))
        assertEquals(ConditionalBackupUploadResult.Conflict, repository.upload("op-3", "b2", snapshot))
        assertFailsWith<IllegalStateException> { repository.upload("op-4", "b2", snapshot) }
        val body = Json.parseToJsonElement(server.exchangesTo(rpc).first().body) as JsonObject
        // The expected backup id goes out as a JSON string.
        assertEquals("\"b2\"", body["p_expected_backup_id"].toString())
    }
}
