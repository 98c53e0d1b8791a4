/*
 * Walks a chosen folder tree and keeps regular, non-symlink files whose extension is in a fixed
 * video set. Each kept file goes through one LocalMediaMatcher, built once per scan from library
 * entries, metadata, aliases and marker options. The matcher gets the file name and the folder
 * chain from the root downward. Entries the walker cannot open are counted instead of failing the
 * scan. The result lists files sorted case-insensitively by full path.
 */
package com.torririo.seriesorganizer.desktop.localmedia

import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.localmedia.EpisodeMarkerOptions
import com.torririo.seriesorganizer.domain.localmedia.LocalMediaMatcher
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import com.torririo.seriesorganizer.domain.watch.WatchTitleKey

import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.SimpleFileVisitor
import java.nio.file.attribute.BasicFileAttributes
import java.util.Locale

class DesktopLocalMediaScanner {
    fun scan(
        selectedRoot: Path,
        entries: List<LibraryEntry>,
        metadata: List<TitleMetadata>,
        titleAliases: Map<WatchTitleKey, List<String>> = emptyMap(),
        markerOptions: EpisodeMarkerOptions = EpisodeMarkerOptions(),
    ): DesktopLocalMediaScan {
        val root = selectedRoot.toAbsolutePath().normalize()
        // Throws IllegalArgumentException when the normalized root is missing or not a directory,
        // before any walking starts.
        require(Files.isDirectory(root)) { "Selected media folder is unavailable" }
        val matcher = LocalMediaMatcher(entries, metadata, titleAliases, markerOptions)
        val files = mutableListOf<DesktopLocalMediaFile>()
        var inaccessible = 0
        Files.walkFileTree(
            root,
            object : SimpleFileVisitor<Path>() {
                override fun visitFile(
                    file: Path,
                    attrs: BasicFileAttributes,
                ): FileVisitResult {
                    // The extension is the text after the last dot, lower-cased, so
                    // Show.S01E02.MKV gives mkv; a name with no dot yields an empty string, which
                    // is not in the set, so the file is skipped.
                    if (attrs.isRegularFile && !Files.isSymbolicLink(file) && file.fileName.toString().substringAfterLast('.', "").lowercase(Locale.ROOT) in VIDEO_EXTENSIONS) {
                        val relative = root.relativize(file)
                        // Folder context for matching: the root's own name, then each folder below it.
                        val folders =
                            buildList {
                                root.fileName?.let { add(it.toString()) }
                                relative.parent?.forEach { add(it.toString()) }
                            }
                        files += DesktopLocalMediaFile(file, matcher.match(file.fileName.toString(), folders))
                    }
                    return FileVisitResult.CONTINUE
                }

                override fun visitFileFailed(
                    file: Path,
                    exc: IOException,
                ): FileVisitResult {
                    // Counts each entry that could not be opened and keeps walking, so one
                    // unreadable item does not abort the scan.
                    inaccessible++
                    return FileVisitResult.CONTINUE
                }
            },
        )
        // Sorting by lower-cased path text gives an order independent of how the walker visited
        // entries.
        return DesktopLocalMediaScan(root, files.sortedBy { it.path.toString().lowercase(Locale.ROOT) }, inaccessible)
    }

    private companion object {
        val VIDEO_EXTENSIONS = setOf("mkv", "mp4", "avi", "m4v", "mov", "wmv", "webm", "mpg", "mpeg", "ts")
    }
}
