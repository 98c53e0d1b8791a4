/*
 * Checks two helpers from the app's root: how a configured language tag becomes the app locale,
 * and how profile setup eligibility follows the saved preferences. The second test uses a real
 * container on a JUnit temporary directory. The preference write and the eligibility check
 * therefore go through the same repository.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.mutableStateOf
import com.torririo.seriesorganizer.domain.profile.UserPreferenceEditor
import java.nio.file.Path
import java.util.Locale
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class DesktopAppRootPartsTest {
    @TempDir
    lateinit var dataDirectory: Path

    @Test
    fun `the app language picks the locale, and a blank or unparsable tag keeps the system one`() {
        val system = Locale.US
        // The tag is trimmed before parsing, so " pt-PT " resolves like "pt-PT". Null,
        // whitespace-only and unparsable tags all fall back to the given system locale.
        assertEquals(Locale.forLanguageTag("pt-PT"), resolveDesktopAppLocale(" pt-PT ", system))
        assertEquals(system, resolveDesktopAppLocale(null, system))
        assertEquals(system, resolveDesktopAppLocale("  ", system))
        assertEquals(system, resolveDesktopAppLocale("!!", system))
    }

    @Test
    fun `a fresh profile is offered setup until finishing it is saved`() = runBlocking {
        DesktopAppContainer.create(dataDirectory, tmdbAccessToken = null).use { container ->
            val profileId = container.activeProfileId
            val preferences = container.userPreferencesRepository
            assertTrue(isProfileSetupEligible(preferences, container.libraryRepository, profileId))
            // Both flags start true, so the asserts after the call show that updatePreferences
            // itself cleared them once the save succeeded.
            val saving = mutableStateOf(true)
            val saveError = mutableStateOf(true)
            updatePreferences(
                UserPreferenceEditor(preferences, profileId), { it.copy(profileSetupCompleted = true) },
                "profileSetupCompleted", saveError, saving,
            )
            assertFalse(saving.value)
            assertFalse(saveError.value)
            // Eligibility is read back from the repository, so it turns false only if the copy
            // with profileSetupCompleted = true was actually stored.
            assertFalse(isProfileSetupEligible(preferences, container.libraryRepository, profileId))
        }
    }
}
