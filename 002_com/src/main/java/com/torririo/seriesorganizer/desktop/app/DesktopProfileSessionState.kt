/*
 * Immutable per-profile session record: id, linked flag, optional reconciled AuthSession, plus
 * flags for reconciliation failure and pending restore or adoption.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.auth.AuthSession

internal data class DesktopProfileSessionState(
    val profileId: String,
    val linked: Boolean,
    val reconciledSession: AuthSession? = null,
    val reconciliationFailed: Boolean = false,
    val restorePending: Boolean = false,
    val adoptionPending: Boolean = false,
)
