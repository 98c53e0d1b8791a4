package com.torririo.seriesorganizer.domain.about

/** Website URLs of the metadata providers credited in the app. */
object MetadataCredits {
    /**
     * Both are bare site roots, with no path or trailing slash.
     */
    const val TMDB_WEBSITE_URL = "https://www.themoviedb.org"
    const val JUSTWATCH_WEBSITE_URL = "https://www.justwatch.com"
}
