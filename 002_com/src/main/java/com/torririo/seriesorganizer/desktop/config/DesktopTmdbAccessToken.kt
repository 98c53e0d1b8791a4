/*
 * Chooses the TMDb token: a non-blank trimmed environment value wins, else the trimmed bundled
 * value; if both are blank or absent the result is null.
 */
package com.torririo.seriesorganizer.desktop.config

import com.torririo.seriesorganizer.tmdb.TmdbEmbeddedReadAccessToken

/**
 * Resolves the TMDb bearer token from the default desktop configuration sources.
 */
public object DesktopTmdbAccessToken {
    public const val ENVIRONMENT_VARIABLE: String = "TMDB_READ_ACCESS_TOKEN"

    public fun bundled(): String? = TmdbEmbeddedReadAccessToken.read()

    /**
     * Default arguments are re-evaluated on every call.
     */
    public fun read(
        environment: Map<String, String> = System.getenv(),
        bundled: String? = bundled(),
    ): String? =
        environment[ENVIRONMENT_VARIABLE]?.trim()?.takeIf { it.isNotEmpty() }
            ?: bundled?.trim()?.takeIf { it.isNotEmpty() }
}
