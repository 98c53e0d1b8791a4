/*
 * Outcomes of TV show metadata recovery: cached or recovered.
 */
package com.torririo.seriesorganizer.domain.library

enum class TvShowMetadataRecoveryResult {
    CACHED,
    RECOVERED,
}
