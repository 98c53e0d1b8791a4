/*
 * Keeps the desktop active profile ID and an optional remembered guest ID in one file, reading
 * either a bare UUID (legacy) or a versioned properties layout. `getOrCreate` makes the file on
 * first use with `CREATE_NEW`, so racing processes settle on one ID. Other operations call
 * `currentState`, which makes sure the file exists and then parses it fully. Changes go through
 * `writeState`, which writes a temporary file, moves it over the profile file and then updates the
 * observed flow if one was made. Every public method is synchronized on the instance.
 */
package com.torririo.seriesorganizer.desktop.data

import com.torririo.seriesorganizer.domain.profile.ActiveProfileManager
import java.io.IOException
import java.io.StringReader
import java.nio.charset.StandardCharsets
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.FileAlreadyExistsException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.nio.file.StandardOpenOption
import java.util.Properties
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Persists the desktop process's active and remembered-guest profile IDs.
 */
class DesktopActiveProfileStore(
    private val profileFile: Path,
    private val createProfileId: () -> String = { java.util.UUID.randomUUID().toString() },
) : ActiveProfileManager {
    // Lazy, so nothing is read or created until someone observes; `writeState` checks
    // `isInitialized` so it does not force the file into being.
    private val observedProfile = lazy { MutableStateFlow(currentProfileId()) }

    @Synchronized
    override fun observeActiveProfileId(): StateFlow<String> = observedProfile.value.asStateFlow()

    @Synchronized
    fun getOrCreate(): String =
        if (Files.exists(profileFile)) {
            readState().activeProfileId
        } else {
            profileFile.toAbsolutePath().parent?.also(Files::createDirectories)
            val newProfileId = requireValidProfileId(createProfileId())
            // `CREATE_NEW` fails if the file appeared after the `exists` check, which the catch
            // below handles.
            try {
                Files.writeString(
                    profileFile,
                    newProfileId,
                    StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE_NEW,
                    StandardOpenOption.WRITE,
                )
                newProfileId
            } catch (_: FileAlreadyExistsException) {
                // Another desktop process completed creation first. Use its value.
                readState().activeProfileId
            }
        }

    @Synchronized
    override fun currentProfileId(): String = getOrCreate()

    @Synchronized
    override fun activate(profileId: String): Boolean {
        val validProfileId = requireValidProfileId(profileId)
        val current = currentState()
        // An already active ID returns true without rewriting the file.
        if (current.activeProfileId == validProfileId) return true
        return writeState(current.copy(activeProfileId = validProfileId))
    }

    @Synchronized
    override fun rememberedGuestProfileId(): String? = currentState().guestProfileId

    @Synchronized
    override fun rememberCurrentProfileAsGuest(): Boolean {
        val current = currentState()
        // Remembering the same ID again succeeds as a no-op.
        if (current.guestProfileId == current.activeProfileId) return true
        // Returns false instead of overwriting when a different guest is already remembered.
        if (current.guestProfileId != null) return false
        return writeState(current.copy(guestProfileId = current.activeProfileId))
    }

    @Synchronized
    override fun activateAsGuest(profileId: String): Boolean {
        val validProfileId = requireValidProfileId(profileId)
        // Active and guest both become this ID, replacing any earlier guest.
        return writeState(ProfileState(validProfileId, validProfileId))
    }

    @Synchronized
    override fun createAndActivateGuestProfile(): String {
        val current = currentState()
        // Up to three generated IDs are tried; only one equal to the current active or guest ID is
        // retried, and if all three collide the method throws.
        repeat(PROFILE_ID_GENERATION_ATTEMPTS) {
            val newProfileId = requireValidProfileId(createProfileId())
            if (newProfileId != current.activeProfileId &&
                newProfileId != current.guestProfileId
            ) {
                // A failed write becomes an `IllegalStateException` rather than returning an
                // unsaved ID.
                check(writeState(ProfileState(newProfileId, newProfileId))) {
                    "The new guest profile ID could not be persisted."
                }
                return newProfileId
            }
        }
        error("A distinct local profile ID could not be generated.")
    }

    private fun currentState(): ProfileState {
        // `getOrCreate` only returns the active ID, so the file is read again here to get the
        // guest ID too.
        getOrCreate()
        return readState()
    }

    private fun readState(): ProfileState {
        // Trimming drops surrounding whitespace such as a trailing newline, so a bare UUID still
        // parses in the legacy check.
        val content = Files.readString(profileFile, StandardCharsets.UTF_8).trim()
        // A file holding only a bare profile ID is the legacy format.
        runCatching { requireValidProfileId(content) }.getOrNull()?.let { profileId ->
            return ProfileState(activeProfileId = profileId, guestProfileId = null)
        }
        val properties = Properties().apply { load(StringReader(content)) }
        // Properties content with a missing or different version throws instead of being guessed
        // at.
        check(properties.getProperty(FORMAT_VERSION) == CURRENT_FORMAT_VERSION) {
            "Desktop profile state has an unsupported format."
        }
        return ProfileState(
            activeProfileId = requireValidProfileId(
                checkNotNull(properties.getProperty(ACTIVE_PROFILE_ID)) {
                    "Desktop profile state has no active profile."
                },
            ),
            guestProfileId = properties.getProperty(GUEST_PROFILE_ID)
                ?.let(::requireValidProfileId),
        )
    }

    private fun writeState(state: ProfileState): Boolean {
        var temporaryFile: Path? = null
        return try {
            val parent = profileFile.toAbsolutePath().parent
            Files.createDirectories(parent)
            // The temporary file sits in the target directory so the move below stays on one
            // filesystem.
            temporaryFile = Files.createTempFile(
                parent,
                "profile-state-",
                ".tmp",
            )
            val properties = Properties().apply {
                setProperty(FORMAT_VERSION, CURRENT_FORMAT_VERSION)
                setProperty(ACTIVE_PROFILE_ID, state.activeProfileId)
                state.guestProfileId?.let { setProperty(GUEST_PROFILE_ID, it) }
            }
            Files.newOutputStream(temporaryFile).use { properties.store(it, null) }
            try {
                Files.move(
                    checkNotNull(temporaryFile),
                    profileFile,
                    StandardCopyOption.ATOMIC_MOVE,
                    StandardCopyOption.REPLACE_EXISTING,
                )
            } catch (_: AtomicMoveNotSupportedException) {
                // Falls back to a plain replacing move when the filesystem can't move atomically.
                Files.move(
                    checkNotNull(temporaryFile),
                    profileFile,
                    StandardCopyOption.REPLACE_EXISTING,
                )
            }
            // Only an existing flow is updated, keeping the lazy value unforced.
            if (observedProfile.isInitialized()) {
                observedProfile.value.value = state.activeProfileId
            }
            true
        } catch (_: IOException) {
            // Only `IOException` maps to false; other exceptions from this block still propagate.
            false
        } finally {
            // After a successful move the temporary path is gone and this does nothing; after a
            // failure it removes the leftover file.
            deleteTemporaryFile(temporaryFile)
        }
    }

    private fun deleteTemporaryFile(path: Path?) {
        if (path == null) return
        runCatching { Files.deleteIfExists(path) }
    }

    private fun requireValidProfileId(value: String): String {
        return try {
            // Returns the canonical form, so "123E4567-E89B-12D3-A456-426614174000" becomes
            // "123e4567-e89b-12d3-a456-426614174000" and the equality checks above compare like
            // with like.
            java.util.UUID.fromString(value).toString()
        } catch (error: IllegalArgumentException) {
            // Turned into `IllegalStateException`, which `readState`'s `runCatching` absorbs when
            // probing for the legacy format.
            throw IllegalStateException("Desktop profile ID is invalid.", error)
        }
    }

    private data class ProfileState(
        val activeProfileId: String,
        val guestProfileId: String?,
    )

    private companion object {
        const val FORMAT_VERSION = "formatVersion"
        const val CURRENT_FORMAT_VERSION = "1"
        const val ACTIVE_PROFILE_ID = "activeProfileId"
        const val GUEST_PROFILE_ID = "guestProfileId"
        const val PROFILE_ID_GENERATION_ATTEMPTS = 3
    }
}
