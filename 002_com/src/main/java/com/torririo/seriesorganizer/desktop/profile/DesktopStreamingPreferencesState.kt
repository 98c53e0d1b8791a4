package com.torririo.seriesorganizer.desktop.profile

import com.torririo.seriesorganizer.domain.watch.WatchProvider
import com.torririo.seriesorganizer.domain.watch.WatchRegion

/**
 * Estado de la sección de suscripciones y proveedores de streaming preferidos.
 *
 * - Los proveedores son los de la región `providersRegion`.
 * - Regiones y proveedores tienen cada uno sus propios indicadores de carga
 *   y de error.
 */
data class DesktopStreamingPreferencesState(
    val regions: List<WatchRegion> = emptyList(),
    val regionsLoading: Boolean = false,
    val regionsError: Boolean = false,
    val providers: List<WatchProvider> = emptyList(),
    val providersRegion: String? = null,
    val providersLoading: Boolean = false,
    val providersError: Boolean = false,
)
