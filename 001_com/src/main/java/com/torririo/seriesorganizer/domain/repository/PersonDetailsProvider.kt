/*
 * Looks up one person by id: details and credits in a requested language, plus image strings that
 * take no language.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.model.PersonCredit
import com.torririo.seriesorganizer.domain.model.PersonDetails

interface PersonDetailsProvider {
    suspend fun getPersonDetails(personId: Int, language: String): PersonDetails

    suspend fun getPersonCredits(personId: Int, language: String): List<PersonCredit>

    suspend fun getPersonImages(personId: Int): List<String>
}
