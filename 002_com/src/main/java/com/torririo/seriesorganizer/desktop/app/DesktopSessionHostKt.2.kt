package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthModel
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthState
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncAutoSettings
import com.torririo.seriesorganizer.domain.auth.AuthSession
import com.torririo.seriesorganizer.domain.profile.UserPreferences
import kotlin.jvm.functions.Function3

// Restarts DesktopSessionCoordinator on recomposition with the changed flags marked as forced.
private fun DesktopSessionCoordinatorRestart(container: DesktopAppContainer, windowFocused: Boolean, profileSessionState: MutableState<com.torririo.seriesorganizer.desktop.app.DesktopProfileSessionState>, preferences: UserPreferences, content: Function3<com.torririo.seriesorganizer.domain.profile.UserPreferences, kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit>, changed: Int, composer: Composer, force: Int) {
    // Setting the low bit of the changed flags makes the coordinator treat this call as forced, so
    // its body runs again instead of skipping on unchanged arguments.
    DesktopSessionCoordinator(container, windowFocused, profileSessionState, preferences, content, composer, updateChangedFlags(changed or 1));
}

/**
 * Reading a state's value during composition subscribes the reading scope, so later writes through
 * the matching write helper trigger recomposition there.
 */
private fun readAuthState(authState: State<DesktopAuthState>): DesktopAuthState {
    return authState.value;
}

private fun readOfferRestoreAfterSignIn(offerRestoreAfterSignIn: MutableState<Boolean>): Boolean {
    return offerRestoreAfterSignIn.value;
}

private fun writeOfferRestoreAfterSignIn(offerRestoreAfterSignIn: MutableState<Boolean>, value: Boolean) {
    offerRestoreAfterSignIn.value = value;
}

private fun readShowRestorePrompt(showRestorePrompt: MutableState<Boolean>): Boolean {
    return showRestorePrompt.value;
}

private fun writeShowRestorePrompt(showRestorePrompt: MutableState<Boolean>, value: Boolean) {
    showRestorePrompt.value = value;
}

private fun readRestoreUiState(restoreUiState: MutableState<DesktopRestoreUiState>): DesktopRestoreUiState {
    return restoreUiState.value;
}

private fun writeRestoreUiState(restoreUiState: MutableState<DesktopRestoreUiState>, state: DesktopRestoreUiState) {
    restoreUiState.value = state;
}

private fun readInitialBackupUiState(initialBackupUiState: MutableState<DesktopInitialBackupUiState>): DesktopInitialBackupUiState {
    return initialBackupUiState.value;
}

private fun writeInitialBackupUiState(initialBackupUiState: MutableState<DesktopInitialBackupUiState>, state: DesktopInitialBackupUiState) {
    initialBackupUiState.value = state;
}

private fun readManualBackupUiState(manualBackupUiState: MutableState<DesktopManualBackupUiState>): DesktopManualBackupUiState {
    return manualBackupUiState.value;
}

private fun writeManualBackupUiState(manualBackupUiState: MutableState<DesktopManualBackupUiState>, state: DesktopManualBackupUiState) {
    manualBackupUiState.value = state;
}

fun readAccountSyncUiState(accountSyncUiState: MutableState<DesktopAccountSyncUiState>): DesktopAccountSyncUiState {
    return accountSyncUiState.value;
}

fun writeAccountSyncUiState(accountSyncUiState: MutableState<DesktopAccountSyncUiState>, state: DesktopAccountSyncUiState) {
    accountSyncUiState.value = state;
}

private fun readAccountDeletionUiState(accountDeletionUiState: MutableState<DesktopAccountDeletionUiState>): DesktopAccountDeletionUiState {
    return accountDeletionUiState.value;
}

private fun writeAccountDeletionUiState(accountDeletionUiState: MutableState<DesktopAccountDeletionUiState>, state: DesktopAccountDeletionUiState) {
    accountDeletionUiState.value = state;
}

private fun readRefreshAfterRestoreProfileId(refreshAfterRestoreProfileId: MutableState<String?>): String? {
    return refreshAfterRestoreProfileId.value;
}

/**
 * Passing null clears the pending post-restore refresh.
 */
private fun writeRefreshAfterRestoreProfileId(refreshAfterRestoreProfileId: MutableState<String?>, profileId: String?) {
    refreshAfterRestoreProfileId.value = profileId;
}

fun readProfileState(profileState: MutableState<DesktopProfileSessionState>): DesktopProfileSessionState {
    return profileState.value;
}

private fun writeProfileState(profileState: MutableState<DesktopProfileSessionState>, state: DesktopProfileSessionState) {
    profileState.value = state;
}

// Pending restore/adoption only apply to a signed-in session; the fourth constructor argument keeps its default.
fun profileSnapshot(container: DesktopAppContainer, session: AuthSession): DesktopProfileSessionState {
    // Both values are read when the snapshot is built, so the result reflects the container only
    // at this moment and must be rebuilt after a profile switch or link change.
    val profileId = container.activeProfileManager.currentProfileId();
    val activeProfileIsLinked = container.activeProfileIsLinked();
    val hasPendingRestore = if (session is AuthSession.SignedIn) container.hasPendingRestoreFor(session.accountId) else false;
    // Adoption is checked for the current profile together with the signed-in account, while
    // restore depends on the account alone.
    val hasPendingAdoption = if (session is AuthSession.SignedIn) container.hasPendingAdoptionFor(container.activeProfileManager.currentProfileId(), session.accountId) else false;
    return DesktopProfileSessionState(profileId, activeProfileIsLinked, session, hasPendingRestore = hasPendingRestore, hasPendingAdoption = hasPendingAdoption);
}

private fun disposeAuthModel(authModel: DesktopAuthModel, scope: DisposableEffectScope): DisposableEffectResult {
    // The auth model is closed whenever this effect leaves composition or its keys change, so
    // nothing may use that instance afterwards.
    return scope.onDispose {
        authModel.close()
    }
}

private fun readAutoSettings(autoSettings: State<AccountSyncAutoSettings>): AccountSyncAutoSettings {
    return autoSettings.value;
}

/**
 * This returns the stored predicate itself rather than its result, so callers must invoke it each
 * time to get the current answer.
 */
fun readCanAutoRun(canAutoRun: State<() -> Boolean>): () -> Boolean {
    return canAutoRun.value;
}
