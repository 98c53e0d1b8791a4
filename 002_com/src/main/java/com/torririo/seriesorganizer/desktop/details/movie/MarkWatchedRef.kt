/*
 * Wraps markWatched on a bound DesktopMovieDetailsModel as a no-argument function; each invoke
 * calls that method and returns Unit.
 */
package com.torririo.seriesorganizer.desktop.details.movie

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MarkWatchedRef(
    receiver: Any,
) : FunctionReferenceImpl(
    0,
    receiver,
    DesktopMovieDetailsModel::class.java,
    "markWatched",
    "markWatched()V",
    0,
),
    () -> Any? by (receiver as DesktopMovieDetailsModel)::markWatched
