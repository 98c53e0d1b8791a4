/*
 * Opens the About screen's outside targets from the desktop app: web pages in the system browser,
 * a mail draft in the mail client, and the diagnostic log folder in the file manager. Every public
 * method goes through runDesktopAction, which checks desktop and per-action support, runs the
 * given block, and logs success or failure under the ABOUT tag, so no exception reaches the
 * caller.
 */
package com.torririo.seriesorganizer.desktop.profile

import com.torririo.seriesorganizer.desktop.feed.isSiteNewsLink
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog

import java.awt.Desktop
import java.io.File
import java.net.URI

internal object DesktopAboutActions {
    private const val PRIVACY_POLICY_URL = "https://showtracker.example/privacy"
    private const val SUPPORT_URL = "https://showtracker.example/support"
    private const val SERIES_ORGANIZER_URL = "https://showtracker.example"
    private const val CREATOR_EMAIL = "creator@showtracker.example"

    fun openPrivacyPolicy() = browse(PRIVACY_POLICY_URL, label = "privacy policy")

    fun openSupport() = browse(SUPPORT_URL, label = "support")

    fun openWebsite() = browse(SERIES_ORGANIZER_URL, label = "website")

    fun openTmdb() = browse("https://www.themoviedb.org", label = "TMDB credits")

    fun openJustWatch() = browse("https://www.justwatch.com", label = "JustWatch credits")

    /**
     * Links that fail isSiteNewsLink are dropped silently, with no log entry.
     */
    fun openSiteNewsArticle(url: String) {
        if (isSiteNewsLink(url)) browse(url, label = "site news article")
    }

    fun openCreatorEmail() {
        runDesktopAction(label = "creator email", action = Desktop.Action.MAIL) {
            it.mail(URI("mailto:$CREATOR_EMAIL"))
        }
    }

    fun openDiagnosticLogs() {
        // A null log directory is logged and ends the call before any desktop check.
        val directory = DesktopAppLog.logDirectory() ?: run {
            DesktopAppLog.e("ABOUT", "Diagnostic log folder unavailable")
            return
        }
        runDesktopAction(label = "diagnostic log folder", action = Desktop.Action.OPEN) {
            it.open(directory.ensureDirectory())
        }
    }

    private fun browse(
        url: String,
        label: String,
    ) {
        runDesktopAction(label = label, action = Desktop.Action.BROWSE) { it.browse(URI(url)) }
    }

    private fun runDesktopAction(
        label: String,
        action: Desktop.Action,
        block: (Desktop) -> Unit,
    ) {
        // The URI is built inside the block, so a malformed URL is caught and logged here too.
        runCatching {
            check(Desktop.isDesktopSupported()) { "Desktop integration unavailable" }
            val desktop = Desktop.getDesktop()
            check(desktop.isSupported(action)) { "Desktop action unavailable" }
            block(desktop)
            DesktopAppLog.i("ABOUT", "Opened $label")
        }.onFailure {
            DesktopAppLog.e("ABOUT", "Could not open $label", it)
        }
    }

    /**
     * mkdirs also creates missing parent folders, and the receiver is returned unchanged either
     * way.
     */
    private fun File.ensureDirectory(): File = also { if (!it.exists()) it.mkdirs() }
}
