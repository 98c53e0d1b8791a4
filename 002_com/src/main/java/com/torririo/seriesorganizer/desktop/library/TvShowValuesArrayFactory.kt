/*
 * Creates a TV show array with one null slot for each flow in the given flow array.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.domain.model.TvShow
import kotlinx.coroutines.flow.Flow

internal class TvShowValuesArrayFactory(
    private val flowArray: Array<out Flow<TvShow?>>,
) : Function0<Array<TvShow?>> {
    override fun invoke(): Array<TvShow?> = arrayOfNulls(flowArray.size)
}
