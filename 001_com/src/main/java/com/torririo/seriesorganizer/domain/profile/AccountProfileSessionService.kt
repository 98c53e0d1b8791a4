/*
 * Keeps the active local profile in line with the auth session, using ActiveProfileManager to
 * switch profiles and ProfileAccountLinkRepository to map profiles to accounts. Sign-out moves off
 * a linked profile onto a guest. Sign-in first moves off a profile linked to another account, then
 * activates the profile linked to the signed-in account. The guest path remembers an unlinked
 * current profile as the guest; otherwise it reactivates a remembered unlinked guest or creates a
 * new one. A failed activation or remember throws IllegalStateException through check.
 */
package com.torririo.seriesorganizer.domain.profile

import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.auth.AuthSession
import com.torririo.seriesorganizer.domain.repository.ProfileAccountLinkRepository

class AccountProfileSessionService(
    private val activeProfileManager: ActiveProfileManager,
    private val linkRepository: ProfileAccountLinkRepository,
) {
    /**
     * The SignedIn branch returns directly, so only SignedOut reaches the final return. Example:
     * the active profile is linked to account A and the user signs in as B, whose profile is P.
     * The guest step switches to a guest, then P is activated, giving ACTIVE_PROFILE_CHANGED. If B
     * has no linked profile, the user stays on the guest and the result is still changed.
     */
    fun reconcileSession(session: AuthSession): ProfileSessionTransition {
        val guest =
            when (session) {
                AuthSession.SignedOut -> activateGuestIfCurrentProfileIsLinked()
                is AuthSession.SignedIn -> {
                    val currentProfileAccountId =
                        linkRepository.linkedAccountId(activeProfileManager.currentProfileId())
                    val guest =
                        if (currentProfileAccountId != session.accountId) {
                            activateGuestIfCurrentProfileIsLinked()
                        } else {
                            ProfileSessionTransition.UNCHANGED
                        }
                    val linked = activateLinkedProfile(session.accountId)
                    return if (ProfileSessionTransition.ACTIVE_PROFILE_CHANGED in
                        setOf(guest, linked)
                    ) {
                        ProfileSessionTransition.ACTIVE_PROFILE_CHANGED
                    } else {
                        ProfileSessionTransition.UNCHANGED
                    }
                }
            }
        return guest
    }

    fun activeProfileAllowedFor(session: AuthSession): Boolean {
        val linkedAccountId =
            linkRepository.linkedAccountId(activeProfileManager.currentProfileId())
                ?: return true
        return session is AuthSession.SignedIn && session.accountId == linkedAccountId
    }

    fun activateLinkedProfile(accountId: AccountId): ProfileSessionTransition {
        val linkedProfileId =
            linkRepository.linkedProfileId(accountId) ?: return ProfileSessionTransition.UNCHANGED
        if (linkedProfileId == activeProfileManager.currentProfileId()) {
            return ProfileSessionTransition.UNCHANGED
        }
        check(activeProfileManager.activate(linkedProfileId)) {
            "The linked local profile could not be activated."
        }
        return ProfileSessionTransition.ACTIVE_PROFILE_CHANGED
    }

    fun activateGuestIfCurrentProfileIsLinked(): ProfileSessionTransition {
        val currentProfileId = activeProfileManager.currentProfileId()
        val currentProfileIsLinked = linkRepository.linkedAccountId(currentProfileId) != null
        if (!currentProfileIsLinked) {
            activeProfileManager.rememberedGuestProfileId()?.let { rememberedGuestProfileId ->
                check(rememberedGuestProfileId == currentProfileId) {
                    "The active guest differs from the remembered guest profile."
                }
            }
            check(activeProfileManager.rememberCurrentProfileAsGuest()) {
                "The current guest profile could not be remembered."
            }
            return ProfileSessionTransition.UNCHANGED
        }
        val rememberedGuestProfileId =
            activeProfileManager.rememberedGuestProfileId()
                ?.takeIf { linkRepository.linkedAccountId(it) == null }
        if (rememberedGuestProfileId != null) {
            check(activeProfileManager.activate(rememberedGuestProfileId)) {
                "The remembered guest profile could not be activated."
            }
            return ProfileSessionTransition.ACTIVE_PROFILE_CHANGED
        }
        activeProfileManager.createAndActivateGuestProfile()
        return ProfileSessionTransition.ACTIVE_PROFILE_CHANGED
    }
}
