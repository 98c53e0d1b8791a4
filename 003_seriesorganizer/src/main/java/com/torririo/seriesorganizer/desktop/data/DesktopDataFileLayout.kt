package com.torririo.seriesorganizer.desktop.data

import java.nio.file.Path

/**
 * Where the small state files live: in the "state" folder of the data directory. The database and
 * the per-profile preferences folder stay at the top of the data directory.
 */
internal class DesktopDataFileLayout(private val dataDirectory: Path) {
    fun stateFile(name: String): Path = dataDirectory.resolve("state").resolve(name)

    fun localPreferencesFile(): Path = stateFile("local-preferences.properties")
}
