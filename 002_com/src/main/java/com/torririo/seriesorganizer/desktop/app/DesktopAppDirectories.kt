/*
 * Finds where the packaged desktop app is installed and where its data lives. Installation lookup
 * either returns null, meaning the app is not running as a package, or throws when a package is
 * detected but its location or layout is wrong. The data folder comes from the environment or the
 * home directory.
 */
package com.torririo.seriesorganizer.desktop.app

import java.nio.file.Files
import java.nio.file.Path

/**
 * Resolves desktop-owned sidecar directories.
 */
object DesktopAppDirectories {
    /**
     * Both parameters default to the live process, so tests can pass fixed values.
     */
    fun packagedInstallationDirectory(
        launcherPath: String? = System.getProperty("jpackage.app-path"),
        processCommand: String? = ProcessHandle.current().info().command().orElse(null)
    ): Path? {
        // The jpackage.app-path property wins whenever it is non-blank. The process command is
        // used only when its file name is the launcher executable, compared ignoring case.
        // Otherwise the result is null.
        val command = when {
            !launcherPath.isNullOrBlank() -> launcherPath
            processCommand?.let { Path.of(it).fileName.toString().equals("Series Organizer Plus.exe", true) } == true -> processCommand
            else -> return null
        }
        val launcher = Path.of(command)
        // A non-blank app-path naming some other file reaches this check and throws
        // IllegalStateException, rather than returning null.
        check(launcher.isAbsolute && launcher.fileName.toString().equals("Series Organizer Plus.exe", true)) {
            "Invalid packaged application location"
        }
        val normalized = launcher.normalize()
        val root = normalized.parent
        // The launcher must exist as a file, with app and runtime folders beside it. The folder
        // holding all three is returned.
        check(Files.isRegularFile(launcher) && Files.isDirectory(root.resolve("app")) && Files.isDirectory(root.resolve("runtime"))) {
            "Incomplete packaged application layout"
        }
        return root
    }

    /**
     * Currently gives the same path as legacyDataDirectory.
     */
    fun defaultDataDirectory(
        environment: Map<String, String> = System.getenv(),
        userHome: String = System.getProperty("user.home")
    ): Path = legacyDataDirectory(environment, userHome)

    /**
     * Data folder under %LOCALAPPDATA%, or a dot folder in the user's home
     * when that variable is unset or blank.
     */
    fun legacyDataDirectory(
        environment: Map<String, String> = System.getenv(),
        userHome: String = System.getProperty("user.home")
    ): Path {
        // For example, LOCALAPPDATA=C:\Local gives two nested folders under C:\Local. A blank
        // value falls through to the home-directory folder.
        environment["LOCALAPPDATA"]
            ?.takeIf { it.isNotBlank() }
            ?.let { return Path.of(it, "LastDay Software", "Series Organizer+") }
        return Path.of(userHome, ".series-organizer-plus")
    }
}
