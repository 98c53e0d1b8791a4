/*
 * Creates an empty nullable TvShow array with one slot per flow in the captured array.
 */
package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.model.TvShow
import kotlinx.coroutines.flow.Flow

private class TvShowCombineArrayFactory(private val flowArray: Array<Flow<*>>) : () -> Array<TvShow?> {
    override fun invoke(): Array<TvShow?> = arrayOfNulls(flowArray.size)
}
