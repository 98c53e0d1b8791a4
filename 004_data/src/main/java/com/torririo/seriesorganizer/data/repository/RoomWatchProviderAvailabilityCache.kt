/*
 * Caches watch-provider availability for one media item and region in Room. Each item is stored as
 * one summary row holding the link and fetch time, plus one entry row per provider tagged with a
 * category. `read` loads the summary first, then splits the entry rows into the stream, rent and
 * buy lists. `write` flattens those three lists into tagged rows and passes them to the DAO
 * together with the summary. The category strings are the only link between the two directions.
 */
package com.torririo.seriesorganizer.data.repository

import com.torririo.seriesorganizer.data.local.dao.WatchProviderDao
import com.torririo.seriesorganizer.data.local.entity.WatchProviderAvailabilityEntity
import com.torririo.seriesorganizer.data.local.entity.WatchProviderEntryEntity
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.WatchProviderAvailabilityCache
import com.torririo.seriesorganizer.domain.watch.WatchProvider
import com.torririo.seriesorganizer.domain.watch.WatchProviderAvailability

class RoomWatchProviderAvailabilityCache(
    private val dao: WatchProviderDao,
) : WatchProviderAvailabilityCache {

    override suspend fun read(
        mediaType: MediaType,
        mediaId: Int,
        region: String,
    ): WatchProviderAvailability? {
        // A missing summary row counts as nothing cached, so null is returned without querying
        // entries, even if entry rows exist for that key.
        val availability = dao.getAvailability(mediaType.name, mediaId, region)
            ?: return null
        // Uses the same key as the summary, with the media type stored by its enum name.
        val entries = dao.getEntries(mediaType.name, mediaId, region)

        return WatchProviderAvailability(
            mediaType = mediaType,
            mediaId = mediaId,
            region = region,
            link = availability.link,
            stream = entries.providersFor(CATEGORY_STREAM),
            rent = entries.providersFor(CATEGORY_RENT),
            buy = entries.providersFor(CATEGORY_BUY),
            fetchedAtEpochMillis = availability.fetchedAtEpochMillis,
        )
    }

    override suspend fun write(availability: WatchProviderAvailability) {
        val availabilityEntity = WatchProviderAvailabilityEntity(
            mediaType = availability.mediaType.name,
            mediaId = availability.mediaId,
            region = availability.region,
            link = availability.link,
            fetchedAtEpochMillis = availability.fetchedAtEpochMillis,
        )
        // A provider listed under both stream and buy yields two rows, one per category, so `read`
        // puts it back in both lists.
        val entries = buildList {
            availability.stream.forEach { provider ->
                add(provider.toEntity(availability, CATEGORY_STREAM))
            }
            availability.rent.forEach { provider ->
                add(provider.toEntity(availability, CATEGORY_RENT))
            }
            availability.buy.forEach { provider ->
                add(provider.toEntity(availability, CATEGORY_BUY))
            }
        }
        dao.replaceAvailability(availabilityEntity, entries)
    }

    /**
     * Keeps the DAO's row order, so rows STREAM(8), RENT(2), STREAM(9) give stream [8, 9] and rent
     * [2]. A row with any other category lands in no list.
     */
    private fun List<WatchProviderEntryEntity>.providersFor(category: String): List<WatchProvider> =
        asSequence()
            .filter { it.category == category }
            .map { it.toDomain() }
            .toList()

    private fun WatchProviderEntryEntity.toDomain(): WatchProvider = WatchProvider(
        id = providerId,
        name = providerName,
        logoPath = logoPath,
        displayPriority = displayPriority,
    )

    /**
     * Copies the item key from the availability so every entry row matches the key `read` queries
     * by.
     */
    private fun WatchProvider.toEntity(
        availability: WatchProviderAvailability,
        category: String,
    ): WatchProviderEntryEntity = WatchProviderEntryEntity(
        mediaType = availability.mediaType.name,
        mediaId = availability.mediaId,
        region = availability.region,
        category = category,
        providerId = id,
        providerName = name,
        logoPath = logoPath,
        displayPriority = displayPriority,
    )

    // Values stored in WatchProviderEntryEntity.category.
    private companion object {
        const val CATEGORY_STREAM = "STREAM"
        const val CATEGORY_RENT = "RENT"
        const val CATEGORY_BUY = "BUY"
    }
}
