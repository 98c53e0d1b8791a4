/*
 * Persists the Supabase user session to disk encrypted with Windows DPAPI, acting as the library's
 * SessionManager. Saving serializes the session to JSON, encrypts it and swaps it into place
 * through a temp file, and loading reverses these steps. One mutex makes save, load and delete run
 * one at a time within an instance. Byte arrays holding cleartext or ciphertext are zero-filled
 * once they are used.
 */
package com.torririo.seriesorganizer.desktop.auth

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.sun.jna.platform.win32.Crypt32Util
import io.github.jan.supabase.auth.SessionManager
import io.github.jan.supabase.auth.user.UserSession
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import kotlin.io.path.createDirectories
import kotlin.io.path.writeBytes
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

class WindowsDpapiSessionManager(
    private val sessionFile: Path,
    private val json: Json = Json { ignoreUnknownKeys = true }
) : SessionManager {
    // Serializes access to the session file across coroutines of this instance only and does not
    // coordinate separate processes.
    private val mutex = Mutex()

    override suspend fun saveSession(session: UserSession) {
        mutex.withLock {
            val cleartext = json.encodeToString(session).toByteArray(Charsets.UTF_8)
            try {
                val encrypted = Crypt32Util.cryptProtectData(cleartext)
                sessionFile.parent.createDirectories()
                // The temp file is created in the same directory and then moved over the target,
                // so readers see either the old file or the complete new one.
                val temp = Files.createTempFile(sessionFile.parent, "session-", ".tmp")
                try {
                    temp.writeBytes(encrypted)
                    Files.move(
                        temp,
                        sessionFile,
                        StandardCopyOption.ATOMIC_MOVE,
                        StandardCopyOption.REPLACE_EXISTING
                    )
                } finally {
                    Files.deleteIfExists(temp)
                    encrypted.fill(0)
                }
            } finally {
                cleartext.fill(0)
            }
        }
    }

    override suspend fun loadSession(): UserSession? = mutex.withLock {
        if (!Files.exists(sessionFile)) return@withLock null
        // Any read, decrypt or decode failure deletes the unusable file and returns no session, so
        // the next load does not retry the same bad data.
        runCatching {
            val encrypted = Files.readAllBytes(sessionFile)
            try {
                val cleartext = Crypt32Util.cryptUnprotectData(encrypted)
                try {
                    json.decodeFromString<UserSession>(String(cleartext, Charsets.UTF_8))
                } finally {
                    cleartext.fill(0)
                }
            } finally {
                encrypted.fill(0)
            }
        }.getOrElse { failure ->
            Files.deleteIfExists(sessionFile)
            DesktopAppLog.w(
                "AUTH",
                "Cached authentication session could not be restored and was cleared " +
                    "error=${failure::class.simpleName}"
            )
            null
        }
    }

    override suspend fun deleteSession() {
        mutex.withLock { Files.deleteIfExists(sessionFile) }
    }
}
