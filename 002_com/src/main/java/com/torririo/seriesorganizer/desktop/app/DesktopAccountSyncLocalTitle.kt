/*
 * Looks up the locally stored title for a sync payload, using the payload's TMDB id and picking
 * movie or TV-show metadata from its record kind.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.accountsync.AccountSyncPayload
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.TitleMetadataStore

// Any lookup failure yields no local title.
internal suspend fun localAccountSyncTitle(
    titles: TitleMetadataStore,
    payload: AccountSyncPayload,
): String? = runCatching {
    titles.get(
        if (payload.recordKind.isMovie()) {
            MediaType.MOVIE
        } else {
            MediaType.TV_SHOW
        },
        payload.tmdbId,
    )?.title
}.getOrNull()
