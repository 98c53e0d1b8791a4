/*
 * Supplies an all-null TvShow array with one slot per given flow.
 */
package com.torririo.seriesorganizer.desktop.feed

import com.torririo.seriesorganizer.domain.model.TvShow
import kotlinx.coroutines.flow.Flow

class TvShowArrayFactory(
    private val flowArray: Array<Flow<*>>
) : () -> Array<TvShow?> {
    override fun invoke(): Array<TvShow?> = arrayOfNulls(flowArray.size)
}
