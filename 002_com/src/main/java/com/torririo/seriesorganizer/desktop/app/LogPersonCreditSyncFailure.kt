/*
 * Logs a SYNC warning when metadata enrichment fails for media added through a Person credit,
 * recording its type, id and exception class name.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.model.Media
import com.torririo.seriesorganizer.domain.sync.LibrarySyncTarget

private fun logPersonCreditSyncFailure(
    syncTarget: LibrarySyncTarget,
    failure: Throwable,
    creditMedia: Media,
) {
    // Only the exception class name is logged, not its message.
    DesktopAppLog.w(
        "SYNC",
        "Person credit Library add metadata enrichment failed mediaType=${creditMedia.mediaType} mediaId=${creditMedia.id} error=${failure::class.simpleName}",
    )
}
