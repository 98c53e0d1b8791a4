/*
 * Supplies the current wall-clock time in epoch milliseconds as a no-argument function.
 */
package com.torririo.seriesorganizer.desktop.details.tv

private object CurrentTimeMillis : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
