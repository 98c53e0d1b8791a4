/*
 * Enumerates three TV detail sections, with ordinals EPISODES 0, DETAILS 1 and MEDIA 2.
 */
package com.torririo.seriesorganizer.desktop.details.tv

enum class DesktopTvDetailsTab { EPISODES, DETAILS, MEDIA }
