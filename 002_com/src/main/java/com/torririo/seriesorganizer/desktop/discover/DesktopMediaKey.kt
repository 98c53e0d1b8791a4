/*
 * Pairs a media type with its id, so two keys are equal only when both the type and the id match.
 */
package com.torririo.seriesorganizer.desktop.discover

import com.torririo.seriesorganizer.domain.model.Media
import com.torririo.seriesorganizer.domain.model.MediaType

data class DesktopMediaKey(val mediaType: MediaType, val mediaId: Int) {
  companion object {
    fun from(media: Media): DesktopMediaKey = DesktopMediaKey(media.mediaType, media.id)
  }
}
