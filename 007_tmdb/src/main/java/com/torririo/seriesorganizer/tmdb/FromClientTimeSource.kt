/*
 * Returns the current device clock time in epoch milliseconds on each call.
 */
package com.torririo.seriesorganizer.tmdb

private val FromClientTimeSource: () -> Long = { System.currentTimeMillis() }
