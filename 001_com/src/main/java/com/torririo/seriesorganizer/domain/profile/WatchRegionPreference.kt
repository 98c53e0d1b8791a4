/*
 * Returns a two-letter uppercase region: the trimmed preferred value if it is valid, otherwise the
 * device region, and "US" if neither is valid.
 */
package com.torririo.seriesorganizer.domain.profile

fun resolveWatchRegion(
    preferredRegion: String?,
    deviceRegion: String
): String {
    val preferred = preferredRegion
        ?.trim()
        ?.uppercase()
        ?.takeIf { it.length == 2 }
    if (preferred != null) return preferred
    val device = deviceRegion
        .trim()
        .uppercase()
        .takeIf { it.length == 2 }
    return device ?: "US"
}
