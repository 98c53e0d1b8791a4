/*
 * Keeps, in one Java properties file, a one-to-one link between local profile ids and account ids.
 * For each linked profile it also stores the last confirmed cloud backup id and that backup's
 * fingerprint, plus at most one pending adoption or pending restore marker. Every public method is
 * synchronized on the instance and reloads the whole file, then checks its preconditions against
 * that fresh copy. A method that changes anything writes the full set back and returns false if a
 * precondition fails or the write fails. Adoption and restore run in two steps: begin records a
 * marker, complete turns it into a link with a confirmed backup and clears it, and cancel only
 * clears it.
 */
package com.torririo.seriesorganizer.desktop.data

import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.backup.CloudBackupSnapshotCodec
import com.torririo.seriesorganizer.domain.backup.PendingProfileAdoption
import com.torririo.seriesorganizer.domain.backup.PendingProfileRestore
import com.torririo.seriesorganizer.domain.repository.ProfileAccountLinkRepository
import java.io.IOException
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.util.Properties

/**
 * The file is the only state; there is no in-memory cache, so every call sees what the previous
 * write left on disk.
 */
class DesktopProfileAccountLinkRepository(
    private val file: Path
) : ProfileAccountLinkRepository {
    @Synchronized
    override fun linkedAccountId(profileId: String): AccountId? =
        read().getProperty(linkKey(profileId))?.let(::AccountId)

    @Synchronized
    override fun linkedProfileId(accountId: AccountId): String? =
        read().linkedProfileId(accountId)

    @Synchronized
    override fun confirmedBackupId(profileId: String, accountId: AccountId): String? {
        val properties = read()
        // A link counts only when both directions agree: the profile's key names this account, and
        // the reverse scan finds exactly this profile for it.
        val linked = properties.getProperty(linkKey(profileId)) == accountId.value &&
            properties.linkedProfileId(accountId) == profileId
        return if (linked) properties.getProperty(backupKey(profileId)) else null
    }

    @Synchronized
    override fun confirmedBackupFingerprint(profileId: String, accountId: AccountId, backupId: String): String? {
        val properties = read()
        // The fingerprint is returned only for the backup id currently confirmed, so a stale
        // backupId yields null even when the link is valid.
        val linked = properties.getProperty(linkKey(profileId)) == accountId.value &&
            properties.linkedProfileId(accountId) == profileId &&
            properties.getProperty(backupKey(profileId)) == backupId
        return if (linked) properties.getProperty(fingerprintKey(profileId)) else null
    }

    @Synchronized
    override fun saveConfirmedBackupFingerprint(
        profileId: String,
        accountId: AccountId,
        backupId: String,
        fingerprint: String
    ): Boolean {
        // Malformed fingerprints are refused before the file is read, so nothing is written for
        // them.
        if (!fingerprint.isFingerprint()) return false
        val properties = read()
        if (
            properties.getProperty(linkKey(profileId)) != accountId.value ||
            properties.linkedProfileId(accountId) != profileId ||
            properties.getProperty(backupKey(profileId)) != backupId
        ) return false
        properties.setProperty(fingerprintKey(profileId), fingerprint)
        return write(properties)
    }

    @Synchronized
    override fun advanceConfirmedBackupWithFingerprint(
        profileId: String,
        accountId: AccountId,
        expectedBackupId: String?,
        newBackupId: String,
        fingerprint: String
    ): Boolean {
        if (newBackupId.isBlank() || !fingerprint.isFingerprint()) return false
        val properties = read()
        if (
            properties.getProperty(linkKey(profileId)) != accountId.value ||
            properties.linkedProfileId(accountId) != profileId
        ) return false
        val current = properties.getProperty(backupKey(profileId))
        // Compare-and-set with a retry allowance: a null expectedBackupId matches a profile with
        // no confirmed backup yet. If current already equals newBackupId, a repeated call
        // succeeds. For example, current "b1", expected "b1", new "b2" is accepted, while current
        // "b3" with the same arguments is refused.
        if (current != expectedBackupId && current != newBackupId) return false
        properties.setProperty(backupKey(profileId), newBackupId)
        properties.setProperty(fingerprintKey(profileId), fingerprint)
        return write(properties)
    }

    @Synchronized
    override fun advanceConfirmedBackupId(
        profileId: String,
        accountId: AccountId,
        expectedBackupId: String?,
        newBackupId: String
    ): Boolean {
        if (newBackupId.isBlank()) return false
        val properties = read()
        if (
            properties.getProperty(linkKey(profileId)) != accountId.value ||
            properties.linkedProfileId(accountId) != profileId
        ) return false
        val current = properties.getProperty(backupKey(profileId))
        if (current != expectedBackupId && current != newBackupId) return false
        properties.setProperty(backupKey(profileId), newBackupId)
        // A fingerprint belongs to one backup id, so it is dropped when the id actually changes.
        // On a retry where the id is already newBackupId, the stored fingerprint is kept.
        if (current != newBackupId) properties.remove(fingerprintKey(profileId))
        return write(properties)
    }

    @Synchronized
    override fun pendingAdoption(): PendingProfileAdoption? = read().pendingAdoption()

    @Synchronized
    override fun beginAdoption(adoption: PendingProfileAdoption): Boolean {
        val properties = read()
        // Adoption and restore exclude each other; only one marker kind may exist at a time.
        if (properties.pendingRestore() != null) return false
        // A marker already pending makes the call idempotent: the same adoption (by equals)
        // returns true without rewriting, and a different one returns false.
        properties.pendingAdoption()?.let { return it == adoption }
        adoption.snapshotPayload?.let { payload ->
            // Payloads above 8 MiB are rejected.
            if (CloudBackupSnapshotCodec.payloadSizeBytes(payload) > 8_388_608) {
                return false
            }
        }
        // The three id keys are written together because pendingAdoption treats any partial set as
        // a corrupt file. The payload key is optional.
        properties.setProperty(PENDING_ADOPTION_PROFILE, adoption.profileId)
        properties.setProperty(PENDING_ADOPTION_ACCOUNT, adoption.accountId.value)
        properties.setProperty(PENDING_ADOPTION_OPERATION, adoption.operationId)
        adoption.snapshotPayload?.let { properties.setProperty(PENDING_ADOPTION_PAYLOAD, it) }
        return write(properties)
    }

    @Synchronized
    override fun completeAdoption(adoption: PendingProfileAdoption, backupId: String): Boolean {
        if (backupId.isBlank()) return false
        val properties = read()
        // Only the exact adoption that was begun can be completed, compared by equals against the
        // stored marker.
        if (properties.pendingAdoption() != adoption) return false
        val linkedAccount = properties.getProperty(linkKey(adoption.profileId))
        // An existing link is tolerated only if it already joins this same profile and account,
        // which lets a completion be retried.
        if (linkedAccount != null && linkedAccount != adoption.accountId.value) return false
        val linkedProfile = properties.linkedProfileId(adoption.accountId)
        if (linkedProfile != null && linkedProfile != adoption.profileId) return false
        properties.setProperty(linkKey(adoption.profileId), adoption.accountId.value)
        properties.setProperty(backupKey(adoption.profileId), backupId)
        // Any old fingerprint is removed because it does not describe the newly confirmed
        // backupId.
        properties.remove(fingerprintKey(adoption.profileId))
        properties.remove(PENDING_ADOPTION_PROFILE)
        properties.remove(PENDING_ADOPTION_ACCOUNT)
        properties.remove(PENDING_ADOPTION_OPERATION)
        properties.remove(PENDING_ADOPTION_PAYLOAD)
        return write(properties)
    }

    @Synchronized
    override fun cancelAdoption(adoption: PendingProfileAdoption): Boolean {
        val properties = read()
        // Cancelling a different adoption than the pending one is refused, so one caller cannot
        // clear another's marker.
        if (properties.pendingAdoption() != adoption) return false
        properties.remove(PENDING_ADOPTION_PROFILE)
        properties.remove(PENDING_ADOPTION_ACCOUNT)
        properties.remove(PENDING_ADOPTION_OPERATION)
        properties.remove(PENDING_ADOPTION_PAYLOAD)
        return write(properties)
    }

    @Synchronized
    override fun pendingRestore(): PendingProfileRestore? = read().pendingRestore()

    @Synchronized
    override fun beginRestore(restore: PendingProfileRestore): Boolean {
        val properties = read()
        if (properties.pendingAdoption() != null) return false
        properties.pendingRestore()?.let { return it == restore }
        // Restore is only for a profile and an account that are both still unlinked. Unlike
        // completeAdoption, no existing link is tolerated here.
        if (
            properties.getProperty(linkKey(restore.profileId)) != null ||
            properties.linkedProfileId(restore.accountId) != null
        ) return false
        properties.setProperty(PENDING_RESTORE_PROFILE, restore.profileId)
        properties.setProperty(PENDING_RESTORE_ACCOUNT, restore.accountId.value)
        properties.setProperty(PENDING_RESTORE_BACKUP, restore.backupId)
        return write(properties)
    }

    @Synchronized
    override fun completeRestore(restore: PendingProfileRestore, backupId: String): Boolean {
        // The completing backup id must be the one named when the restore began.
        if (backupId.isBlank() || backupId != restore.backupId) return false
        val properties = read()
        if (properties.pendingRestore() != restore) return false
        if (
            properties.getProperty(linkKey(restore.profileId)) != null ||
            properties.linkedProfileId(restore.accountId) != null
        ) return false
        properties.setProperty(linkKey(restore.profileId), restore.accountId.value)
        properties.setProperty(backupKey(restore.profileId), backupId)
        properties.remove(fingerprintKey(restore.profileId))
        properties.remove(PENDING_RESTORE_PROFILE)
        properties.remove(PENDING_RESTORE_ACCOUNT)
        properties.remove(PENDING_RESTORE_BACKUP)
        return write(properties)
    }

    @Synchronized
    override fun cancelRestore(restore: PendingProfileRestore): Boolean {
        val properties = read()
        // Cancelling is refused while either side already has a link, as well as when the marker
        // differs from the given restore.
        if (
            properties.pendingRestore() != restore ||
            properties.getProperty(linkKey(restore.profileId)) != null ||
            properties.linkedProfileId(restore.accountId) != null
        ) return false
        properties.remove(PENDING_RESTORE_PROFILE)
        properties.remove(PENDING_RESTORE_ACCOUNT)
        properties.remove(PENDING_RESTORE_BACKUP)
        return write(properties)
    }

    @Synchronized
    override fun unlink(profileId: String, accountId: AccountId): Boolean {
        val properties = read()
        // Unlinking needs both directions to agree. Removing the link key also drops the confirmed
        // backup and fingerprint for that profile.
        val linked = properties.getProperty(linkKey(profileId)) == accountId.value &&
            properties.linkedProfileId(accountId) == profileId
        if (!linked) return false
        properties.remove(linkKey(profileId))
        properties.remove(backupKey(profileId))
        properties.remove(fingerprintKey(profileId))
        return write(properties)
    }

    /**
     * Scans every key, so the cost grows with the number of entries. It throws
     * IllegalStateException if two profiles name the same account, and every public method that
     * calls it fails the same way on such a file. Fingerprint keys start with "confirmed_backup_",
     * not the link prefix, so they never match here.
     */
    private fun Properties.linkedProfileId(accountId: AccountId): String? {
        val linked = stringPropertyNames()
            .filter { it.startsWith(LINK_PREFIX) && getProperty(it) == accountId.value }
            .map { it.removePrefix(LINK_PREFIX) }
        if (linked.size > 1) error("One account is linked to multiple local profiles.")
        return linked.singleOrNull()
    }

    /**
     * Parses the adoption marker from the three required keys. If all three are absent it returns
     * null, and if only some are present it throws.
     */
    private fun Properties.pendingAdoption(): PendingProfileAdoption? {
        val profileId = getProperty(PENDING_ADOPTION_PROFILE)
        val accountId = getProperty(PENDING_ADOPTION_ACCOUNT)
        val operationId = getProperty(PENDING_ADOPTION_OPERATION)
        val payload = getProperty(PENDING_ADOPTION_PAYLOAD)
        return when {
            profileId == null && accountId == null && operationId == null -> null
            profileId == null || accountId == null || operationId == null -> error(
                "The pending profile adoption marker is incomplete."
            )
            // The size limit is enforced again on read, so a file holding an oversized payload
            // throws instead of handing it to callers.
            payload != null &&
                CloudBackupSnapshotCodec.payloadSizeBytes(payload) > 8_388_608 -> {
                error("The pending first backup payload exceeds the supported size.")
            }
            else -> PendingProfileAdoption(profileId, AccountId(accountId), operationId, payload)
        }
    }

    /**
     * The same all-or-none rule holds for the three restore keys; a restore marker carries no
     * payload.
     */
    private fun Properties.pendingRestore(): PendingProfileRestore? {
        val profileId = getProperty(PENDING_RESTORE_PROFILE)
        val accountId = getProperty(PENDING_RESTORE_ACCOUNT)
        val backupId = getProperty(PENDING_RESTORE_BACKUP)
        return when {
            profileId == null && accountId == null && backupId == null -> null
            profileId == null || accountId == null || backupId == null -> error(
                "The pending profile restore marker is incomplete."
            )
            else -> PendingProfileRestore(profileId, AccountId(accountId), backupId)
        }
    }

    /**
     * A missing file reads as empty, which means no links and no markers. Read errors are not
     * caught here.
     */
    private fun read(): Properties =
        Properties().apply {
            if (Files.exists(file)) Files.newInputStream(file).use(::load)
        }

    /**
     * Writes the complete Properties to a temporary file and moves it over the target, so readers
     * see either the old contents or the new. Any IOException becomes false, and the on-disk state
     * then stays as before the call.
     */
    private fun write(properties: Properties): Boolean {
        var temporary: Path? = null
        return try {
            val absoluteFile = file.toAbsolutePath()
            val parent = absoluteFile.parent
            // The temporary file is created in the target's own directory so the move stays on one
            // file system. That directory is created first if it is missing.
            Files.createDirectories(parent)
            temporary = Files.createTempFile(parent, "profile-links-", ".tmp")
            Files.newOutputStream(temporary).use { properties.store(it, null) }
            try {
                Files.move(
                    temporary,
                    file,
                    StandardCopyOption.ATOMIC_MOVE,
                    StandardCopyOption.REPLACE_EXISTING
                )
            } catch (e: AtomicMoveNotSupportedException) {
                // If the file system cannot move atomically, a plain replacing move is used
                // instead, which is no longer atomic.
                Files.move(temporary, file, StandardCopyOption.REPLACE_EXISTING)
            }
            true
        } catch (e: IOException) {
            false
        } finally {
            // After a successful move the temporary path no longer exists, so this only cleans up
            // after a failure. Errors while deleting are ignored.
            temporary?.let { runCatching { Files.deleteIfExists(it) } }
        }
    }

    /**
     * Keys are built by plain concatenation with the prefixes below, and the profile id is not
     * escaped.
     */
    private fun linkKey(profileId: String): String = "$LINK_PREFIX$profileId"

    private fun backupKey(profileId: String): String = "$BACKUP_PREFIX$profileId"

    private fun fingerprintKey(profileId: String): String = "$FINGERPRINT_PREFIX$profileId"

    // A fingerprint is 64 lowercase hex characters.
    private fun String.isFingerprint(): Boolean =
        length == 64 && all { it in '0'..'9' || it in 'a'..'f' }

    private companion object {
        const val LINK_PREFIX = "linked_account_"
        const val BACKUP_PREFIX = "confirmed_backup_"
        /**
         * This prefix begins with BACKUP_PREFIX, so a scan by BACKUP_PREFIX alone would also match
         * fingerprint keys.
         */
        const val FINGERPRINT_PREFIX = "confirmed_backup_fingerprint_"
        /**
         * The pending-marker keys are fixed names with no profile suffix, which is why at most one
         * adoption and one restore marker can exist.
         */
        const val PENDING_ADOPTION_PROFILE = "pending_adoption_profile_id"
        const val PENDING_ADOPTION_ACCOUNT = "pending_adoption_account_id"
        const val PENDING_ADOPTION_OPERATION = "pending_adoption_operation_id"
        const val PENDING_ADOPTION_PAYLOAD = "pending_adoption_snapshot_payload"
        const val PENDING_RESTORE_PROFILE = "pending_restore_profile_id"
        const val PENDING_RESTORE_ACCOUNT = "pending_restore_account_id"
        const val PENDING_RESTORE_BACKUP = "pending_restore_backup_id"
    }
}
