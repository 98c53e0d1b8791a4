/*
 * Renders the body of a desktop profile account section from the auth state, an optional signed-in
 * session and five other operation UI states. Inside a padded column it shows a spinner while auth
 * is loading, otherwise either the session's email with change and sign-out buttons or a
 * signed-out note, then any auth error. Below the column it adds a sign-in button or an
 * unavailable note when there is no session. The change button only sets a boolean state owned by
 * the caller, and acting on that flag is left to whoever holds it.
 */
package com.torririo.seriesorganizer.desktop.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.app.DesktopAccountDeletionUiState
import com.torririo.seriesorganizer.desktop.app.DesktopAccountSyncUiState
import com.torririo.seriesorganizer.desktop.app.DesktopInitialBackupUiState
import com.torririo.seriesorganizer.desktop.app.DesktopManualBackupUiState
import com.torririo.seriesorganizer.desktop.app.DesktopRestoreUiState
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthError
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthState
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.profile_account_change
import com.torririo.seriesorganizer.desktop.resources.profile_account_session_error
import com.torririo.seriesorganizer.desktop.resources.profile_account_session_unavailable
import com.torririo.seriesorganizer.desktop.resources.profile_account_sign_in
import com.torririo.seriesorganizer.desktop.resources.profile_account_sign_in_error
import com.torririo.seriesorganizer.desktop.resources.profile_account_sign_in_required
import com.torririo.seriesorganizer.desktop.resources.profile_account_sign_out
import com.torririo.seriesorganizer.desktop.resources.profile_account_sign_out_error
import com.torririo.seriesorganizer.desktop.resources.profile_account_signed_in
import com.torririo.seriesorganizer.desktop.resources.profile_account_signed_out
import com.torririo.seriesorganizer.desktop.resources.profile_account_unavailable
import com.torririo.seriesorganizer.domain.auth.AuthSession
import org.jetbrains.compose.resources.stringResource

// Content of the account settings: signed-in, signed-out and error states,
// with the sign-in, sign-out and confirm-change buttons.
@Composable
private fun AccountSettingsContent(
    signedIn: AuthSession.SignedIn?,
    available: Boolean,
    state: DesktopAuthState,
    onSignIn: () -> Unit,
    restoreUiState: DesktopRestoreUiState,
    initialBackupUiState: DesktopInitialBackupUiState,
    manualBackupUiState: DesktopManualBackupUiState,
    accountDeletionUiState: DesktopAccountDeletionUiState,
    accountSyncUiState: DesktopAccountSyncUiState,
    onSignOut: () -> Unit,
    confirmChangeAccountState: MutableState<Boolean>,
) {
    // Delegating to the caller's MutableState means a write here updates the caller's state, so
    // every reader of that state recomposes.
    var confirmChangeAccount by confirmChangeAccountState
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Loading takes priority, so even a non-null session shows only the spinner, although any
        // error below is still rendered.
        if (state.isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        } else if (signedIn != null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A session with a null email falls back to the generic signed-in label, and
                // weight(1f) gives the text only the width left over by the two buttons, so a long
                // email is cut with an ellipsis on one line.
                Text(
                    text = signedIn.email ?: stringResource(Res.string.profile_account_signed_in),
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Account actions stay disabled while any account operation is running.
                TextButton(
                    onClick = remember { { confirmChangeAccount = true } },
                    enabled = !state.isActionRunning && !restoreUiState.isRunning && !initialBackupUiState.isRunning &&
                        !manualBackupUiState.isRunning && !accountDeletionUiState.isRunning &&
                        !accountSyncUiState.isRunning,
                ) {
                    // This button sets only the confirmation flag and calls no account operation
                    // itself.
                    Text(stringResource(Res.string.profile_account_change))
                }
                // Sign-out uses the same six conditions as the change button, listed in a
                // different order, but it calls onSignOut directly without setting any
                // confirmation flag.
                TextButton(
                    onClick = onSignOut,
                    enabled = !state.isActionRunning && !restoreUiState.isRunning && !initialBackupUiState.isRunning &&
                        !accountDeletionUiState.isRunning && !manualBackupUiState.isRunning &&
                        !accountSyncUiState.isRunning,
                ) {
                    Text(stringResource(Res.string.profile_account_sign_out))
                }
            }
        } else {
            // This is reached whenever auth is not loading and there is no session, whether
            // sign-in is available or not.
            Text(
                text = stringResource(Res.string.profile_account_signed_out),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        // Any error is shown after whichever branch ran above, including while loading. This when
        // has no else branch, so the compiler requires it to cover every DesktopAuthError case,
        // and a new case needs a string here.
        state.error?.let { error ->
            Text(
                text = stringResource(
                    when (error) {
                        DesktopAuthError.SESSION -> Res.string.profile_account_session_error
                        DesktopAuthError.SESSION_UNAVAILABLE -> Res.string.profile_account_session_unavailable
                        DesktopAuthError.SIGN_IN_REQUIRED -> Res.string.profile_account_sign_in_required
                        DesktopAuthError.SIGN_IN -> Res.string.profile_account_sign_in_error
                        DesktopAuthError.SIGN_OUT -> Res.string.profile_account_sign_out_error
                    }
                ),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
    // These are placed after the column, not inside it. The sign-in button checks only the auth
    // flags and ignores the backup, restore, deletion and sync states. For example, if loading is
    // true, there is no session and sign-in is available, the spinner and a disabled sign-in
    // button both appear.
    if (signedIn == null && available) {
        Button(
            onClick = onSignIn,
            enabled = !state.isLoading && !state.isActionRunning,
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 14.dp),
        ) {
            Text(stringResource(Res.string.profile_account_sign_in))
        }
    } else if (signedIn == null) {
        // Reached only when there is no session and available is false, so the user gets a note in
        // place of a sign-in button.
        Text(
            text = stringResource(Res.string.profile_account_unavailable),
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
