/*
 * Gives a profile's viewing activity events either as a flow that can keep emitting or as a
 * one-off suspending read.
 */
package com.torririo.seriesorganizer.domain.repository

import com.torririo.seriesorganizer.domain.activity.ViewingActivityEvent
import kotlinx.coroutines.flow.Flow

interface ViewingActivityRepository {
    fun observeForProfile(profileId: String): Flow<List<ViewingActivityEvent>>
    suspend fun getForProfile(profileId: String): List<ViewingActivityEvent>
}
