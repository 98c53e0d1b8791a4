/*
 * Keeps at most one pending manual cloud backup on disk as a Java properties file, so a started
 * backup can be found again after a restart. begin writes the marker only when none exists,
 * complete deletes it only when the stored operation matches, and pending reads it back. All three
 * public methods synchronize on the instance and go through readPending, which throws if a present
 * file lacks a field.
 */
package com.torririo.seriesorganizer.desktop.data

import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshotCodec
import com.torririo.seriesorganizer.domain.backup.PendingManualCloudBackup
import com.torririo.seriesorganizer.domain.repository.ManualCloudBackupOperationStore
import java.io.IOException
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.util.Properties

/**
 * Persists the single pending manual cloud backup as a small sidecar file, replaced atomically where
 * the file system supports it.
 */
class DesktopManualCloudBackupOperationStore(private val file: Path) : ManualCloudBackupOperationStore {
    @Synchronized
    override fun pending(): PendingManualCloudBackup? = readPending()

    @Synchronized
    override fun begin(operation: PendingManualCloudBackup): Boolean {
        // An existing marker blocks a new one, and begin reports success only if it equals the
        // requested operation, so repeating the same begin returns true without rewriting the
        // file.
        readPending()?.let { existing -> return existing == operation }
        val expectedBackupId = operation.expectedBackupId ?: return false
        val payload = operation.snapshotPayload ?: return false
        // Blank ids or a payload above 8 * 1024 * 1024 = 8,388,608 bytes, as measured by the
        // codec, are refused rather than written; readPending applies the same checks when
        // loading.
        if (
            operation.profileId.isBlank() ||
            operation.accountId.value.isBlank() ||
            operation.operationId.isBlank() ||
            expectedBackupId.isBlank() ||
            CloudBackupSnapshotCodec.payloadSizeBytes(payload) > 8 * 1024 * 1024
        ) return false
        val properties = Properties().apply {
            setProperty(PROFILE_ID, operation.profileId)
            setProperty(ACCOUNT_ID, operation.accountId.value)
            setProperty(OPERATION_ID, operation.operationId)
            setProperty(EXPECTED_BACKUP_ID, expectedBackupId)
            setProperty(SNAPSHOT_PAYLOAD, payload)
        }
        return write(properties)
    }

    @Synchronized
    override fun complete(operation: PendingManualCloudBackup): Boolean {
        // A missing file reads as null, so this returns false both when nothing is pending and
        // when a different operation is pending.
        if (readPending() != operation) return false
        return try {
            Files.delete(file)
            true
        } catch (_: IOException) {
            false
        }
    }

    private fun readPending(): PendingManualCloudBackup? {
        if (!Files.exists(file)) return null
        val properties = Properties()
        Files.newInputStream(file).use(properties::load)
        val profileId = properties.getProperty(PROFILE_ID)
        val accountId = properties.getProperty(ACCOUNT_ID)
        val operationId = properties.getProperty(OPERATION_ID)
        val expectedBackupId = properties.getProperty(EXPECTED_BACKUP_ID)
        val payload = properties.getProperty(SNAPSHOT_PAYLOAD)
        if (
            profileId.isNullOrBlank() ||
            accountId.isNullOrBlank() ||
            operationId.isNullOrBlank() ||
            expectedBackupId.isNullOrBlank() ||
            payload == null ||
            CloudBackupSnapshotCodec.payloadSizeBytes(payload) > 8 * 1024 * 1024
        ) {
            // A present but incomplete file is treated as an error rather than as no marker, so
            // begin and complete throw here instead of overwriting or deleting it.
            throw IllegalStateException("The pending manual cloud-backup marker is incomplete.")
        }
        return PendingManualCloudBackup(profileId, AccountId(accountId), operationId, expectedBackupId, payload)
    }

    private fun write(properties: Properties): Boolean {
        var temporaryFile: Path? = null
        return try {
            val parent = file.toAbsolutePath().parent
            Files.createDirectories(parent)
            // The temporary file is created in the target's own directory, so the move stays on
            // one file system.
            temporaryFile = Files.createTempFile(parent, "manual-cloud-backup-", ".tmp")
            Files.newOutputStream(temporaryFile).use { properties.store(it, null) }
            try {
                Files.move(temporaryFile, file, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
            } catch (_: AtomicMoveNotSupportedException) {
                Files.move(temporaryFile, file, StandardCopyOption.REPLACE_EXISTING)
            }
            true
        } catch (_: IOException) {
            false
        } finally {
            // After a successful move the temporary path no longer exists, so this deletes only
            // leftovers from a failed write or move; errors here are swallowed.
            temporaryFile?.let { path -> runCatching { Files.deleteIfExists(path) } }
        }
    }

    private companion object {
        const val PROFILE_ID = "profile_id"
        const val ACCOUNT_ID = "account_id"
        const val OPERATION_ID = "operation_id"
        const val EXPECTED_BACKUP_ID = "expected_backup_id"
        const val SNAPSHOT_PAYLOAD = "snapshot_payload"
    }
}
