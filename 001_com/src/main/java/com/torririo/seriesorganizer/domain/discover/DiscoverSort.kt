/*
 * Names the orderings a discover listing can use, including a default one.
 */
package com.torririo.seriesorganizer.domain.discover

enum class DiscoverSort {
    DEFAULT,
    POPULARITY,
    RATING,
    RELEASE_DATE,
}
