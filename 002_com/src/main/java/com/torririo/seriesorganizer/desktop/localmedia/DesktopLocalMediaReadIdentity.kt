/*
 * Builds lower-cased, forward-slash string keys for a scan root and for files under it, and maps a
 * set of such file keys back to the matching file paths of a scan.
 */
package com.torririo.seriesorganizer.desktop.localmedia

import java.nio.file.Path
import java.util.Locale

fun localMediaRootId(root: Path): String = root.toAbsolutePath().normalize().toString().replace('\\', '/').lowercase(Locale.ROOT)

// Identifies a file by its lower-cased, slash-separated path relative to the root.
fun localMediaFileId(
    root: Path,
    file: Path,
): String {
    val normalizedRoot = root.toAbsolutePath().normalize()
    val normalizedFile = file.toAbsolutePath().normalize()
    // Rejects files outside the root and the root itself, so the relative key is never empty.
    require(normalizedFile.startsWith(normalizedRoot) && normalizedFile != normalizedRoot)
    return normalizedRoot.relativize(normalizedFile).toString().replace('\\', '/').lowercase(Locale.ROOT)
}

fun unreadLocalMediaPaths(
    scan: DesktopLocalMediaScan?,
    unreadIds: Set<String>,
): Set<Path> =
    scan?.files
        ?.filter { localMediaFileId(scan.root, it.path) in unreadIds }
        ?.mapTo(linkedSetOf()) { it.path }
        .orEmpty()
