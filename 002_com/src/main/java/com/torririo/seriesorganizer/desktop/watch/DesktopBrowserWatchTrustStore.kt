/*
 * Saves and checks one trusted set of profile id, origin and key hash in local preferences. Each
 * approve overwrites the same three keys, and revoke writes null to all of them.
 */
package com.torririo.seriesorganizer.desktop.watch

import com.torririo.seriesorganizer.desktop.data.DesktopLocalPreferencesStore
import java.security.MessageDigest
import kotlin.text.Charsets

/** Persists the currently trusted extension profile/key without storing passwords or tokens. */
class DesktopBrowserWatchTrustStore(
    private val preferences: DesktopLocalPreferencesStore,
) {
    /**
     * Any exception from the update is caught and turned into a false result.
     */
    fun approve(profileId: String, origin: String, keyHash: String): Boolean = runCatching {
        preferences.update(
            mapOf(
                PROFILE to profileId,
                ORIGIN to origin,
                HASH to keyHash,
            ),
        )
        true
    }.getOrDefault(false)

    fun matches(profileId: String, origin: String, keyHash: String): Boolean {
        val saved = preferences.read()
        // With no saved hash, the check fails at once.
        val expected = saved.getProperty(HASH) ?: return false
        
        return saved.getProperty(PROFILE) == profileId &&
            saved.getProperty(ORIGIN) == origin &&
            MessageDigest.isEqual(expected.toByteArray(Charsets.UTF_8), keyHash.toByteArray(Charsets.UTF_8))
    }
    
    fun revoke() {
        preferences.update(
            mapOf(
                PROFILE to null,
                ORIGIN to null,
                HASH to null,
            ),
        )
    }

    private companion object {
        const val PROFILE = "browserWatch.trustedProfile"
        const val ORIGIN = "browserWatch.trustedOrigin"
        const val HASH = "browserWatch.trustedKeyHash"
    }
}
