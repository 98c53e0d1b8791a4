/*
 * A bound one-argument callback that forwards each chosen artwork section to selectArtworkSection
 * on the captured details model.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import com.torririo.seriesorganizer.desktop.details.DesktopArtworkSection
import com.torririo.seriesorganizer.desktop.details.DesktopMediaDetailsModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class SelectArtworkSectionReference(
    receiver: Any,
) : FunctionReferenceImpl(
    1,
    receiver,
    DesktopMediaDetailsModel::class.java,
    "selectArtworkSection",
    "selectArtworkSection(Lcom/torririo/seriesorganizer/desktop/details/DesktopArtworkSection;)V",
    0,
), (DesktopArtworkSection) -> Any? {
    /**
     * Passes the section through unchanged, and a receiver of any other type makes the cast throw.
     */
    public override operator fun invoke(section: DesktopArtworkSection) {
        (this.receiver as DesktopMediaDetailsModel).selectArtworkSection(section)
    }
}
