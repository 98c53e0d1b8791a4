/*
 * Welcome is skipped only when every positive condition holds and neither a restore nor an
 * adoption is pending.
 */
@file:JvmName("DesktopWelcomePreferencesKt")

package com.torririo.seriesorganizer.desktop.app

internal fun shouldSkipWelcomeOnLaunch(
    preferenceEnabled: Boolean,
    canContinue: Boolean,
    signedIn: Boolean,
    profileLinked: Boolean,
    restorePending: Boolean,
    adoptionPending: Boolean,
): Boolean = preferenceEnabled &&
    canContinue &&
    signedIn &&
    profileLinked &&
    !restorePending &&
    !adoptionPending
