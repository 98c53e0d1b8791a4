/*
 * Abstracts reading, writing and deleting one stored startup command string.
 */
package com.torririo.seriesorganizer.desktop.settings

internal interface StartupRunKey {
    fun read(): String?

    fun write(command: String)

    fun delete()
}
