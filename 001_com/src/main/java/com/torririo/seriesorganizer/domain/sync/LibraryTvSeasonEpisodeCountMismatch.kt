package com.torririo.seriesorganizer.domain.sync

/** Fetched season did not contain the number of episodes the TV details reported. */
class LibraryTvSeasonEpisodeCountMismatch(
    val seasonNumber: Int,
    val expectedCount: Int,
    val actualCount: Int,
) : IllegalArgumentException(
        "Season $seasonNumber episode count mismatch: " +
            "TV details reported $expectedCount, season details returned $actualCount.",
    )
