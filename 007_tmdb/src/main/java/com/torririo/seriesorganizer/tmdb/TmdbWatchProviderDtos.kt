package com.torririo.seriesorganizer.tmdb

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One watch provider, as listed per offer type or in the provider lists. */
@Serializable
internal data class TmdbWatchProviderDto(
    @SerialName("provider_id") val providerId: Int,
    @SerialName("provider_name") val providerName: String,
    @SerialName("logo_path") val logoPath: String? = null,
    @SerialName("display_priority") val displayPriority: Int,
)

/** Offers for one title in one country; each missing offer type decodes as an empty list. */
@Serializable
internal data class TmdbWatchProviderCountryDto(
    val link: String? = null,
    val flatrate: List<TmdbWatchProviderDto> = emptyList(),
    val free: List<TmdbWatchProviderDto> = emptyList(),
    val ads: List<TmdbWatchProviderDto> = emptyList(),
    val rent: List<TmdbWatchProviderDto> = emptyList(),
    val buy: List<TmdbWatchProviderDto> = emptyList(),
)

/** Watch providers of a title, keyed by ISO 3166-1 country code. */
@Serializable
internal data class TmdbWatchProviderResponseDto(
    val results: Map<String, TmdbWatchProviderCountryDto> = emptyMap(),
)

/** Providers available for movies or TV in a region. */
@Serializable
internal data class TmdbWatchProviderListResponseDto(
    val results: List<TmdbWatchProviderDto> = emptyList(),
)

/** Regions that have watch-provider data. */
@Serializable
internal data class TmdbWatchRegionsResponseDto(
    val results: List<TmdbWatchRegionDto> = emptyList(),
)

/** One region: its ISO 3166-1 code with English and native names. */
@Serializable
internal data class TmdbWatchRegionDto(
    @SerialName("iso_3166_1") val code: String,
    @SerialName("english_name") val englishName: String,
    @SerialName("native_name") val nativeName: String? = null,
)
