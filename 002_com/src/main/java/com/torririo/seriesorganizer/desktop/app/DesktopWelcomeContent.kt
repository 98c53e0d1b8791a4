/*
 * Renders the desktop welcome screen, where the user can sign in or out, see any auth error, and
 * continue into the app either as a guest or with their account. Most of what it shows comes from
 * the given DesktopAuthState. Two pieces of local state are kept: the "skip when signed in"
 * checkbox value and whether the last continue attempt failed. Sign-in, sign-out and continue are
 * passed to callbacks. onContinue receives the checkbox value and returns whether it succeeded; a
 * false result shows a save error under the checkbox, and toggling the checkbox hides it again.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthError
import com.torririo.seriesorganizer.desktop.auth.DesktopAuthState
import com.torririo.seriesorganizer.desktop.resources.Res
import com.torririo.seriesorganizer.desktop.resources.app_tagline
import com.torririo.seriesorganizer.desktop.resources.profile_account_session_error
import com.torririo.seriesorganizer.desktop.resources.profile_account_session_unavailable
import com.torririo.seriesorganizer.desktop.resources.profile_account_sign_in
import com.torririo.seriesorganizer.desktop.resources.profile_account_sign_in_error
import com.torririo.seriesorganizer.desktop.resources.profile_account_sign_in_required
import com.torririo.seriesorganizer.desktop.resources.profile_account_sign_out
import com.torririo.seriesorganizer.desktop.resources.profile_account_sign_out_error
import com.torririo.seriesorganizer.desktop.resources.profile_account_unavailable
import com.torririo.seriesorganizer.desktop.resources.welcome_continue_guest
import com.torririo.seriesorganizer.desktop.resources.welcome_continue_library
import com.torririo.seriesorganizer.desktop.resources.welcome_continue_signed_in
import com.torririo.seriesorganizer.desktop.resources.welcome_mark_dark
import com.torririo.seriesorganizer.desktop.resources.welcome_mark_light
import com.torririo.seriesorganizer.desktop.resources.welcome_skip_save_error
import com.torririo.seriesorganizer.desktop.resources.welcome_skip_signed_in
import com.torririo.seriesorganizer.domain.auth.AuthSession
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * onContinue gets the current checkbox value and must return true on success. Its result is the
 * only thing that sets or clears the save error shown at the bottom.
 */
