/*
 * Holds one pairing request's id, code, origin and expiry value as plain data.
 */
package com.torririo.seriesorganizer.desktop.watch

data class DesktopBrowserWatchPairingRequest(
    val id: String,
    val code: String,
    val origin: String,
    val expiresAt: Long,
)
