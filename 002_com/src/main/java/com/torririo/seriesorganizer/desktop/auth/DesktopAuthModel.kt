/*
 * Keeps the desktop sign-in state in one state flow and runs sign-in, sign-out and session refresh
 * against the auth repository. Two collectors started at construction feed it: one copies session
 * values in, the other turns session health issues into the displayed error. A session revision
 * counter rises on each distinct session, on each account action and on close. Async work captures
 * that revision and drops its result once it has moved on. A refresh runs for a signed-in first
 * session and for the first rejected cloud failure per revision; a second rejection asks the user
 * to sign in again.
 */
package com.torririo.seriesorganizer.desktop.auth

import com.torririo.seriesorganizer.data.auth.isAuthenticationRejected
import com.torririo.seriesorganizer.desktop.logging.DesktopAppLog
import com.torririo.seriesorganizer.domain.auth.AuthSession
import com.torririo.seriesorganizer.domain.auth.AuthSessionIssue
import com.torririo.seriesorganizer.domain.auth.SignInProvider
import com.torririo.seriesorganizer.domain.repository.AuthRepository
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

// Holds desktop authentication state and runs account actions.
internal class DesktopAuthModel(
    private val repository: AuthRepository,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
    private val authenticationRejected: (Throwable) -> Boolean = Throwable::isAuthenticationRejected,
) : AutoCloseable {
    /**
     * Every change goes through update, which retries its lambda on concurrent writes, so those
     * lambdas only derive the next value from the current one.
     */
    private val mutableState = MutableStateFlow(DesktopAuthState())

    // Exposes read-only auth state.
    val state: StateFlow<DesktopAuthState> = mutableState
    /**
     * Counts recovery attempts, so that only the newest attempt's finally block clears the
     * recovering flag.
     */
    private val recoveryRevision = AtomicLong()
    private var recoveryJob: Job? = null
    /**
     * Revision for which a cloud failure has already started recovery; null means none has for the
     * current one.
     */
    private var cloudFailureRecoveryRevision: Long? = null

    init {
        scope.launch {
            try {
                // True only for the first emitted session, which alone starts recovery from this
                // collector.
                var initialSession = true
                repository.observeSession().collect { session ->
                    mutableState.update { current ->
                        // Only a distinct session value advances the revision.
                        val nextRevision =
                            if (session != current.session) {
                                // For example, at revision 3 a different session gives 4, while a
                                // repeated equal session stays at 3.
                                current.sessionRevision + 1L
                            } else {
                                current.sessionRevision
                            }
                        current.copy(
                            session = session,
                            isLoading = false,
                            isSessionRecovering = current.isSessionRecovering || initialSession && session is AuthSession.SignedIn,
                            error =
                                if (current.isSessionRecovering) {
                                    // The error is kept while recovery runs, so the recovery
                                    // result is not wiped by a session emission; otherwise a new
                                    // session clears it.
                                    current.error
                                } else {
                                    null
                                },
                            sessionRevision = nextRevision,
                        )
                    }
                    if (initialSession) {
                        initialSession = false
                        // revision is read after the update, so recovery is tied to the revision
                        // that this session produced.
                        if (session is AuthSession.SignedIn) recoverSession(session, revision)
                    }
                }
            } catch (failure: CancellationException) {
                // Cancellation is rethrown so that close ends the collector without it being
                // reported as a session error.
                throw failure
            } catch (failure: Throwable) {
                DesktopAppLog.w("AUTH", "Session observation failed error=${failure::class.simpleName}")
                // Observation is not restarted; loading ends and the SESSION error stays.
                mutableState.update { current ->
                    current.copy(isLoading = false, error = DesktopAuthError.SESSION)
                }
            }
        }
        // Maps reported session health issues onto the displayed error.
        scope.launch {
            try {
                repository.observeSessionIssue().collect { issue ->
                    mutableState.update { current ->
                        current.copy(
                            error =
                                when (issue) {
                                    null ->
                                        current.error.takeUnless {
                                            // A cleared issue removes only SESSION_UNAVAILABLE and
                                            // leaves any other error in place.
                                            it == DesktopAuthError.SESSION_UNAVAILABLE
                                        }
                                    AuthSessionIssue.SIGN_IN_REQUIRED ->
                                        DesktopAuthError.SIGN_IN_REQUIRED
                                    AuthSessionIssue.TEMPORARILY_UNAVAILABLE ->
                                        current.error.takeIf {
                                            // A temporary outage does not replace
                                            // SIGN_IN_REQUIRED, which needs the user to act.
                                            it == DesktopAuthError.SIGN_IN_REQUIRED
                                        } ?: DesktopAuthError.SESSION_UNAVAILABLE
                                },
                        )
                    }
                }
            } catch (failure: CancellationException) {
                throw failure
            } catch (failure: Throwable) {
                // A failing health stream is only logged; the displayed error stays as it was.
                DesktopAppLog.w("AUTH", "Session health observation failed error=${failure::class.simpleName}")
            }
        }
    }

    val revision: Long
        get() = mutableState.value.sessionRevision

    // Starts session recovery once per revision after a cloud failure that rejected authentication.
    fun recoverAfterCloudFailure(
        failure: Throwable,
        session: AuthSession.SignedIn,
        revision: Long,
    ) {
        // The failure must reject authentication, and the caller's revision and session must both
        // still be current; otherwise the call does nothing.
        if (authenticationRejected(failure) &&
            this.revision == revision &&
            mutableState.value.session == session
        ) {
            // For example, with revision 5 the first rejection stores 5 and starts recovery; a
            // later rejection for 5, once recovery has finished, sets SIGN_IN_REQUIRED instead.
            if (cloudFailureRecoveryRevision != revision) {
                cloudFailureRecoveryRevision = revision
                recoverSession(session, revision)
            } else if (!mutableState.value.isSessionRecovering) {
                // A repeated rejection for the same revision requires signing in again.
                mutableState.update { current ->
                    if (current.sessionRevision == revision && current.session == session) {
                        current.copy(error = DesktopAuthError.SIGN_IN_REQUIRED)
                    } else {
                        current
                    }
                }
            }
        }
    }

    // Local cloud data remains usable while refresh failures prompt the user to sign in again.
    private fun recoverSession(
        session: AuthSession.SignedIn,
        expectedRevision: Long,
    ) {
        // A request whose revision or session is out of date is dropped.
        if (revision != expectedRevision || mutableState.value.session != session) return
        // Keep at most one refresh in flight and none while an account action runs.
        if (recoveryJob?.isActive == true || mutableState.value.isActionRunning) return
        // The flag is set before the launch, so state shows recovery at once.
        mutableState.update { current -> current.copy(isSessionRecovering = true) }
        // This attempt's number, compared in finally against the counter.
        val attempt = recoveryRevision.incrementAndGet()
        recoveryJob =
            scope.launch {
                try {
                    // Refresh gets 10 seconds; TimeoutCancellationException is a
                    // CancellationException, so its catch must come before the general one.
                    val refreshed = withTimeout(10_000) { repository.refreshSession() }
                    // State is checked after the suspension and again inside update, because it
                    // may change between the two reads.
                    if (revision == expectedRevision && mutableState.value.session == session) {
                        mutableState.update { current ->
                            if (current.sessionRevision != expectedRevision ||
                                current.session != session
                            ) {
                                current
                            } else {
                                current.copy(
                                    // A refresh that yields another account still requires signing in.
                                    error =
                                        if (refreshed is AuthSession.SignedIn &&
                                            refreshed.accountId == session.accountId
                                        ) {
                                            null
                                        } else {
                                            DesktopAuthError.SIGN_IN_REQUIRED
                                        },
                                )
                            }
                        }
                    }
                } catch (failure: TimeoutCancellationException) {
                    // A timeout counts as a failed refresh rather than a cancellation.
                    sessionRecoveryFailed(failure, session, expectedRevision)
                } catch (failure: CancellationException) {
                    throw failure
                } catch (failure: Throwable) {
                    sessionRecoveryFailed(failure, session, expectedRevision)
                } finally {
                    // runAction raises the counter before cancelling this job, so a cancelled
                    // attempt leaves the flag to the code that now owns it.
                    if (recoveryRevision.get() == attempt) {
                        mutableState.update { current -> current.copy(isSessionRecovering = false) }
                    }
                }
            }
    }

    private fun sessionRecoveryFailed(
        failure: Throwable,
        session: AuthSession.SignedIn,
        expectedRevision: Long,
    ) {
        // A failure reported after the revision or session moved on is ignored.
        if (revision != expectedRevision || mutableState.value.session != session) return
        val rejected = authenticationRejected(failure)
        // Only a failure that did not reject authentication frees this revision for another
        // recovery.
        if (!rejected && cloudFailureRecoveryRevision == expectedRevision) {
            // A later cloud failure for this revision may start recovery again.
            cloudFailureRecoveryRevision = null
        }
        DesktopAppLog.w(
            "AUTH",
            "Session recovery failed; local data retained " +
                "error=${failure::class.simpleName} authenticationRejected=$rejected",
        )
        // A rejected refresh asks for sign-in again; any other failure shows the session as
        // unavailable.
        mutableState.update { current ->
            if (current.sessionRevision == expectedRevision && current.session == session) {
                current.copy(
                    error =
                        if (rejected) {
                            DesktopAuthError.SIGN_IN_REQUIRED
                        } else {
                            DesktopAuthError.SESSION_UNAVAILABLE
                        },
                )
            } else {
                current
            }
        }
    }

    /**
     * SIGN_IN is shown only if the sign-in call throws.
     */
    fun signInWithGoogle() = runAction(DesktopAuthError.SIGN_IN) { repository.signIn(SignInProvider.GOOGLE) }

    fun signOut() =
        runAction(DesktopAuthError.SIGN_OUT) {
            repository.signOut()
        }

    private fun runAction(
        error: DesktopAuthError,
        action: suspend () -> Unit,
    ) {
        // Only one account action runs at a time; a call made while one runs is ignored.
        if (mutableState.value.isActionRunning) return
        // Ends the current recovery attempt, so its late result and its finally block leave state
        // alone.
        recoveryRevision.incrementAndGet()
        recoveryJob?.cancel()
        // Raising the revision makes in-flight recovery results and cloud failures tied to the old
        // revision no-ops.
        mutableState.update { current ->
            current.copy(
                isActionRunning = true,
                isSessionRecovering = false,
                error = null,
                sessionRevision = current.sessionRevision + 1L,
            )
        }
        scope.launch {
            try {
                action()
            } catch (failure: CancellationException) {
                throw failure
            } catch (failure: Throwable) {
                DesktopAppLog.w("AUTH", "Account action failed error=${failure::class.simpleName}")
                // The error passed in by the caller names which action failed.
                mutableState.update { current ->
                    current.copy(error = error)
                }
            } finally {
                // Runs even on cancellation, so the running flag never stays set.
                mutableState.update { current ->
                    current.copy(isActionRunning = false)
                }
            }
        }
    }

    // Advances the session revision and cancels all remaining work.
    override fun close() {
        // The revision is raised before cancelling, so any work that still resumes sees itself as
        // out of date.
        mutableState.update { current -> current.copy(sessionRevision = current.sessionRevision + 1L) }
        // This cancels the whole scope, including one passed to the constructor.
        scope.cancel()
    }
}
