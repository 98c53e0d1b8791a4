/*
 * Decides whether the app starts at login by comparing a stored startup command with the packaged
 * launcher's quoted path. Reading and toggling both need Windows and a resolvable launcher, or
 * they fail with IllegalStateException. Errors from the store are captured in the returned Result
 * rather than thrown.
 */
package com.torririo.seriesorganizer.desktop.settings

import java.nio.file.Files
import java.nio.file.Path

internal class WindowsStartupRegistration(
    private val runKey: StartupRunKey = WindowsStartupRunKey,
    private val isWindows: () -> Boolean = {
        System.getProperty("os.name").startsWith("Windows", ignoreCase = true)
    },
    private val launcherCommand: () -> String? = { packagedLauncherCommand() },
) {
    val isAvailable: Boolean
        get() = isWindows() && launcherCommand() != null

    fun readEnabled(): Result<Boolean> {
        val command = (if (isWindows()) launcherCommand() else null)
            ?: return Result.failure(IllegalStateException("Packaged Windows launcher unavailable"))
        return runCatching {
            // Counts as enabled only if the stored value equals the current command exactly, so a
            // moved install reads as disabled.
            runKey.read() == command
        }
    }

    fun setEnabled(enabled: Boolean): Result<Unit> {
        val command = (if (isWindows()) launcherCommand() else null)
            ?: return Result.failure(IllegalStateException("Packaged Windows launcher unavailable"))
        return runCatching {
            // Disabling deletes the value without checking which command it holds.
            if (enabled) runKey.write(command) else runKey.delete()
        }
    }
}

// Returns the quoted launcher path, or null when not running from the packaged executable.
private fun packagedLauncherCommand(): String? {
    val rawPath = ProcessHandle.current().info().command().orElse(null)
        ?: return null
    val launcher = runCatching { Path.of(rawPath) }.getOrNull() ?: return null
    if (!launcher.fileName.toString().equals("Series Organizer Plus.exe", ignoreCase = true)) {
        return null
    }
    if (!Files.isRegularFile(launcher)) return null
    // The quotes keep the spaces in the executable's path together as one command.
    val command = "\"${launcher.toAbsolutePath().normalize()}\""
    // The 260-character limit includes the two quotes.
    if (command.length > 260) return null
    return command
}
