/*
 * Chooses whether actions show as icons, icons with text, or text.
 */
package com.torririo.seriesorganizer.domain.profile

enum class ActionPresentation {
    ICONS,
    ICONS_AND_TEXT,
    TEXT,
}
