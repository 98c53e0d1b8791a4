package com.torririo.seriesorganizer.desktop.data

import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.util.Properties

/**
 * Device-local settings that are not synced (window, tray, sidebar and similar), kept as one
 * properties file that is rewritten whole on each update.
 */
class DesktopLocalPreferencesStore(private val file: Path) {
    /**
     * A copy of the stored values; a missing file reads as empty.
     */
    @Synchronized
    fun read(): Properties {
        val properties = Properties()
        if (Files.exists(file)) Files.newInputStream(file).use(properties::load)
        return properties
    }

    /**
     * A null value removes its key. The file is replaced atomically where the file system allows.
     */
    @Synchronized
    fun update(values: Map<String, String?>) {
        val properties = read()
        values.forEach { (key, value) -> if (value == null) properties.remove(key) else properties.setProperty(key, value) }
        val parent = file.toAbsolutePath().parent
        Files.createDirectories(parent)
        val temporaryFile = Files.createTempFile(parent, "local-preferences-", ".tmp")
        try {
            Files.newOutputStream(temporaryFile).use { properties.store(it, null) }
            try {
                Files.move(temporaryFile, file, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
            } catch (_: AtomicMoveNotSupportedException) {
                Files.move(temporaryFile, file, StandardCopyOption.REPLACE_EXISTING)
            }
        } finally {
            Files.deleteIfExists(temporaryFile)
        }
    }

    /**
     * Earlier versions kept this file at the top of the data directory. It is moved into place
     * unless a file is already there.
     */
    @Synchronized
    fun migrateLegacyFiles(dataDirectory: Path) {
        val legacyFile = dataDirectory.resolve(file.fileName)
        if (legacyFile == file || Files.exists(file) || !Files.exists(legacyFile)) return
        Files.createDirectories(file.toAbsolutePath().parent)
        Files.move(legacyFile, file)
    }
}
