/*
 * Wraps selectTab on a bound DesktopMovieDetailsModel as a one-argument function that passes a
 * DesktopMovieDetailsTab through.
 */
package com.torririo.seriesorganizer.desktop.details.movie

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The receiver must be a DesktopMovieDetailsModel, or the delegation cast throws.
 */
internal class SelectTabRef(
    receiver: Any,
) : FunctionReferenceImpl(
    1,
    receiver,
    DesktopMovieDetailsModel::class.java,
    "selectTab",
    "selectTab(Lcom/torririo/seriesorganizer/desktop/details/movie/DesktopMovieDetailsTab;)V",
    0,
),
    (DesktopMovieDetailsTab) -> Any? by (receiver as DesktopMovieDetailsModel)::selectTab
