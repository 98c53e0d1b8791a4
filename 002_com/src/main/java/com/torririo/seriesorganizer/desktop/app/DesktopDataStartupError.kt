/*
 * Reports at startup that desktop data could not be transferred, loading the localized message and
 * choosing how to show it by whether a display exists.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.desktop_data_transfer_failed
import com.torririo.seriesorganizer.desktop.resources.desktop_window_title
import java.awt.GraphicsEnvironment
import javax.swing.JOptionPane
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString

object DesktopDataStartupError {
    fun show() {
        val message = runBlocking { getString(Res.string.desktop_data_transfer_failed) }

        // Swing dialogs cannot open without a display, so a headless run only prints the message
        // to standard error.
        if (GraphicsEnvironment.isHeadless()) {
            System.err.println(message)
        } else {
            JOptionPane.showMessageDialog(
                null,
                message,
                runBlocking { getString(Res.string.desktop_window_title) },
                JOptionPane.ERROR_MESSAGE,
            )
        }
    }
}
