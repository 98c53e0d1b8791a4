/*
 * Matches a title detected while watching in a browser against this profile's library and, for TV
 * shows, works out which episode it is. Every path starts from a library snapshot, which is the
 * profile's entries plus the metadata for just those titles. The title is resolved by a saved
 * browser link, by an Apple TV episode-title search across shows, or by the library matcher with
 * saved language aliases, with an optional retry that uses remotely translated aliases. For a
 * matched show, episode matching moves up in stages: plain details, then stored per-season names,
 * then fetched names or per-episode aliases. The cached entry points turn off remote lookups, and
 * the batch ones reuse one snapshot for all events.
 */
package com.torririo.seriesorganizer.desktop.watch

import com.torririo.seriesorganizer.desktop.details.tv.DesktopTvShowDetailsLoader
import com.torririo.seriesorganizer.domain.library.LibraryEntry
import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.model.TitleMetadata
import com.torririo.seriesorganizer.domain.repository.EpisodeTrackingRepository
import com.torririo.seriesorganizer.domain.repository.LibraryRepository
import com.torririo.seriesorganizer.domain.repository.MovieTrackingRepository
import com.torririo.seriesorganizer.domain.repository.TitleMetadataStore
import com.torririo.seriesorganizer.domain.repository.TitleSearchRepository
import com.torririo.seriesorganizer.domain.repository.TvShowContentProvider
import com.torririo.seriesorganizer.domain.watch.WatchDetectedTitle
import com.torririo.seriesorganizer.domain.watch.WatchEpisodeMatch
import com.torririo.seriesorganizer.domain.watch.WatchEpisodeMatcher
import com.torririo.seriesorganizer.domain.watch.WatchLibraryMatcher
import com.torririo.seriesorganizer.domain.watch.WatchMatchedTitle
import com.torririo.seriesorganizer.domain.watch.WatchTitleKey
import com.torririo.seriesorganizer.domain.watch.WatchTitleMatch
import com.torririo.seriesorganizer.domain.watch.WatchTitleMatchSource
import java.time.LocalDate
import kotlinx.coroutines.flow.first

