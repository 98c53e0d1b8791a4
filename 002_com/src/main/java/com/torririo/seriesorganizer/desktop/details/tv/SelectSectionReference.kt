/*
 * A bound one-argument callback that hands each chosen DesktopMediaSection to selectSection on the
 * captured details model.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import com.torririo.seriesorganizer.desktop.details.DesktopMediaDetailsModel
import com.torririo.seriesorganizer.desktop.details.DesktopMediaSection
import kotlin.jvm.internal.FunctionReferenceImpl

private class SelectSectionReference(
    receiver: Any,
) : FunctionReferenceImpl(
    1,
    receiver,
    DesktopMediaDetailsModel::class.java,
    "selectSection",
    "selectSection(Lcom/torririo/seriesorganizer/desktop/details/DesktopMediaSection;)V",
    0,
), (DesktopMediaSection) -> Any? {
    /**
     * Casts the stored receiver back before forwarding, and the call does nothing else.
     */
    public override operator fun invoke(section: DesktopMediaSection) {
        (this.receiver as DesktopMediaDetailsModel).selectSection(section)
    }
}
