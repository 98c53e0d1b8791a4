/*
 * A suspending fetch of poster bytes by URL, whose result may be null.
 */
package com.torririo.seriesorganizer.desktop.library

interface DesktopPosterDownloader {
    suspend fun download(url: String): ByteArray?
}
