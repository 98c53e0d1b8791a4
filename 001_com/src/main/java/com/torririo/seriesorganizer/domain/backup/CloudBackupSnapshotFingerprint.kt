/*
 * Fingerprints a snapshot by hashing its codec encoding, or any payload string, with SHA-256 over
 * UTF-8 bytes, giving 64 lowercase hex characters.
 */
package com.torririo.seriesorganizer.domain.backup

import java.security.MessageDigest

object CloudBackupSnapshotFingerprint {
    fun of(snapshot: CloudBackupSnapshot): String =
        ofPayload(CloudBackupSnapshotCodec.encode(snapshot))

    fun ofPayload(payload: String): String {
        val digest = MessageDigest
            .getInstance("SHA-256")
            .digest(payload.encodeToByteArray())
        return buildString(digest.size * 2) {
            digest.forEach { byte ->
                val value = byte.toInt() and 0xff
                append("0123456789abcdef"[value ushr 4])
                append("0123456789abcdef"[value and 0x0f])
            }
        }
    }
}
