/*
 * No-argument callback that calls the model's retryForYou.
 */
package com.torririo.seriesorganizer.desktop.discover

internal class RetryForYouFunction(
    private val model: DesktopDiscoverSearchModel,
) : () -> Unit {
    override fun invoke() = model.retryForYou()
}
