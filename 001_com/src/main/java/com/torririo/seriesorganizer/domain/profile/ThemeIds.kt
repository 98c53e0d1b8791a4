/*
 * Constant string IDs for the five built-in themes, all under the "builtin." prefix.
 */
package com.torririo.seriesorganizer.domain.profile

object ThemeIds {
    const val DEFAULT = "builtin.default"
    const val CLASSIC = "builtin.classic"
    const val MIDNIGHT = "builtin.midnight"
    const val HERITAGE = "builtin.heritage"
    const val OLED = "builtin.oled"
}
