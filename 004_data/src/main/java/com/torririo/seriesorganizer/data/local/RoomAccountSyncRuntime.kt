/*
 * Builds the Room-backed account sync components from one database and a shared set of DAOs and
 * repositories, and exposes them as domain store interfaces. Each helper is built eagerly when the
 * class is constructed, in declaration order. Later properties receive earlier instances: the
 * router receives every applier, and conflict resolution receives the blocked-change repository.
 * Every component gets the same database and DAO objects passed in here.
 */
package com.torririo.seriesorganizer.data.local

import androidx.room3.RoomDatabase

import com.torririo.seriesorganizer.data.local.dao.AccountSyncLocalEditDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncOutboxDao
import com.torririo.seriesorganizer.data.local.dao.AccountSyncStateDao
import com.torririo.seriesorganizer.data.local.dao.EpisodeTrackingDao
import com.torririo.seriesorganizer.data.local.dao.LibraryEntryDao
import com.torririo.seriesorganizer.data.local.dao.MovieTrackingDao
import com.torririo.seriesorganizer.data.local.dao.TvShowTrackingDao
import com.torririo.seriesorganizer.data.local.dao.ViewingActivityDao
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBaselineActivationStore
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncBlockedChangeRepository
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncConflictBatchStore
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncConflictResolutionRepository
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncInitialLibraryReviewStore
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncLocalEventStore
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncLocalOperationStore
import com.torririo.seriesorganizer.domain.repository.CloudBackupSnapshotRepository
import com.torririo.seriesorganizer.domain.repository.ProfileAccountLinkRepository

/**
 * The activity DAO is optional and is passed only to the movie-watch and episode-watch appliers.
 */
class RoomAccountSyncRuntime(
    database: RoomDatabase,
    links: ProfileAccountLinkRepository,
    snapshots: CloudBackupSnapshotRepository,
    state: AccountSyncStateDao,
    edits: AccountSyncLocalEditDao,
    outbox: AccountSyncOutboxDao,
    library: LibraryEntryDao,
    movies: MovieTrackingDao,
    shows: TvShowTrackingDao,
    episodes: EpisodeTrackingDao,
    activity: ViewingActivityDao? = null,
) {
    /**
     * Unlike the other public members, this one is exposed as its concrete Room type rather than
     * through a domain interface.
     */
    val manualCompletion = RoomAccountSyncManualCompletionStore(
        database = database,
        links = links,
        state = state,
        edits = edits,
        outbox = outbox,
    )

    /**
     * The acknowledger is built without the edits DAO or any tracking DAO; it receives only the
     * database, links, state and outbox.
     */
    private val own = RoomAccountSyncOwnEventAcknowledger(database, links, state, outbox)
    private val libraryApplier = RoomAccountSyncRemoteLibraryApplier(database, links, state, edits, outbox, library)
    private val trackingApplier = RoomAccountSyncRemoteTrackingApplier(database, links, state, edits, outbox, movies, shows)
    /**
     * When activity is null, the null value is passed on unchanged to this applier and to the
     * episode-watch applier.
     */
    private val movieWatchApplier = RoomAccountSyncRemoteMovieWatchApplier(database, links, state, edits, outbox, movies, activity)
    private val completedShowApplier = RoomAccountSyncRemoteTvCompletedViewingApplier(database, links, state, edits, outbox, shows)
    private val episodeWatchApplier = RoomAccountSyncRemoteEpisodeWatchApplier(database, links, state, edits, outbox, episodes, activity)
    private val equivalent = RoomAccountSyncEquivalentEventCoalescer(database, links, state, edits, outbox, library, movies, shows, episodes)
    /**
     * The router is the only holder of the acknowledger, the five appliers and the coalescer.
     * Because they are private, remote events can reach them only through the local event store
     * below.
     */
    private val router = RoomAccountSyncLocalEventRouter(own, libraryApplier, trackingApplier, movieWatchApplier, completedShowApplier, episodeWatchApplier, equivalent)

    /**
     * Unlike the other stores, this one takes no database or DAOs for edits and outbox; it works
     * only with links, state and the router.
     */
    val localEvents: AccountSyncLocalEventStore =
        RoomAccountSyncLocalEventStore(links, state, router)
    val operations: AccountSyncLocalOperationStore =
        RoomAccountSyncOperationFreezer(
            database = database,
            links = links,
            state = state,
            edits = edits,
            outbox = outbox,
        )
    /**
     * The activator does the database work, and the store wraps it. Snapshots reach it here and in
     * the review and conflict-batch stores.
     */
    val activation: AccountSyncBaselineActivationStore =
        RoomAccountSyncBaselineActivationStore(
            RoomAccountSyncBaselineActivator(database, links, snapshots, state, edits, outbox),
        )
    val initialLibraryReview: AccountSyncInitialLibraryReviewStore =
        RoomAccountSyncInitialLibraryReviewStore(
            database = database,
            links = links,
            snapshots = snapshots,
            state = state,
            edits = edits,
            outbox = outbox,
            library = library,
            movies = movies,
            shows = shows,
            episodes = episodes,
        )
    val conflictBatchReview: AccountSyncConflictBatchStore =
        RoomAccountSyncConflictBatchStore(database, links, snapshots, state, edits, outbox, library, movies, shows, episodes)
    /**
     * Must stay declared before conflictResolution, which receives this same instance rather than
     * building its own.
     */
    val blockedChanges: AccountSyncBlockedChangeRepository =
        RoomAccountSyncBlockedChangeRepository(links, state, library, movies, shows, episodes)
    val conflictResolution: AccountSyncConflictResolutionRepository =
        RoomAccountSyncConflictResolutionRepository(database, links, state, edits, outbox, library, movies, shows, episodes, blockedChanges)
}
