/*
 * Handles an exception thrown by an automatic sync. It logs a summary and asks the auth model to
 * recover, using the revision stored by automaticSyncAttempt. It shows a retry message only if the
 * same session still owns the profile.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.MutableState
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthModel
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.auth.AuthSession
import kotlin.jvm.internal.Ref

internal suspend fun automaticSyncFailure(
    failure: Throwable,
    authModel: DesktopAuthModel,
    signedIn: AuthSession.SignedIn,
    authRevision: Ref.LongRef,
    previousUiState: Ref.ObjectRef<DesktopAccountSyncUiState?>,
    container: DesktopAppContainer,
    profileId: String,
    accountSyncUiState: MutableState<DesktopAccountSyncUiState>,
) {
    DesktopAppLog.w("SYNC", "Automatic account sync failed ${accountSyncFailureSummary(failure)}")
    authModel.recoverAfterCloudFailure(failure, signedIn, authRevision.element)
    // The ownership check keeps a retry prompt away from a profile or session that took over
    // meanwhile.
    if (currentOwner(authModel, signedIn, container, profileId)) {
        accountSyncUiState.value = DesktopAccountSyncUiState(
            message = DesktopAccountSyncMessage.RETRY,
        )
    }
    // The snapshot is dropped so that a later attempt cannot restore it.
    previousUiState.element = null
}
