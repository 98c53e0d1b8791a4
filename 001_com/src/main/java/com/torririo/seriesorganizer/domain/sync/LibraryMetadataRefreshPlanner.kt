package com.torririo.seriesorganizer.domain.sync

import com.torririo.seriesorganizer.domain.library.hasMissingTvShowContent
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.LibrarySyncRepository
import java.time.Instant
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The TMDB change index covers at most 14 days, so a target checked longer ago is refreshed in
 * full. A full refresh is also forced once a target's last refresh is older than the safety period.
 */
private const val CHANGE_WINDOW_DAYS = 14L
private const val CHANGE_WINDOW_MILLIS = CHANGE_WINDOW_DAYS * 86_400_000L
private const val SAFETY_REFRESH_MILLIS = 30L * 86_400_000L
private const val MAX_INDEX_PAGES = 50
private const val INDEX_TIMEOUT_MILLIS = 30_000L

/**
 * Decides, per media type, which targets can be skipped because the change index does not list
 * them. Any doubt (missing stores, failures, stale or incomplete snapshots, an index that costs
 * more than refreshing) leaves the targets out of unchangedIds, so they are refreshed in full.
 */
internal suspend fun planLibraryMetadataRefresh(
    targets: List<LibrarySyncTarget>,
    language: String,
    checkedAtMillis: Long,
    repository: LibrarySyncRepository,
    freshnessStore: LibraryMetadataFreshnessStore?,
    changesProvider: LibraryMetadataChangesProvider?,
    status: LibrarySyncStatus,
    forceFull: Boolean,
): LibraryMetadataRefreshPlan {
    val unchangedIds = mutableSetOf<LibrarySyncTargetId>()
    val diagnostics = MediaType.entries.mapNotNull { mediaType ->
        val typeTargets = targets.filter { it.mediaType == mediaType }
        if (typeTargets.isEmpty()) return@mapNotNull null
        val base = LibraryMetadataPlanDiagnostics(mediaType, typeTargets.size, LibraryMetadataPlanReason.FORCE_FULL)
        when {
            forceFull -> return@mapNotNull base
            freshnessStore == null -> return@mapNotNull base.copy(reason = LibraryMetadataPlanReason.FRESHNESS_UNAVAILABLE)
            changesProvider == null -> return@mapNotNull base.copy(reason = LibraryMetadataPlanReason.CHANGES_UNAVAILABLE)
            // A failure recorded without target ids cannot tell which targets are safe to skip.
            status.hasUnresolvedFailure && status.failedTargetIds == null ->
                return@mapNotNull base.copy(reason = LibraryMetadataPlanReason.LEGACY_FAILURE)
        }
        val fullRefreshReasons = mutableMapOf<LibraryMetadataFullRefreshReason, Int>()
        val eligible = mutableMapOf<LibrarySyncTargetId, LibraryMetadataFreshness>()
        var fullRequestCost = 0
        typeTargets.forEach { target ->
            val id = target.id()
            val freshness = freshnessStore!!.get(id)
            // A movie costs one details request; a show costs its details plus one per season.
            val requestCost = when (mediaType) {
                MediaType.TV_SHOW -> repository.getTvShowSnapshot(id.mediaId)
                    ?.takeUnless(::hasMissingTvShowContent)?.let { 1 + it.seasons.size }
                MediaType.MOVIE -> repository.getMovieSnapshot(id.mediaId)?.let { 1 }
            }
            val reason = when {
                id in status.failedTargetIds.orEmpty() -> LibraryMetadataFullRefreshReason.FAILED_TARGET
                freshness == null -> LibraryMetadataFullRefreshReason.NO_FRESHNESS
                freshness.language != language -> LibraryMetadataFullRefreshReason.LANGUAGE_CHANGED
                checkedAtMillis < freshness.checkedAtMillis || checkedAtMillis < freshness.refreshedAtMillis ->
                    LibraryMetadataFullRefreshReason.CLOCK_REVERSED
                checkedAtMillis - freshness.checkedAtMillis > CHANGE_WINDOW_MILLIS ->
                    LibraryMetadataFullRefreshReason.CHANGE_WINDOW_EXPIRED
                checkedAtMillis - freshness.refreshedAtMillis > SAFETY_REFRESH_MILLIS ->
                    LibraryMetadataFullRefreshReason.SAFETY_REFRESH_DUE
                requestCost == null -> LibraryMetadataFullRefreshReason.INCOMPLETE_SNAPSHOT
                else -> null
            }
            if (reason == null) {
                eligible[id] = freshness!!
                fullRequestCost += requestCost!!
            } else {
                fullRefreshReasons.merge(reason, 1, Int::plus)
            }
        }
        val planned = base.copy(
            eligibleCount = eligible.size,
            fullRefreshReasons = fullRefreshReasons,
            fullRequestCost = fullRequestCost,
        )
        if (eligible.isEmpty()) return@mapNotNull planned.copy(reason = LibraryMetadataPlanReason.NO_ELIGIBLE_TARGETS)
        val startDay = Instant.ofEpochMilli(eligible.values.minOf { it.checkedAtMillis }).atOffset(ZoneOffset.UTC).toLocalDate()
        val endDay = Instant.ofEpochMilli(checkedAtMillis).atOffset(ZoneOffset.UTC).toLocalDate()
        // Fetching the index only pays off while it needs fewer requests than refreshing in full.
        val pageBudget = minOf(MAX_INDEX_PAGES, fullRequestCost - 1)
        val ranged = planned.copy(startDate = startDay.toString(), endDate = endDay.toString(), pageBudget = pageBudget)
        when {
            ChronoUnit.DAYS.between(startDay, endDay) > CHANGE_WINDOW_DAYS ->
                return@mapNotNull ranged.copy(reason = LibraryMetadataPlanReason.DATE_WINDOW_EXCEEDED)
            pageBudget < 1 -> return@mapNotNull ranged.copy(reason = LibraryMetadataPlanReason.INSUFFICIENT_REQUEST_BUDGET)
        }
        val index = loadChangeIndex(changesProvider!!, ranged)
        if (index.diagnostic.reason != LibraryMetadataPlanReason.COMPLETE_INDEX) return@mapNotNull index.diagnostic
        val unchanged = eligible.keys.filter { it.mediaId !in index.changedIds }
        unchangedIds += unchanged
        index.diagnostic.copy(
            changedTargetCount = eligible.size - unchanged.size,
            unchangedTargetCount = unchanged.size,
        )
    }
    return LibraryMetadataRefreshPlan(unchangedIds, checkedAtMillis, diagnostics)
}

