/*
 * Runs the two steps that can follow a first backup attempt, each wholly under the profile
 * transition mutex so no other profile transition can interleave. The adoption path adopts the
 * local playback data, refreshes the verified session and reconciles the signed-in profile against
 * a cloud availability fixed from the adoption outcome. The failure path only refreshes the
 * session and reconciles. Both return the reconciled profile state.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.desktop.auth.DesktopAuthModel
import com.torririo.seriesorganizer.domain.auth.AuthSession
import com.torririo.seriesorganizer.domain.backup.InitialBackupAdoptionResult
import com.torririo.seriesorganizer.domain.backup.InitialBackupAdoptionService
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Unbuilt: written against a domain API that the first commit does not have
// (adoptLocalPlaybackData, refreshVerifiedSession, profile reconcile services). The built
// createInitialBackup uses createInitialBackupUnderLock and readProfileStateUnderLock instead.

/** Cloud availability assumed for profile reconciliation right after a first backup attempt. */
private data class DesktopEffectiveCloudAvailability(
    val state: DesktopCloudSessionState,
    val compatibilityState: DesktopCompatibilityState,
    val crossDeviceSyncEnabled: Boolean,
    val failure: DesktopRemoteFailure? = null
) {
    /**
     * True only when the state is CLOUD_AVAILABLE and the compatibility is COMPATIBLE. The
     * service-unavailable value built below is therefore unverified, even though its compatibility
     * is COMPATIBLE.
     */
    val compatibilityVerified: Boolean
        get() = state == DesktopCloudSessionState.CLOUD_AVAILABLE &&
            compatibilityState == DesktopCompatibilityState.COMPATIBLE
}

private suspend fun runInitialBackupAdoption(
    profileTransitionMutex: Mutex,
    service: InitialBackupAdoptionService,
    profileId: String,
    signedIn: AuthSession.SignedIn,
    authModel: DesktopAuthModel,
    container: DesktopAppContainer
): Triple<InitialBackupAdoptionResult, AuthSession, DesktopProfileSessionState> = profileTransitionMutex.withLock {
    // The mutex is held from here through reconciliation, so the result, session and state
    // returned together come from one uninterrupted transition.
    val result = service.adoptLocalPlaybackData(profileId, signedIn)
    // The session is refreshed after adoption. This fresh session, not signedIn, feeds the
    // reconcile services and the returned Triple.
    val currentSession = authModel.refreshVerifiedSession()
    // Null for any result that is not a Failure, which sends reconciliation down the
    // cloud-available branch.
    val failureClass = (result as? InitialBackupAdoptionResult.Failure)?.failureClass
    // Observation is replaced by null and availability by a fixed value, so reconciliation rests
    // on the adoption outcome rather than on observed cloud state.
    val reconciledState = reconcileSignedInProfileUninterruptedLocked(
        profileId = profileId,
        reconcileServices = profileReconcileServices(container, currentSession)
            .copy(
                observeCloudAvailability = { null },
                effectiveCloudAvailability = {
                    if (failureClass == BackupFailureClass.BACKEND_SERVICE_UNAVAILABLE) {
                        // Only BACKEND_SERVICE_UNAVAILABLE turns cross-device sync off.
                        DesktopEffectiveCloudAvailability(
                            state = DesktopCloudSessionState.SERVICE_UNAVAILABLE,
                            compatibilityState = DesktopCompatibilityState.COMPATIBLE,
                            crossDeviceSyncEnabled = false
                        )
                    } else {
                        // Success and every other failure class count as available and compatible,
                        // with sync enabled.
                        DesktopEffectiveCloudAvailability(
                            state = DesktopCloudSessionState.CLOUD_AVAILABLE,
                            compatibilityState = DesktopCompatibilityState.COMPATIBLE,
                            crossDeviceSyncEnabled = true
                        )
                    }
                }
            )
    )
    Triple(result, currentSession, reconciledState)
}

/**
 * Unlike the adoption path, reconciliation here uses the reconcile services as
 * profileReconcileServices builds them, with no availability override.
 */
private suspend fun reconcileProfileAfterBackupFailure(
    profileTransitionMutex: Mutex,
    authModel: DesktopAuthModel,
    container: DesktopAppContainer
): DesktopProfileSessionState = profileTransitionMutex.withLock {
    val currentSession = authModel.refreshVerifiedSession()
    reconcileProfile(
        session = currentSession,
        reconcileServices = profileReconcileServices(container, currentSession)
    )
}
