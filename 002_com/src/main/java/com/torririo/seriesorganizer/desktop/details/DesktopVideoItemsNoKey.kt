/*
 * Key function that returns null for every video, supplying no key at all.
 */
package com.torririo.seriesorganizer.desktop.details

import com.torririo.seriesorganizer.domain.model.MediaVideo

private object DesktopVideoItemsNoKey : (MediaVideo) -> Any? {
    override fun invoke(item: MediaVideo): Any? = null
}
