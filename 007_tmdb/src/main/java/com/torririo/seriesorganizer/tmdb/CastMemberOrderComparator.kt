/*
 * Sorts cast members ascending by their order value through compareValues.
 */
package com.torririo.seriesorganizer.tmdb

private class CastMemberOrderComparator : Comparator<TmdbCastMemberDto> {
    override fun compare(a: TmdbCastMemberDto, b: TmdbCastMemberDto): Int =
        compareValues(a.order, b.order)
}
