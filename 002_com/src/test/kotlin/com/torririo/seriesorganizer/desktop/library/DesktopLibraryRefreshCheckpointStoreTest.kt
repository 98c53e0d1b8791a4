/*
 * Checks that DesktopLibraryRefreshCheckpointStore keeps refresh checkpoints in the local
 * properties file, keyed by scope. A checkpoint saved under manual.p1 is read back equal by a
 * second store on the same file, while other scopes load null. A corrupt value written straight
 * into the file under the retry scope loads as null rather than throwing, and clearing a scope
 * removes its checkpoint.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.desktop.data.DesktopLocalPreferencesStore
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.sync.LibraryRefreshCheckpoint
import com.torririo.seriesorganizer.domain.sync.LibrarySyncSummary
import com.torririo.seriesorganizer.domain.sync.LibrarySyncTargetId
import java.nio.file.Path
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class DesktopLibraryRefreshCheckpointStoreTest {
    @TempDir
    lateinit var directory: Path

    @Test
    fun `checkpoints survive a restart per scope, and unreadable or cleared ones load as none`() = runBlocking {
        val file = directory.resolve("local.properties")
        val target = LibrarySyncTargetId(MediaType.TV_SHOW, 7)
        val checkpoint = LibraryRefreshCheckpoint(
            "p1", "en-US", true, setOf(target), setOf(target),
            LibrarySyncSummary(totalTargets = 1, completedTargets = 1, succeededTargets = 1), 1_000L,
        )
        DesktopLibraryRefreshCheckpointStore(DesktopLocalPreferencesStore(file)).save("manual.p1", checkpoint)
        // A new store over the same file stands for the next program start.
        val reopened = DesktopLibraryRefreshCheckpointStore(DesktopLocalPreferencesStore(file))
        assertEquals(checkpoint, reopened.load("manual.p1"))
        assertNull(reopened.load("automatic.p1"))
        // Written through the preferences store directly, bypassing save, under the key that the
        // checkpoint prefix plus the retry.p1 scope forms. The value is not valid JSON.
        DesktopLocalPreferencesStore(file).update(mapOf("libraryRefresh.checkpoint.retry.p1" to "{broken"))
        assertNull(reopened.load("retry.p1"))
        reopened.clear("manual.p1")
        assertNull(reopened.load("manual.p1"))
    }
}
