/*
 * Merges six provider interfaces; their identical getTvShowDetails signatures collapse into one
 * method.
 */
package com.torririo.seriesorganizer.domain.repository

interface MediaDetailsRepository :
    TitleDetailsProvider,
    TvShowContentProvider,
    MediaVideoProvider,
    MediaArtworkProvider,
    MediaCastProvider,
    PersonDetailsProvider
