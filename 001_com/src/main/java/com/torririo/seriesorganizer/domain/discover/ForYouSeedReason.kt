/*
 * Tags the reason a title is a seed: watched, favorite or library.
 */
package com.torririo.seriesorganizer.domain.discover

enum class ForYouSeedReason {
    WATCHED,
    FAVORITE,
    LIBRARY,
}
