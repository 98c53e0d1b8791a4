/*
 * Two text alignment choices a profile can hold: left or centered.
 */
package com.torririo.seriesorganizer.domain.profile

enum class TextAlignmentPreference {
    LEFT,
    CENTERED,
}
