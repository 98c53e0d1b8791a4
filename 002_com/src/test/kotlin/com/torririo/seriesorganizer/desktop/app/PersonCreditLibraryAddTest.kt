/*
 * Calls addPersonCreditToLibrary twice with the same loaded show and key. On the first call the
 * store is open: the title is added, reported through the callback, and both state keys end null.
 * Before the second call the fixture's store is closed. The add must then fail, set failed to the
 * credit's key and still clear adding.
 */
package com.torririo.seriesorganizer.desktop.app

import androidx.compose.runtime.mutableStateOf
import com.torririo.seriesorganizer.desktop.details.TitleScreenFixture
import com.torririo.seriesorganizer.domain.model.Media
import com.torririo.seriesorganizer.domain.model.MediaType
import java.nio.file.Path
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class PersonCreditLibraryAddTest {
    @TempDir
    lateinit var dataDirectory: Path

    @Test
    fun `a credit's loaded title joins the Library, and a failed add marks that credit and clears the adding key`() = runBlocking {
        TitleScreenFixture(dataDirectory).use { fixture ->
            val key = MediaType.TV_SHOW to 1001
            // adding starts at the key, as for a credit already marked in progress; the call has
            // to reset it to null.
            val adding = mutableStateOf<Pair<MediaType, Int>?>(key)
            val failed = mutableStateOf<Pair<MediaType, Int>?>(null)
            val added = mutableListOf<Media>()
            val show = assertNotNull(fixture.search.getTvShowDetails(1001, "en-US"))
            // coroutineScope waits for whatever the call launches on this scope, so the states can
            // be asserted right after add returns.
            suspend fun add() = coroutineScope {
                addPersonCreditToLibrary(
                    fixture.libraryAddService, show, fixture.profileId, "en-US", key, { added += it },
                    this, fixture.posters, failed, adding,
                )
            }

            add()
            assertNotNull(fixture.store.libraryRepository.get(fixture.profileId, MediaType.TV_SHOW, 1001))
            assertEquals(listOf(1001), added.map { it.id })
            assertNull(adding.value)
            assertNull(failed.value)

            // Closing the store makes the second add fail.
            fixture.store.close()
            adding.value = key
            add()
            assertEquals(key, failed.value)
            // adding is cleared on failure as well as on success.
            assertNull(adding.value)
        }
    }
}
