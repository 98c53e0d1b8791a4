package com.torririo.seriesorganizer.desktop.watch

import com.torririo.seriesorganizer.domain.watch.WatchDetectedTitle
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Detected titles waiting for the user, per profile, oldest first. The inbox lives in memory for
 * the session; the bridge adds to it and recording or dismissing removes from it.
 */
class DesktopBrowserWatchInboxStore(
    private val nowMillis: () -> Long = System::currentTimeMillis,
) {
    private val inboxes = mutableMapOf<String, MutableStateFlow<List<BrowserWatchInboxItem>>>()

    @Synchronized
    fun observe(profileId: String): StateFlow<List<BrowserWatchInboxItem>> = inbox(profileId)

    /**
     * A title whose observationId is already queued is not added again; the queued item is
     * returned instead.
     */
    @Synchronized
    fun add(profileId: String, detected: WatchDetectedTitle): BrowserWatchInboxItem {
        val inbox = inbox(profileId)
        detected.observationId?.let { id -> inbox.value.firstOrNull { it.detected.observationId == id }?.let { return it } }
        val item = BrowserWatchInboxItem(UUID.randomUUID().toString(), detected, nowMillis())
        inbox.update { it + item }
        return item
    }

    @Synchronized
    fun remove(profileId: String, id: String) {
        inbox(profileId).update { items -> items.filterNot { it.id == id } }
    }

    @Synchronized
    fun removeAll(profileId: String, ids: Set<String>) {
        inbox(profileId).update { items -> items.filterNot { it.id in ids } }
    }

    private fun inbox(profileId: String) = inboxes.getOrPut(profileId) { MutableStateFlow(emptyList()) }
}
