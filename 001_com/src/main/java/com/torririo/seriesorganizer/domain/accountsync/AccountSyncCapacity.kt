/*
 * Unwraps a capacity stop from a manual sync result through two levels of stop reasons, and
 * otherwise returns null.
 */
package com.torririo.seriesorganizer.domain.accountsync

fun AccountSyncManualResult.capacityExceededOrNull(): AccountSyncCapacityExceeded? {
    val reason = (this as? AccountSyncManualResult.ActivationStopped)
        ?.reason as? AccountSyncActivationResult.PreparationStopped
        ?: return null
    return (reason.reason as? AccountSyncBootstrapResult.CapacityExceeded)?.capacity
}
