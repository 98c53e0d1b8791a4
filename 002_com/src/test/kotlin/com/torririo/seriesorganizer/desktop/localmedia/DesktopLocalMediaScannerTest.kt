/*
 * Scans a temporary folder tree with DesktopLocalMediaScanner against one library show and checks
 * which files it keeps and how they match. Two episode files, named in different styles and letter
 * cases, sit in a season subfolder next to a text file. The scan's file list is compared with a
 * fixed list, and so are the matches after orderLocalMediaFiles.
 */
package com.torririo.seriesorganizer.desktop.localmedia

import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.localmedia.LocalMediaMatch
import com.torririo.seriesorganizer.domain.localmedia.LocalMediaTitle
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import java.nio.file.Files
import java.nio.file.Path
import kotlin.test.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class DesktopLocalMediaScannerTest {
    @TempDir
    lateinit var dir: Path

    @Test
    fun `episode files of a library show are found in subfolders and matched, other files skipped`() {
        val season = Files.createDirectories(dir.resolve("Harbor Lights/Season 1"))
        Files.writeString(season.resolve("Harbor.Lights.S01E02.mkv"), "")
        Files.writeString(season.resolve("harbor lights s01e01.MP4"), "")
        Files.writeString(season.resolve("notes.txt"), "")
        val entries = listOf(LibraryEntry("p", MediaType.TV_SHOW, 1001))
        val metadata = listOf(TitleMetadata(MediaType.TV_SHOW, 1001, "Harbor Lights", null, null, null, null, null, 0L))

        val scan = DesktopLocalMediaScanner().scan(dir, entries, metadata)

        assertEquals(0, scan.inaccessibleCount)
        // notes.txt is absent. The scan lists the S01E01 file first, even though its lowercase
        // first letter would sort after "Harbor." in a plain code-point order.
        assertEquals(listOf("harbor lights s01e01.MP4", "Harbor.Lights.S01E02.mkv"), scan.files.map { it.path.fileName.toString() })
        assertEquals(
            listOf(1, 2).map { LocalMediaMatch.Confirmed(LocalMediaTitle(MediaType.TV_SHOW, 1001, "Harbor Lights", 1, it)) },
            orderLocalMediaFiles(scan.files).map { it.match },
        )
    }
}
