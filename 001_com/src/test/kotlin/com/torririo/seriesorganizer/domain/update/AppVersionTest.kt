/*
 * Checks that AppVersion.parse takes plain dotted numbers with surrounding whitespace trimmed,
 * that parts compare as numbers so 2.10.0 is above 2.1.0, that 2.1 equals 2.1.0, and that
 * prefixes, suffixes, empty parts, a fourth part and markup return null.
 */
package com.torririo.seriesorganizer.domain.update

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue

class AppVersionTest {
    @Test
    fun `compares versions numerically part by part`() {
        val current = AppVersion.parse("2.1.0")!!
        assertTrue(AppVersion.parse(" 2.10.0\n")!! > current)
        assertTrue(AppVersion.parse("2.0.9")!! < current)
        assertTrue(AppVersion.parse("3")!! > current)
        assertEquals(0, AppVersion.parse("2.1")!!.compareTo(current))
    }

    @Test
    fun `rejects text that is not a plain dotted version`() {
        listOf("", "v2.1.0", "2.1.0-beta", "2..1", "2.1.0.4", "<html>").forEach { assertNull(AppVersion.parse(it), it) }
    }
}
