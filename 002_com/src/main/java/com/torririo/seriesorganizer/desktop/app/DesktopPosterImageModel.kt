package com.torririo.seriesorganizer.desktop.app

import java.io.File
import java.net.URI

/**
 * Image model for a poster location: a local poster file URI ("file:/...") becomes the File
 * itself, anything else (a remote URL, or null for no poster) goes to the image loader unchanged.
 */
fun desktopPosterImageModel(posterLocation: String?): Any? =
    posterLocation
        ?.takeIf { it.startsWith("file:") }
        ?.let { File(URI(it)) }
        ?: posterLocation