/**
 * Reads every page of the change index for the diagnostic's type and date range. The result is
 * usable only when its diagnostic reason is COMPLETE_INDEX.
 */
private suspend fun loadChangeIndex(
    changesProvider: LibraryMetadataChangesProvider,
    planned: LibraryMetadataPlanDiagnostics,
): ChangeIndexResult {
    val changedIds = linkedSetOf<Int>()
    var diagnostic = planned
    fun result(reason: LibraryMetadataPlanReason) = ChangeIndexResult(
        changedIds = if (reason == LibraryMetadataPlanReason.COMPLETE_INDEX) changedIds else emptySet(),
        diagnostic = diagnostic.copy(reason = reason, receivedUniqueIds = changedIds.size),
    )
    return try {
        withTimeoutOrNull(INDEX_TIMEOUT_MILLIS) {
            var page = 1
            var first: LibraryMetadataChangePage? = null
            do {
                val response = changesProvider.getChanges(planned.mediaType, planned.startDate!!, planned.endDate!!, page)
                diagnostic = diagnostic.copy(requestedPages = page)
                if (response.page != page || response.totalPages < 0 || response.totalResults < 0) {
                    return@withTimeoutOrNull result(LibraryMetadataPlanReason.INDEX_INVALID_RESPONSE)
                }
                if (first == null) {
                    first = response
                    diagnostic = diagnostic.copy(reportedPages = response.totalPages, reportedResults = response.totalResults)
                    if (response.totalPages > MAX_INDEX_PAGES) {
                        return@withTimeoutOrNull result(LibraryMetadataPlanReason.INDEX_PAGE_BUDGET_EXCEEDED)
                    }
                    if (response.totalPages > planned.pageBudget) {
                        return@withTimeoutOrNull result(LibraryMetadataPlanReason.INDEX_NOT_COST_EFFECTIVE)
                    }
                } else if (response.totalPages != first.totalPages || response.totalResults != first.totalResults) {
                    // The index changed while it was being read, so earlier pages may miss ids.
                    return@withTimeoutOrNull result(LibraryMetadataPlanReason.INDEX_INCOMPLETE)
                }
                changedIds += response.ids
                page++
            } while (page <= first.totalPages)
            result(LibraryMetadataPlanReason.COMPLETE_INDEX)
        } ?: result(LibraryMetadataPlanReason.INDEX_TIMEOUT)
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (invalid: IllegalArgumentException) {
        result(LibraryMetadataPlanReason.INDEX_INVALID_RESPONSE)
    } catch (failure: Exception) {
        ChangeIndexResult(emptySet(), diagnostic.copy(reason = LibraryMetadataPlanReason.INDEX_REQUEST_FAILED, errorType = failure::class.simpleName))
    }
}
