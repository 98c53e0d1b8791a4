/*
 * Wraps watchAgain on a bound DesktopMovieDetailsModel as a no-argument function; each invoke
 * calls that method and returns Unit.
 */
package com.torririo.seriesorganizer.desktop.details.movie

import kotlin.jvm.internal.FunctionReferenceImpl

internal class WatchAgainRef(
    receiver: Any,
) : FunctionReferenceImpl(
    0,
    receiver,
    DesktopMovieDetailsModel::class.java,
    "watchAgain",
    "watchAgain()V",
    0,
),
    () -> Any? by (receiver as DesktopMovieDetailsModel)::watchAgain
