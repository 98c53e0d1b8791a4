/*
 * Builds a fresh all-null TvShow array with one slot per flow in the given array.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.model.TvShow

import kotlinx.coroutines.flow.Flow

private class CombineTvShowArray(
    private val flowArray: Array<out Flow<*>>,
) : () -> Array<TvShow?> {
    override fun invoke(): Array<TvShow?> = arrayOfNulls(flowArray.size)
}
