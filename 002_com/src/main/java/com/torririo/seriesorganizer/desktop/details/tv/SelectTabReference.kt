/*
 * A bound one-argument callback that switches the captured TV show details model to the given tab
 * through selectTab.
 */
package com.torririo.seriesorganizer.desktop.details.tv

import kotlin.jvm.internal.FunctionReferenceImpl

private class SelectTabReference(
    receiver: Any,
) : FunctionReferenceImpl(
    1,
    receiver,
    DesktopTvShowDetailsModel::class.java,
    "selectTab",
    "selectTab(Lcom/torririo/seriesorganizer/desktop/details/tv/DesktopTvDetailsTab;)V",
    0,
), (DesktopTvDetailsTab) -> Any? {
    /**
     * The receiver must be a DesktopTvShowDetailsModel, or the cast throws.
     */
    public override operator fun invoke(tab: DesktopTvDetailsTab) {
        (this.receiver as DesktopTvShowDetailsModel).selectTab(tab)
    }
}
