package com.torririo.seriesorganizer.domain.watch

/** A watch-provider region: its code and its English and native names. */
data class WatchRegion(
    val code: String,
    val englishName: String,
    val nativeName: String?,
)
