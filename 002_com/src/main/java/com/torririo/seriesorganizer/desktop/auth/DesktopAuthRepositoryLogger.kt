/*
 * Passes the auth repository's info and warning messages to the desktop log under the AUTH tag, as
 * i and w entries.
 */
package com.torririo.seriesorganizer.desktop.auth

import com.torririo.seriesorganizer.data.auth.AuthRepositoryLogger
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog

internal object DesktopAuthRepositoryLogger : AuthRepositoryLogger {
    override fun info(message: String) {
        DesktopAppLog.i("AUTH", message)
    }

    override fun warning(message: String) {
        DesktopAppLog.w("AUTH", message)
    }
}
