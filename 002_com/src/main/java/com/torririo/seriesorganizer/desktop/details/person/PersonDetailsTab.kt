/*
 * Enumerates two person detail sections, with ordinals BIOGRAPHY 0 and CREDITS 1.
 */
package com.torririo.seriesorganizer.desktop.details.person

enum class PersonDetailsTab {
    BIOGRAPHY,
    CREDITS
}