class DesktopWatchLibraryMatchService(
    private val profileId: String,
    private val libraryRepository: LibraryRepository,
    private val titleMetadataStore: TitleMetadataStore,
    private val tvShowDetailsLoader: DesktopTvShowDetailsLoader,
    private val episodeTrackingRepository: EpisodeTrackingRepository,
    private val movieTrackingRepository: MovieTrackingRepository,
    private val aliasStore: DesktopBrowserWatchAliasStore,
    private val languageStore: DesktopBrowserWatchLanguageStore,
    titleSearchRepository: TitleSearchRepository?,
    tvShowContentProvider: TvShowContentProvider?
) {
    /**
     * Built from the two nullable remote sources and the language store; its episodeAliases call
     * receives the allowRemoteLookup flag itself, so it is reached even on cached paths.
     */
    private val translationLookup = DesktopBrowserWatchTranslationLookup(
        search = titleSearchRepository,
        tvContent = tvShowContentProvider,
        store = languageStore
    )

    private suspend fun librarySnapshot(): LibrarySnapshot {
        // Takes only the first emission of each flow, so the snapshot is a point-in-time copy;
        // entries are filtered by profile again after the profile query.
        val entries = libraryRepository.observeForProfile(profileId).first().filter { it.profileId == profileId }
        // A hash set of keys makes the metadata filter below a constant-time membership test per
        // metadata row.
        val keys = entries.mapTo(hashSetOf()) { WatchTitleKey(it.mediaType, it.mediaId) }
        val metadata = titleMetadataStore.observeAll().first().filter {
            WatchTitleKey(it.mediaType, it.mediaId) in keys
        }
        return LibrarySnapshot(entries, metadata)
    }

    /**
     * A data class so callers can destructure it into entries and metadata.
     */
    private data class LibrarySnapshot(
        val entries: List<LibraryEntry>,
        val metadata: List<TitleMetadata>
    )

    suspend fun linkAndMatch(
        detected: WatchDetectedTitle,
        chosen: WatchTitleKey,
        matchLanguage: String?
    ): DesktopWatchLibraryMatch {
        /**
         * The link is stored before matching, so the following match call reads it back through
         * aliasStore.linkedTitle and reports it as a browser-link match if the chosen title is
         * still in the library.
         */
        aliasStore.link(profileId, detected, chosen)
        return match(detected, matchLanguage = matchLanguage)
    }

    /**
     * Whether this exact detected title/episode is already recorded as watched.
     * Matching runs without remote lookups.
     */
    suspend fun cachedWatchedStatus(
        detected: WatchDetectedTitle,
        matchLanguage: String?
    ): Boolean {
        // Remote lookups are off here, so the answer depends only on locally stored names and
        // aliases.
        val match = match(detected, matchLanguage, allowRemoteLookup = false)
        // Unmatched or ambiguous titles count as not watched.
        val key = (match.title as? WatchTitleMatch.Matched)?.title?.key ?: return false
        return when (key.mediaType) {
            // A movie with no tracking record counts as not watched.
            MediaType.MOVIE -> movieTrackingRepository.get(profileId, key.mediaId)?.isWatched ?: false
            MediaType.TV_SHOW -> {
                val episode = (match.episode as? WatchEpisodeMatch.Exact)?.episode
                // No exact match: for Netflix/HBO Max detections, fall back to an
                // unambiguous season/episode number match among the options.
                val resolved = episode ?: run {
                    // Example: a Netflix detection of season 2, episode 5 resolves only if exactly
                    // one option is 2x5; zero or several such options give false.
                    if (detected.provider !in setOf("Netflix", "HBO Max")) return false
                    val season = detected.seasonNumber ?: return false
                    val number = detected.episodeNumber ?: return false
                    match.episodeOptions.singleOrNull {
                        it.seasonNumber == season && it.episodeNumber == number
                    } ?: return false
                }
                // Watched only when a tracking row for the same season and episode numbers exists
                // and is marked watched.
                episodeTrackingRepository.getForTvShow(profileId, key.mediaId)
                    .any { it.seasonNumber == resolved.seasonNumber && it.episodeNumber == resolved.episodeNumber && it.isWatched }
            }
        }
    }

    /**
     * Resolves titles only, never episodes, using local data for the whole batch.
     */
    suspend fun cachedTitleMatches(
        detected: List<WatchDetectedTitle>,
        matchLanguage: String?
    ): List<WatchTitleMatch> {
        if (detected.isEmpty()) return emptyList()
        val (entries, metadata) = librarySnapshot()
        // Saved aliases for the language are fetched once and shared by every event in the batch.
        val aliases = matchLanguage?.let { languageStore.titleAliases(profileId, it, entries) }.orEmpty()
        return detected.map { event ->
            val linked = event.provider?.let {
                aliasStore.linkedTitle(profileId, event)
            }?.takeIf { key ->
                (event.showTitle == null && event.episodeTitle == null || key.mediaType == MediaType.TV_SHOW) &&
                    entries.any { it.mediaType == key.mediaType && it.mediaId == key.mediaId }
            }
            // A link whose title has no metadata row falls through to the other branches instead
            // of matching.
            val linkedMetadata = linked?.let { key ->
                metadata.firstOrNull { it.mediaType == key.mediaType && it.mediaId == key.mediaId }
            }
            if (linked != null && linkedMetadata != null) {
                WatchTitleMatch.Matched(
                    WatchMatchedTitle(
                        key = linked,
                        libraryTitle = linkedMetadata.title,
                        source = WatchTitleMatchSource.BROWSER_LINK
                    )
                )
            } else if (
                event.provider == "Apple TV" &&
                event.showTitle == null &&
                event.title == null &&
                event.episodeTitle != null
            ) {
                // Here the Apple TV branch can also run when a link exists but lacks metadata, and
                // it reads the current date separately for each event; only its title part is
                // kept.
                appleEpisodeTitleMatch(
                    detected = event,
                    entries = entries,
                    metadata = metadata,
                    matchLanguage = matchLanguage,
                    today = LocalDate.now()
                ).title
            } else {
                // Default path, which matches the event against library entries, metadata and the
                // saved second-language aliases.
                WatchLibraryMatcher.match(
                    detected = event,
                    entries = entries,
                    metadata = metadata,
                    secondLanguageAliases = aliases
                )
            }
        }
    }

    suspend fun cachedInboxMatches(
        detected: List<WatchDetectedTitle>,
        matchLanguage: String?
    ): List<DesktopWatchLibraryMatch> {
        if (detected.isEmpty()) return emptyList()
        val snapshot = librarySnapshot()
        // One date is shared by every event, so air-date cutoffs agree across the batch.
        val today = LocalDate.now()
        return detected.map { event ->
            matchFromSnapshot(
                detected = event,
                matchLanguage = matchLanguage,
                today = today,
                allowRemoteLookup = false,
                snapshot = snapshot
            )
        }
    }

    /**
     * Takes a fresh snapshot on each call; remote lookups are allowed unless the caller turns them
     * off.
     */
    suspend fun match(
        detected: WatchDetectedTitle,
        matchLanguage: String? = null,
        today: LocalDate = LocalDate.now(),
        allowRemoteLookup: Boolean = true
    ): DesktopWatchLibraryMatch {
        return matchFromSnapshot(
            detected = detected,
            matchLanguage = matchLanguage,
            today = today,
            allowRemoteLookup = allowRemoteLookup,
            snapshot = librarySnapshot()
        )
    }

    /**
     * Shared pipeline behind match and cachedInboxMatches. It returns a title-only result for
     * anything other than a matched TV show with enough to go on.
     */
    private suspend fun matchFromSnapshot(
        detected: WatchDetectedTitle,
        matchLanguage: String?,
        today: LocalDate,
        allowRemoteLookup: Boolean,
        snapshot: LibrarySnapshot
    ): DesktopWatchLibraryMatch {
        val (entries, metadata) = snapshot
        val linked = detected.provider?.let {
            aliasStore.linkedTitle(profileId, detected)
        }?.takeIf { key ->
            (detected.showTitle == null && detected.episodeTitle == null || key.mediaType == MediaType.TV_SHOW) &&
                entries.any { it.mediaType == key.mediaType && it.mediaId == key.mediaId }
        }
        val linkedMetadata = linked?.let { key ->
            metadata.firstOrNull { it.mediaType == key.mediaType && it.mediaId == key.mediaId }
        }
        // Aliases already stored for the match language; empty when no language is given.
        val savedAliases = matchLanguage?.let { languageStore.titleAliases(profileId, it, entries) }.orEmpty()

        // The Apple TV episode-title search is used only without a usable link, and when the
        // detection has an episode title but neither a show title nor a title.
        if (linked == null && detected.provider == "Apple TV" && detected.showTitle == null && detected.title == null && detected.episodeTitle != null) {
            return appleEpisodeTitleMatch(
                detected = detected,
                entries = entries,
                metadata = metadata,
                matchLanguage = matchLanguage,
                today = today
            )
        }

        var title: WatchTitleMatch = if (linked != null && linkedMetadata != null) {
            WatchTitleMatch.Matched(
                WatchMatchedTitle(
                    key = linked,
                    libraryTitle = linkedMetadata.title,
                    source = WatchTitleMatchSource.BROWSER_LINK
                )
            )
        } else {
            WatchLibraryMatcher.match(
                detected = detected,
                entries = entries,
                metadata = metadata,
                secondLanguageAliases = savedAliases
            )
        }
        // The retry happens only for Unmatched, not for Ambiguous, and only with a language and
        // remote lookups allowed. The retry uses the saved and translated aliases together.
        if (title == WatchTitleMatch.Unmatched && matchLanguage != null && allowRemoteLookup) {
            val translatedAliases = translationLookup.titleAliases(
                profileId = profileId,
                language = matchLanguage,
                detected = detected,
                entries = entries
            )
            if (translatedAliases.isNotEmpty()) {
                title = WatchLibraryMatcher.match(
                    detected = detected,
                    entries = entries,
                    metadata = metadata,
                    secondLanguageAliases = savedAliases + translatedAliases
                )
            }
        }

        // Unmatched and ambiguous titles return without any episode result.
        val matched = (title as? WatchTitleMatch.Matched)?.title
            ?: return DesktopWatchLibraryMatch(title)
        // Movies need no episode resolution.
        if (matched.key.mediaType != MediaType.TV_SHOW) return DesktopWatchLibraryMatch(title)

        val showTitle = detected.showTitle
        val showTitleMissing = showTitle.isNullOrBlank()

        // Without a show title, episode matching is attempted only for Apple TV and Disney+
        // detections.
        if (
            showTitleMissing &&
            detected.provider !in setOf("Apple TV", "Disney+")
        ) {
            return DesktopWatchLibraryMatch(title)
        }
        // If the show details cannot be loaded, the title still matches but the episode is
        // reported as unresolved.
        val show = tvShowDetailsLoader.observe(matched.key.mediaId).first()
            ?: return DesktopWatchLibraryMatch(title, WatchEpisodeMatch.Unresolved)
        val allEpisodes = show.seasons.flatMap { it.episodes }
        val trackedEpisodes = episodeTrackingRepository.getForTvShow(profileId, matched.key.mediaId)
        // First pass, using the original-language episode data and tracking only.
        var episodeMatch = WatchEpisodeMatcher.match(
            tvShowId = matched.key.mediaId,
            detected = detected,
            episodes = allEpisodes,
            tracking = trackedEpisodes,
            todayIsoDate = today.toString()
        )

        val detectedEpisodeTitle = detected.episodeTitle
        // Candidate episodes leave out season 0 and anything airing after today. The ISO
        // yyyy-MM-dd strings compare correctly as text, and a missing air date counts as aired.
        // Candidates are also narrowed by any detected season or episode number. Example: detected
        // season 3 with no episode number gives every aired season-3 episode.
        val nonProductionEpisodes = allEpisodes.filter { episode ->
            episode.seasonNumber > 0 &&
                (episode.airDate?.let { date -> date <= today.toString() } ?: true) &&
                (detected.seasonNumber == null || episode.seasonNumber == detected.seasonNumber) &&
                (detected.episodeNumber == null || episode.episodeNumber == detected.episodeNumber)
        }
        // The distinct candidate seasons, in ascending order, drive the per-season name lookups.
        val nonProductionSeasons = nonProductionEpisodes.map { it.seasonNumber }.distinct().sorted()

        // Language-based matching runs only when a language and a non-blank episode title are
        // present and the first pass was not exact.
        if (matchLanguage != null && detectedEpisodeTitle?.isNotBlank() == true && episodeMatch !is WatchEpisodeMatch.Exact) {
            // Holds only names already in the store, keyed by season and episode; seasons with
            // nothing stored add nothing.
            val translatedNamesBySeason = buildMap {
                nonProductionSeasons.forEach { seasonNumber ->
                    languageStore.episodeNames(
                        profileId = profileId,
                        language = matchLanguage,
                        showId = matched.key.mediaId,
                        season = seasonNumber
                    )?.forEach { (episodeNumber, name) ->
                        put(seasonNumber to episodeNumber, name)
                    }
                }
            }
            val localMatch = WatchEpisodeMatcher.match(
                tvShowId = matched.key.mediaId,
                detected = detected,
                episodes = allEpisodes,
                tracking = trackedEpisodes,
                todayIsoDate = today.toString(),
                secondLanguageNames = translatedNamesBySeason
            )
            // The stored-names result replaces the first pass even when it is no better.
            episodeMatch = localMatch
            if (localMatch !is WatchEpisodeMatch.Exact) {
                if (detected.episodeNumber == null) {
                    // Without an episode number, fetch the missing per-season
                    // episode names and match again with them.
                    if (allowRemoteLookup) {
                        val translatedNames = translatedNamesBySeason.toMutableMap()
                        // Only seasons with no stored names are fetched remotely, and the fetched
                        // names are merged over the stored ones before matching again.
                        nonProductionSeasons.forEach { seasonNumber ->
                            if (
                                languageStore.episodeNames(
                                    profileId = profileId,
                                    language = matchLanguage,
                                    showId = matched.key.mediaId,
                                    season = seasonNumber
                                ) == null
                            ) {
                                translationLookup.episodeNames(
                                    profileId = profileId,
                                    language = matchLanguage,
                                    showId = matched.key.mediaId,
                                    season = seasonNumber
                                )?.forEach { (episodeNumber, name) ->
                                    translatedNames[seasonNumber to episodeNumber] = name
                                }
                            }
                        }
                        episodeMatch = WatchEpisodeMatcher.match(
                            tvShowId = matched.key.mediaId,
                            detected = detected,
                            episodes = allEpisodes,
                            tracking = trackedEpisodes,
                            todayIsoDate = today.toString(),
                            secondLanguageNames = translatedNames
                        )
                    }
                } else {
                    // With an episode number, the candidates are usually one per season. Each
                    // candidate gets its own alias lookup; a null value means that candidate has
                    // no translation available.
                    val remoteAliases = nonProductionEpisodes.associate { episode ->
                        (episode.seasonNumber to episode.episodeNumber) to translationLookup.episodeAliases(
                            profileId = profileId,
                            language = matchLanguage,
                            showId = matched.key.mediaId,
                            season = episode.seasonNumber,
                            episode = episode.episodeNumber,
                            allowRemoteLookup = allowRemoteLookup
                        )
                    }
                    val allTranslationsResolved = remoteAliases.values.all { it != null }
                    // Drops the candidates that have no aliases before passing the rest to the
                    // matcher.
                    val aliases = remoteAliases.mapNotNull { (key, aliases) -> aliases?.let { key to it } }.toMap()
                    val aliasMatch = WatchEpisodeMatcher.match(
                        tvShowId = matched.key.mediaId,
                        detected = detected,
                        episodes = allEpisodes,
                        tracking = trackedEpisodes,
                        todayIsoDate = today.toString(),
                        secondLanguageNames = translatedNamesBySeason,
                        additionalNames = aliases
                    )
                    // While some candidates are untranslated, an exact alias hit
                    // is only trusted when there is a single candidate.
                    if (
                        allTranslationsResolved ||
                        aliasMatch !is WatchEpisodeMatch.Exact ||
                        nonProductionEpisodes.size == 1
                    ) {
                        // Example: the candidates are 1x3 and 2x3, only 1x3 has aliases, and they
                        // hit it exactly. That hit is rejected and the stored-names result stays,
                        // because 2x3 could not be checked.
                        episodeMatch = aliasMatch
                    }
                }
            }
        }

        // The options offered for manual choice are every aired episode outside season 0, sorted
        // by season and then episode, whatever season or episode was detected.
        val options = allEpisodes
            .filter { it.seasonNumber > 0 && (it.airDate?.let { date -> date <= today.toString() } ?: true) }
            .sortedWith(compareBy({ it.seasonNumber }, { it.episodeNumber }))
        return DesktopWatchLibraryMatch(title, episodeMatch, options)
    }

    /**
     * Searches every TV show in the library for the detected episode title, using only locally
     * stored translated names.
     */
    private suspend fun appleEpisodeTitleMatch(
        detected: WatchDetectedTitle,
        entries: List<LibraryEntry>,
        metadata: List<TitleMetadata>,
        matchLanguage: String?,
        today: LocalDate
    ): DesktopWatchLibraryMatch {
        // Callers check the episode title first; this return only covers a missing one.
        val episodeTitle = detected.episodeTitle
            ?: return DesktopWatchLibraryMatch(WatchTitleMatch.Unmatched)
        val tvEntries = entries.filter { it.mediaType == MediaType.TV_SHOW }
        // Loads details for each TV entry; shows whose details are missing are left out of the
        // search.
        val showEpisodes = tvEntries.mapNotNull { entry ->
            val show = tvShowDetailsLoader.observe(entry.mediaId).first() ?: return@mapNotNull null
            entry.mediaId to show.seasons.flatMap { it.episodes }
        }.toMap()
        val translatedNames = if (matchLanguage == null) {
            emptyMap()
        } else {
            // Per show, stored translated names are gathered for each non-zero season into a
            // single map keyed by season and episode; missing seasons contribute nothing.
            showEpisodes.mapValues { (showMediaId, episodes) ->
                episodes.map { it.seasonNumber }
                    .filter { it > 0 }
                    .distinct()
                    .flatMap { seasonNumber ->
                        languageStore.episodeNames(profileId, matchLanguage, showMediaId, seasonNumber)
                            .orEmpty()
                            .map { (episodeNumber, name) ->
                                (seasonNumber to episodeNumber) to name
                            }
                    }
                    .toMap()
            }
        }
        val matches = WatchEpisodeMatcher.findByTitleAcrossShows(
            episodeTitle = episodeTitle,
            episodesByShow = showEpisodes,
            todayIsoDate = today.toString(),
            secondLanguageNamesByShow = translatedNames
        )
        // Hits on shows without metadata are dropped, and several hits in the same show collapse
        // into one title.
        val matchedTitles = matches.mapNotNull { (showId, _) ->
            metadata.firstOrNull { it.mediaType == MediaType.TV_SHOW && it.mediaId == showId }?.let { title ->
                WatchMatchedTitle(
                    key = WatchTitleKey(MediaType.TV_SHOW, showId),
                    libraryTitle = title.title,
                    source = WatchTitleMatchSource.METADATA
                )
            }
        }.distinctBy { it.key }

        // No shows gives Unmatched. One show gives an exact episode if it had exactly one hit, or
        // otherwise an ambiguous list of its hits. Several shows give an ambiguous title with no
        // episode result.
        return when (matchedTitles.size) {
            0 -> DesktopWatchLibraryMatch(WatchTitleMatch.Unmatched)
            1 -> {
                val key = matchedTitles.single().key
                // Episode options come from the matched show's details, filtered and sorted in the
                // same way as in matchFromSnapshot.
                val episodes = showEpisodes[key.mediaId].orEmpty()
                DesktopWatchLibraryMatch(
                    title = WatchTitleMatch.Matched(matchedTitles.single()),
                    episode = matches
                        .filter { it.first == key.mediaId }
                        .singleOrNull()
                        ?.second
                        ?.let { WatchEpisodeMatch.Exact(it) }
                        ?: WatchEpisodeMatch.Ambiguous(matches.filter { it.first == key.mediaId }.map { it.second }),
                    episodeOptions = episodes
                        .filter { it.seasonNumber > 0 && (it.airDate?.let { date -> date <= today.toString() } ?: true) }
                        .sortedWith(compareBy({ it.seasonNumber }, { it.episodeNumber }))
                )
            }
            else -> DesktopWatchLibraryMatch(WatchTitleMatch.Ambiguous(matchedTitles))
        }
    }
}
