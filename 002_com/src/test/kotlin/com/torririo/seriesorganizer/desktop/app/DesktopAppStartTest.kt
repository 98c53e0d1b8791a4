/*
 * Exercises the app's start-up pieces on a temporary data directory: the container's create, close
 * and reopen cycle, and the single-instance lock cleanup. It also checks that browser-watch
 * switches persist across restarts and that data moves from a legacy directory into an install's
 * data directory. Persistence is checked by closing one container and creating another on the same
 * directory. Every container gets a null TMDB token. The relocation tests build the legacy and
 * install trees by hand before calling prepare.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.watch.DesktopBrowserWatchPreferences
import java.nio.file.Files
import java.nio.file.Path
import kotlin.io.path.createDirectories
import kotlin.io.path.exists
import kotlin.io.path.writeText
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class DesktopAppStartTest {
    @TempDir
    lateinit var dataDirectory: Path

    @Test
    fun `container starts on an empty data directory, signed out, and closes`() {
        // The factory Main calls, without a TMDB token so no repository reaches the network.
        val container = DesktopAppContainer.create(dataDirectory, tmdbAccessToken = null)
        // try/finally makes close run even when an assertion fails, before the second create
        // reuses the same directory.
        try {
            assertTrue(container.activeProfileId.isNotBlank())
            assertFalse(container.activeProfileIsLinked())
            // With a null argument the snapshot still reports the active profile's id.
            assertEquals(container.activeProfileId, container.profileSnapshot(null).profileId)
            // Without a token no title search repository is built, so the property stays null.
            assertEquals(null, container.titleSearchRepository)
        } finally {
            container.close()
        }
        // A second start reopens the same profile from the files the first one left.
        DesktopAppContainer.create(dataDirectory, tmdbAccessToken = null).use { reopened ->
            assertTrue(reopened.activeProfileId.isNotBlank())
        }
    }

    @Test
    fun `the instance owner's close leaves neither the lock nor the endpoint file`() {
        val instance = DesktopSingleInstance(dataDirectory)
        // The first acquire on an empty directory must succeed; close then has to remove both the
        // lock and the endpoint file.
        assertTrue(instance.acquire())
        instance.close()
        assertFalse(dataDirectory.resolve("desktop-instance.lock").exists())
        assertFalse(dataDirectory.resolve("desktop-instance.endpoint").exists())
    }

    @Test
    fun `the browser-watch switches read back after the container restarts`() {
        DesktopAppContainer.create(dataDirectory, tmdbAccessToken = null).use { container ->
            val preferences = DesktopBrowserWatchPreferences(container.localPreferences)
            // A directory with no saved switches reads as disabled.
            assertFalse(preferences.loadEnabled())
            // Both saves must report true; because of &&, saveSidebarVisible runs only when
            // saveEnabled returned true.
            assertTrue(preferences.saveEnabled(true) && preferences.saveSidebarVisible(false))
        }
        DesktopAppContainer.create(dataDirectory, tmdbAccessToken = null).use { reopened ->
            val preferences = DesktopBrowserWatchPreferences(reopened.localPreferences)
            // Enabled true and sidebar false come back from the files the first container wrote,
            // so the two switches persist independently.
            assertTrue(preferences.loadEnabled())
            assertFalse(preferences.loadSidebarVisible())
        }
    }

    @Test
    fun `relocation keeps the legacy directory unless packaged, and then moves the data but not the lock`() {
        val legacy = dataDirectory.resolve("legacy").createDirectories()
        legacy.resolve("desktop-instance.lock").writeText("")
        legacy.resolve("settings.properties").writeText("a=1")
        // With no install directory, prepare returns the legacy directory itself and moves
        // nothing.
        assertEquals(legacy, DesktopDataRelocation().prepare(legacy, null))

        val install = dataDirectory.resolve("install").createDirectories()
        // With an install directory, the data lands in install/data.
        val target = DesktopDataRelocation().prepare(legacy, install)
        assertEquals(install.resolve("data"), target)
        assertTrue(target.resolve("settings.properties").exists())
        // The lock file stays behind in the legacy directory and is not carried into the target.
        assertTrue(legacy.resolve("desktop-instance.lock").exists())
        assertFalse(Files.exists(target.resolve("desktop-instance.lock")))
        // Once the data directory exists, a later start moves nothing more.
        legacy.resolve("late.properties").writeText("b=2")
        // An existing target makes prepare return it again without moving anything, so
        // late.properties stays in the legacy directory.
        assertEquals(target, DesktopDataRelocation().prepare(legacy, install))
        assertTrue(legacy.resolve("late.properties").exists())
    }

    @Test
    fun `a move that an earlier start left unfinished is finished, not taken as done`() {
        val legacy = dataDirectory.resolve("legacy").createDirectories()
        legacy.resolve("late.properties").writeText("b=2")
        val install = dataDirectory.resolve("install").createDirectories()
        install.resolve("data.partial").createDirectories().resolve("settings.properties").writeText("a=1")
        // A data.partial directory counts as an interrupted move. prepare completes it with the
        // legacy files instead of treating it as done.
        val target = DesktopDataRelocation().prepare(legacy, install)
        assertTrue(target.resolve("settings.properties").exists())
        assertTrue(target.resolve("late.properties").exists())
        // The target ends up with the file already in data.partial and the one from legacy, and
        // the partial directory is gone.
        assertFalse(install.resolve("data.partial").exists())
    }
}
