package com.torririo.seriesorganizer.tmdb

import com.torririo.seriesorganizer.domain.model.PersonCredit

private object PersonCreditToDomainOrNull : (TmdbPersonCreditDto) -> PersonCredit? {
    override fun invoke(dto: TmdbPersonCreditDto): PersonCredit? = dto.toDomainOrNull()
}
