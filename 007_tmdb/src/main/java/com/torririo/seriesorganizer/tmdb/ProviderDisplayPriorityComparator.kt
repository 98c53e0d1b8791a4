package com.torririo.seriesorganizer.tmdb

/** Orders providers by TMDB display priority. */
private object ProviderDisplayPriorityComparator : Comparator<TmdbWatchProviderDto> {
    /**
     * Ascending: lower displayPriority sorts first; equal priorities compare as zero.
     */
    override fun compare(a: TmdbWatchProviderDto, b: TmdbWatchProviderDto): Int =
        compareValues(a.displayPriority, b.displayPriority)
}
