/*
 * Appends leveled, redacted log lines to a size-capped, rotating file in a logs folder under the
 * data directory. Nothing is written until initialize sets that folder. Every write and rotation
 * holds one shared lock, and any exception while writing is discarded. Debug lines are written
 * only when the seriesorganizer.debugLogging system property is true.
 */
package com.torririo.seriesorganizer.desktop.logging

import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.nio.file.Path
import java.time.Instant

object DesktopAppLog {

    private const val MAX_LOG_BYTES = 512L * 1024L
    private const val MAX_LOG_FILES = 3
    private const val CURRENT_LOG = "series-organizer.log"

    private val lock = Any()

    @Volatile
    private var logDirectory: File? = null

    fun initialize(dataDirectory: Path) {
        if (logDirectory != null) {
            return
        }
        // The check is repeated under the lock so that only one caller sets the folder. If
        // resolving the path throws, the field stays null and a later call can try again.
        synchronized(lock) {
            if (logDirectory != null) {
                return
            }
            logDirectory = try {
                dataDirectory.resolve("logs").toFile().apply { mkdirs() }
            } catch (_: Exception) {
                null
            }
        }
    }

    fun d(tag: String, message: String) {
        // Boolean.getBoolean is true only when the JVM system property equals "true", ignoring
        // case.
        if (!java.lang.Boolean.getBoolean("seriesorganizer.debugLogging")) {
            return
        }
        write("DEBUG", tag, message, throwable = null)
    }

    fun i(tag: String, message: String) =
        write("INFO", tag, message, throwable = null)

    fun w(tag: String, message: String, throwable: Throwable? = null) =
        write("WARN", tag, message, throwable)

    fun e(tag: String, message: String, throwable: Throwable? = null) =
        write("ERROR", tag, message, throwable)

    fun logDirectory(): File? = logDirectory

    private fun write(level: String, tag: String, message: String, throwable: Throwable?) {
        // Takes one snapshot of the volatile field; null means initialize has not succeeded, so
        // the line is dropped.
        val directory = logDirectory ?: return
        try {
            synchronized(lock) {
                val current = File(directory, CURRENT_LOG)
                val stackTrace = throwable?.let(::safeStackTrace).orEmpty()
                val line = buildString {
                    append(Instant.now())
                    append(' ')
                    // Pads to five characters so levels line up, for example "INFO" becomes "INFO
                    // ".
                    append(level.padEnd(5))
                    append(" SERIES_")
                    append(tag)
                    append(' ')
                    append(sanitize(message))
                    if (stackTrace.isNotBlank()) {
                        append('\n')
                        append(stackTrace)
                    }
                    append('\n')
                }
                // Uses the new line's size in the default charset. For example, 524,200 bytes plus
                // a 100-byte line exceeds 524,288, so the file rotates first and the line opens a
                // fresh file.
                if (current.length() + line.toByteArray().size > MAX_LOG_BYTES) {
                    rotate(directory)
                }
                current.appendText(line)
            }
        } catch (_: Exception) {
            // Logging failures are ignored.
        }
    }

    private fun rotate(directory: File) {
        // With MAX_LOG_FILES at 3, .2 is deleted, .1 becomes .2 and the current file becomes .1,
        // so at most three files remain.
        File(directory, "series-organizer.${MAX_LOG_FILES - 1}.log").delete()
        for (index in MAX_LOG_FILES - 2 downTo 1) {
            val source = File(directory, "series-organizer.$index.log")
            if (source.exists()) {
                source.renameTo(File(directory, "series-organizer.${index + 1}.log"))
            }
        }
        File(directory, CURRENT_LOG).takeIf(File::exists)
            ?.renameTo(File(directory, "series-organizer.1.log"))
    }

    private fun safeStackTrace(throwable: Throwable): String {
        val writer = StringWriter()
        throwable.printStackTrace(PrintWriter(writer))
        // Stack traces are redacted too, because exception messages can carry the same values as
        // log messages.
        return sanitize(writer.toString())
    }

    /**
     * Applied in list order. For example, "password=abc" becomes "password=[REDACTED]", and
     * "Bearer xyz" becomes "Bearer [REDACTED]".
     */
    private val SANITIZERS = listOf(
        Regex("(?i)(bearer\\s+)[A-Za-z0-9._~+/=-]+") to "$1[REDACTED]",
        Regex(
            "(?i)((?:access|refresh|id)?_?token|api[_-]?key|apikey|publishable[_-]?key|secret|password)(\\s*[:=]\\s*)[^\\s,;&]+",
        ) to "$1$2[REDACTED]",
        Regex("(?i)(authorization)(\\s*[:=]\\s*)[^\\s,;]+") to "$1$2[REDACTED]",
        Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}") to "[REDACTED_EMAIL]",
        Regex("(?i)\\b[0-9a-f]{8}-[0-9a-f]{4}-[1-5][0-9a-f]{3}-[89ab][0-9a-f]{3}-[0-9a-f]{12}\\b") to "[REDACTED_ID]",
    )

    private fun sanitize(value: String): String =
        SANITIZERS.fold(value) { sanitized, (pattern, replacement) ->
            sanitized.replace(pattern, replacement)
        }
}
