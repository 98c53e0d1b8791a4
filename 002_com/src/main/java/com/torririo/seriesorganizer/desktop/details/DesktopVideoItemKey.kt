/*
 * Key function that uses each video's id as its list key.
 */
package com.torririo.seriesorganizer.desktop.details

import com.torririo.seriesorganizer.domain.model.MediaVideo

private object DesktopVideoItemKey : (MediaVideo) -> String {
    override fun invoke(video: MediaVideo): String = video.id
}
