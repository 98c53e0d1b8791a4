package com.torririo.seriesorganizer.desktop.library

// Default per-item lambda that always yields null.
internal object DesktopUpNextNullKey : Function1<Any?, Any?> {
    /**
     * Ignores its argument and returns null for every input.
     */
    override fun invoke(item: Any?): Any? = null
}
