package com.torririo.seriesorganizer.tmdb

/**
 * Device clock used as the time source by TmdbMediaExtrasRepository's `create` factory.
 */
private val CreateTimeSource: () -> Long = { System.currentTimeMillis() }
