package com.torririo.seriesorganizer.tmdb

/**
 * Addresses of TMDB's API and image hosts. The environment variables TMDB_API_BASE_URL and
 * TMDB_IMAGE_BASE_URL, read like TMDB_READ_ACCESS_TOKEN (trimmed, blank counts as absent), point
 * them elsewhere, e.g. at a local server. Both keep their trailing slash.
 */
internal val TMDB_BASE_URL: String = fromEnvironment("TMDB_API_BASE_URL", "https://api.themoviedb.org/3/")

/** Image host; callers append the size segment and the image path. */
val TMDB_IMAGE_BASE_URL: String = fromEnvironment("TMDB_IMAGE_BASE_URL", "https://image.tmdb.org/t/p/")

private fun fromEnvironment(name: String, default: String): String =
    System.getenv(name)?.trim()?.takeIf { it.isNotEmpty() } ?: default
