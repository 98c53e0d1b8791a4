@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.torririo.seriesorganizer.desktop.resources

import kotlin.io.encoding.Base64
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.test.runTest
import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceEnvironment
import org.jetbrains.compose.resources.ThemeQualifier
import org.jetbrains.compose.resources.getDrawableResourceBytes
import org.jetbrains.compose.resources.getPluralString
import org.jetbrains.compose.resources.getString

class ComposeResourcesTest {
    // The system environment asks AWT for the screen density, which a headless test run has not got;
    // this one (its constructor is internal to the library) stands for an English desktop.
    private val english = ResourceEnvironment(LanguageQualifier("en"), RegionQualifier(""), ThemeQualifier.LIGHT, DensityQualifier.MDPI)

    @Test
    fun stringsAndPluralsReadTheirEnglishTextThroughTheLibrary() = runTest {
        assertEquals("Library", getString(english, Res.string.nav_library))
        assertEquals("Appearance", getString(english, Res.string.profile_appearance))
        assertEquals("Continue as Ana", getString(english, Res.string.welcome_continue_signed_in, "Ana"))
        assertEquals("S01E05 · Today", getString(english, Res.string.library_next_airs_format, "01", "05", "Today"))
        assertEquals("1 season", getPluralString(english, Res.plurals.library_seasons_format, 1, 1))
        assertEquals("3 seasons", getPluralString(english, Res.plurals.library_seasons_format, 3, 3))
    }

    @Test
    fun everyAccessorPointsAtTheLineOfItsOwnKey() = runTest {
        // Decodes the values file independently and compares each accessor's text with its key's line,
        // so an offset or size that drifted from the file fails here.
        val lines = Res.readBytes("values/strings.main.cvr").decodeToString().lines().filter { it.isNotEmpty() }
            .associate { line -> line.split('|').let { (it[0] to it[1]) to it[2] } }
        val strings = Res.allStringResources
        assertEquals(815, strings.size)
        strings.forEach { (key, resource) ->
            assertEquals(Base64.decode(lines.getValue("string" to key)).decodeToString(), getString(english, resource), key)
        }
        val plurals = Res.allPluralStringResources
        assertEquals(11, plurals.size)
        plurals.forEach { (key, resource) ->
            val other = lines.getValue("plurals" to key).split(',').first { it.startsWith("other:") }.substringAfter(':')
            assertEquals(Base64.decode(other).decodeToString(), getPluralString(english, resource, 7), key)
        }
    }

    @Test
    fun everyDrawableLoadsItsImageFile() = runTest {
        assertEquals(23, Res.allDrawableResources.size)
        Res.allDrawableResources.forEach { (name, drawable) ->
            val bytes = getDrawableResourceBytes(english, drawable)
            val isPng = bytes.copyOfRange(1, 4).decodeToString() == "PNG"
            assertTrue(isPng || bytes.decodeToString().startsWith("<svg"), name)
        }
    }
}
