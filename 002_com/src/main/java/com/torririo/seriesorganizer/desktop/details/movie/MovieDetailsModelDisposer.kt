/*
 * DisposableEffect cleanup that closes the held DesktopMovieDetailsModel when Compose disposes the
 * effect.
 */
package com.torririo.seriesorganizer.desktop.details.movie

import androidx.compose.runtime.DisposableEffectResult

internal class MovieDetailsModelDisposer(
    private val model: DesktopMovieDetailsModel,
) : DisposableEffectResult {
    override fun dispose() {
        model.close()
    }
}
