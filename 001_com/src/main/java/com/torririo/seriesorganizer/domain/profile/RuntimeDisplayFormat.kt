/*
 * Two choices for showing a runtime: plain minutes, or hours and minutes.
 */
package com.torririo.seriesorganizer.domain.profile

enum class RuntimeDisplayFormat {
    MINUTES,
    HOURS_AND_MINUTES,
}
