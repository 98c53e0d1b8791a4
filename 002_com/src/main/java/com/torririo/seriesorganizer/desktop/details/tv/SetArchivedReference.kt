/*
 * Binds setArchived of a captured receiver as a one-argument Boolean callback that forwards the
 * flag; the receiver must be a DesktopTvShowDetailsModel.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import kotlin.jvm.internal.FunctionReferenceImpl

private class SetArchivedReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        DesktopTvShowDetailsModel::class.java,
        "setArchived",
        "setArchived(Z)V",
        0,
    ),
    (Boolean) -> Any? {
    override fun invoke(isArchived: Boolean) = (receiver as DesktopTvShowDetailsModel).setArchived(isArchived)
}
