package com.torririo.seriesorganizer.desktop.app

import java.nio.file.Files
import java.nio.file.Path

/**
 * Chooses the data directory. An unpackaged run keeps the legacy directory. A packaged
 * installation keeps its data in a "data" folder beside the launcher; the first start moves the
 * legacy data there, leaving the instance lock files in place.
 */
internal class DesktopDataRelocation {
    fun prepare(legacyDataDirectory: Path, targetDirectory: Path?): Path {
        if (targetDirectory == null) return legacyDataDirectory
        val target = targetDirectory.resolve("data")
        if (Files.isDirectory(target)) return target
        val staging = targetDirectory.resolve("data.partial")
        Files.createDirectories(staging)
        Files.list(legacyDataDirectory).use { entries ->
            entries
                .filter { !it.fileName.toString().startsWith("desktop-instance.") }
                .forEach { Files.move(it, staging.resolve(it.fileName.toString())) }
        }
        Files.move(staging, target)
        return target
    }
}
