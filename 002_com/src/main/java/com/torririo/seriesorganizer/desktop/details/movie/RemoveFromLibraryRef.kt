/*
 * Wraps removeFromLibrary on a bound DesktopMovieDetailsModel as a no-argument callback; each
 * invoke calls that method on the receiver.
 */
package com.torririo.seriesorganizer.desktop.details.movie

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RemoveFromLibraryRef(
    receiver: Any,
) : FunctionReferenceImpl(
    0,
    receiver,
    DesktopMovieDetailsModel::class.java,
    "removeFromLibrary",
    "removeFromLibrary()V",
    0,
),
    () -> Any? by (receiver as DesktopMovieDetailsModel)::removeFromLibrary