@Composable
internal fun DesktopWelcomeContent(
    authState: DesktopAuthState,
    authAvailable: Boolean,
    canContinue: Boolean,
    skipWhenSignedIn: Boolean,
    onSignIn: () -> Unit,
    onSignOut: () -> Unit,
    onContinue: (Boolean) -> Boolean,
) {
    // Any session that is not AuthSession.SignedIn, including null, is treated as signed out by
    // every branch below.
    val signedInSession = authState.session as? AuthSession.SignedIn
    // The display name wins over the email. The value is null when the user is signed out or the
    // session has neither.
    val accountToContinue = signedInSession?.displayName ?: signedInSession?.email
    // Keyed on skipWhenSignedIn, so a new value from the caller resets the checkbox and drops
    // local toggles. Otherwise a local toggle survives recomposition.
    var skipSignedIn by remember(skipWhenSignedIn) { mutableStateOf(skipWhenSignedIn) }
    // Not keyed, so a failure stays visible until the next continue attempt or checkbox toggle.
    var continueFailed by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The mark variant is chosen by background brightness. A black background (luminance 0)
        // gets the dark mark; a white one (luminance 1) gets the light mark.
        val isDarkSurface = MaterialTheme.colorScheme.background.luminance() < 0.5f
        // Decorative only. A null contentDescription keeps screen readers from announcing it.
        Image(
            painter = painterResource(
                if (isDarkSurface) Res.drawable.welcome_mark_dark
                else Res.drawable.welcome_mark_light,
            ),
            contentDescription = null,
            modifier = Modifier.size(144.dp),
        )
        // The title is built from two spans so the second word can take its own accent colour at
        // the same weight.
        Text(
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.ExtraBold,
                    ),
                ) {
                    append("Series ")
                }
                withStyle(
                    SpanStyle(
                        color = Color(0xFFFF8A00),
                        fontWeight = FontWeight.ExtraBold,
                    ),
                ) {
                    append("Organizer+")
                }
            },
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineLarge,
        )
        Text(
            text = stringResource(Res.string.app_tagline),
            modifier = Modifier.padding(top = 4.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )

        // This when has no else. While loading, the spinner takes the place of the sign-in button
        // even with no session. Once signed in and not loading, nothing appears here.
        when {
            authState.isLoading -> CircularProgressIndicator(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .size(24.dp),
            )

            // Disabled when auth is unavailable or another auth action is still running, which
            // blocks repeated sign-in requests.
            signedInSession == null -> Button(
                onClick = onSignIn,
                modifier = Modifier.padding(top = 24.dp),
                enabled = authAvailable && !authState.isActionRunning,
            ) {
                Text(stringResource(Res.string.profile_account_sign_in))
            }
        }

        // The when is used as an expression with no else, so it must cover every DesktopAuthError
        // value for this to compile.
        authState.error?.let { error ->
            val errorMessage = when (error) {
                DesktopAuthError.SESSION -> Res.string.profile_account_session_error
                DesktopAuthError.SESSION_UNAVAILABLE -> Res.string.profile_account_session_unavailable
                DesktopAuthError.SIGN_IN_REQUIRED -> Res.string.profile_account_sign_in_required
                DesktopAuthError.SIGN_IN -> Res.string.profile_account_sign_in_error
                DesktopAuthError.SIGN_OUT -> Res.string.profile_account_sign_out_error
            }
            Text(
                text = stringResource(errorMessage),
                modifier = Modifier.padding(top = 8.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
            )
        }

        // Shown only when no session is active and nothing is loading, so the note never sits
        // under the spinner or next to sign-out.
        if (!authAvailable && signedInSession == null && !authState.isLoading) {
            Text(
                text = stringResource(Res.string.profile_account_unavailable),
                modifier = Modifier.padding(top = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        // Storing the negated result means a later success clears an earlier failure. The top gap
        // is larger when signed in because no sign-in button sits above it then. Enablement
        // depends only on canContinue, not on auth state.
        Button(
            onClick = {
                continueFailed = !onContinue(skipSignedIn)
            },
            modifier = Modifier
                .padding(top = if (signedInSession != null) 24.dp else 8.dp)
                .widthIn(max = 360.dp),
            enabled = canContinue,
        ) {
            // Example: signed in with displayName null and email set gives the signed-in label
            // with the email. Signed in with neither gives the generic library label. With no
            // session, the guest label is used.
            val continueLabel = when {
                signedInSession == null -> stringResource(Res.string.welcome_continue_guest)
                accountToContinue != null ->
                    stringResource(Res.string.welcome_continue_signed_in, accountToContinue)
                else -> stringResource(Res.string.welcome_continue_library)
            }
            // One line with an ellipsis keeps a long account name from widening the button past
            // its 360dp cap.
            Text(
                text = continueLabel,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // Sign-out appears only for a signed-in session. It is disabled while an auth action runs,
        // just like sign-in.
        if (signedInSession != null) {
            OutlinedButton(
                onClick = onSignOut,
                modifier = Modifier.padding(top = 8.dp),
                enabled = !authState.isActionRunning,
            ) {
                Text(stringResource(Res.string.profile_account_sign_out))
            }
        }

        // The whole row is the toggle target, so clicking the label flips the value too.
        // Role.Checkbox gives it checkbox semantics for accessibility.
        Row(
            modifier = Modifier
                .padding(top = 32.dp)
                .widthIn(max = 360.dp)
                .toggleable(
                    value = skipSignedIn,
                    role = Role.Checkbox,
                    onValueChange = {
                        skipSignedIn = it
                        continueFailed = false
                    },
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null onCheckedChange leaves the click to the row's toggleable, so one click cannot
            // toggle twice.
            Checkbox(
                checked = skipSignedIn,
                onCheckedChange = null,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(Res.string.welcome_skip_signed_in),
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        // Set only after onContinue returned false.
        if (continueFailed) {
            Text(
                text = stringResource(Res.string.welcome_skip_save_error),
                modifier = Modifier.padding(top = 8.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
