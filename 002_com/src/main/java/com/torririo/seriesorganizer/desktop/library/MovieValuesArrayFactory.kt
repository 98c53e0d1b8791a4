/*
 * Creates a movie array with one null slot for each flow in the given flow array.
 */
package com.torririo.seriesorganizer.desktop.library

import com.torririo.seriesorganizer.domain.model.Movie
import kotlinx.coroutines.flow.Flow

internal class MovieValuesArrayFactory(
    private val flowArray: Array<out Flow<Movie?>>,
) : Function0<Array<Movie?>> {
    override fun invoke(): Array<Movie?> = arrayOfNulls(flowArray.size)
}
