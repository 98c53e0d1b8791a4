/*
 * Three fixed constants naming where a title match came from.
 */
package com.torririo.seriesorganizer.domain.watch

enum class WatchTitleMatchSource {
    METADATA,
    SECOND_LANGUAGE,
    BROWSER_LINK,
}
