/*
 * Wraps setArchived on a bound DesktopMovieDetailsModel as a Boolean-taking function; the flag
 * goes straight to that method.
 */
package com.torririo.seriesorganizer.desktop.details.movie

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The Z in the signature is the JVM boolean parameter.
 */
internal class SetArchivedRef(
    receiver: Any,
) : FunctionReferenceImpl(
    1,
    receiver,
    DesktopMovieDetailsModel::class.java,
    "setArchived",
    "setArchived(Z)V",
    0,
),
    (Boolean) -> Any? by (receiver as DesktopMovieDetailsModel)::setArchived
