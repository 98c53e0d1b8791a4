package com.torririo.seriesorganizer.tmdb

import com.torririo.seriesorganizer.domain.model.MediaCastMember

/** Maps [TmdbCastMemberDto] to [MediaCastMember]. */
private object CastMemberToDomain : (TmdbCastMemberDto) -> MediaCastMember {
    override fun invoke(dto: TmdbCastMemberDto): MediaCastMember = dto.toDomain()
}
