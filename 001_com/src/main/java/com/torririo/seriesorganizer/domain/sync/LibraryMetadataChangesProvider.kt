/*
 * Fetches one numbered page of changed ids for a media type between two date strings.
 */
package com.torririo.seriesorganizer.domain.sync

import com.torririo.seriesorganizer.domain.model.MediaType

interface LibraryMetadataChangesProvider {
    suspend fun getChanges(
        type: MediaType,
        startDate: String,
        endDate: String,
        page: Int,
    ): LibraryMetadataChangePage
}
