/*
 * Declares the desktop app version as a single module-internal constant.
 */
package com.torririo.seriesorganizer.desktop.profile

internal const val DESKTOP_APP_VERSION = "2.1.0"
