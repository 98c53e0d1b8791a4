/*
 * Holds one snapshot of how a library metadata refresh plan was worked out for a single media
 * type, and renders it as one key=value log line. Most counters default to zero, while the
 * counters the remote side reports stay nullable so a missing value prints differently from a real
 * zero.
 */
package com.torririo.seriesorganizer.domain.sync

import com.torririo.seriesorganizer.domain.model.MediaType

data class LibraryMetadataPlanDiagnostics(
    val mediaType: MediaType,
    val targetCount: Int,
    val reason: LibraryMetadataPlanReason,
    val eligibleCount: Int = 0,
    val fullRefreshReasons: Map<LibraryMetadataFullRefreshReason, Int> = emptyMap(),
    val startDate: String? = null,
    val endDate: String? = null,
    val fullRequestCost: Int = 0,
    val pageBudget: Int = 0,
    val requestedPages: Int = 0,
    val reportedPages: Int? = null,
    val reportedResults: Int? = null,
    val receivedUniqueIds: Int = 0,
    val changedTargetCount: Int? = null,
    val unchangedTargetCount: Int = 0,
    val errorType: String? = null,
) {
    /**
     * Builds the line in a fixed field order. Null counts print "unknown" and null dates or error
     * print "none", so startDate null with endDate "B" gives "range=none..B". The map prints in
     * its default form, such as {FORCE_FULL=3}.
     */
    fun toDiagnosticMessage(): String =
        "Library metadata refresh plan: " +
            "type=$mediaType, " +
            "targets=$targetCount, " +
            "eligible=$eligibleCount, " +
            "unchanged=$unchangedTargetCount, " +
            "reason=$reason, " +
            "fullRefreshReasons=$fullRefreshReasons, " +
            "range=${startDate ?: "none"}..${endDate ?: "none"}, " +
            "fullRequestCost=$fullRequestCost, " +
            "pageBudget=$pageBudget, " +
            "requestedPages=$requestedPages, " +
            "reportedPages=${reportedPages ?: "unknown"}, " +
            "reportedResults=${reportedResults ?: "unknown"}, " +
            "receivedUniqueIds=$receivedUniqueIds, " +
            "changedTargets=${changedTargetCount ?: "unknown"}, " +
            "errorType=${errorType ?: "none"}"
}
