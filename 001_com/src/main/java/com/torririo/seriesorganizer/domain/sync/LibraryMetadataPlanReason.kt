/*
 * Lists the reason codes a plan diagnostic can carry; each one is printed by name in the
 * diagnostic message.
 */
package com.torririo.seriesorganizer.domain.sync

enum class LibraryMetadataPlanReason {
    COMPLETE_INDEX,
    FORCE_FULL,
    FRESHNESS_UNAVAILABLE,
    CHANGES_UNAVAILABLE,
    LEGACY_FAILURE,
    NO_ELIGIBLE_TARGETS,
    DATE_WINDOW_EXCEEDED,
    INSUFFICIENT_REQUEST_BUDGET,
    INDEX_PAGE_BUDGET_EXCEEDED,
    INDEX_INVALID_RESPONSE,
    INDEX_INCOMPLETE,
    INDEX_NOT_COST_EFFECTIVE,
    INDEX_TIMEOUT,
    INDEX_REQUEST_FAILED
}
