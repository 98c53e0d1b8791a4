/*
 * Keeps a profile's portable preferences in step with one cloud document, running one sync at a
 * time under a shared mutex. run resends any pending write first. Otherwise it reads the cloud
 * document and either starts an initial review, when nothing is confirmed yet, or merges cloud
 * values with local edits into a new pending write. choose continues a review once the user picks
 * device or cloud values, and establish records that pick. submit sends the stored write, checks
 * the reply against it and folds the returned document into local state, keeping edits made
 * meanwhile.
 */
package com.torririo.seriesorganizer.domain.preferencesync

import com.torririo.seriesorganizer.domain.auth.AccountId
import java.util.UUID
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * newOperationId gives each write an id that submit requires the cloud reply to echo back; it can
 * be replaced to produce predictable ids.
 */
class PreferenceSyncService(
    private val local: PreferenceSyncLocalStore,
    private val cloud: PreferenceSyncCloudRepository,
    private val newOperationId: () -> String = {
        UUID.randomUUID().toString()
    },
) {
    // Held by run and choose for their whole length, so one profile's read, decide, update and
    // submit steps never interleave with another call on this instance; establish and submit run
    // only inside it.
    private val mutex = Mutex()

    suspend fun run(
        profileId: String,
        accountId: AccountId,
    ): PreferenceSyncResult = mutex.withLock {
        // A blank profile id throws IllegalArgumentException before either store is touched.
        require(profileId.isNotBlank())

        val current = local.read(profileId, accountId).checked(accountId)
        // A write stored by an earlier run is resent unchanged, with the same operation id, before
        // the cloud is read, so no new merge starts while one is outstanding.
        current.state?.pending
            ?.let { return submit(profileId, accountId, it) }

        val remote = cloud.read()
        remote.validate(accountId)
        if (current.state?.confirmed == null) {
            // Read again after the suspending cloud call, so the review reflects local edits made
            // while it waited.
            val scanned = local.read(profileId, accountId)
                .checked(accountId)
            val review = PreferenceSyncInitialReview(
                profileId = profileId,
                accountId = accountId,
                device = PortablePreferenceFields.from(
                    scanned.preferences,
                ),
                deviceGenerations =
                    scanned.generations,
                cloud = remote,
            )
            // Cloud at version 0 goes straight to establish with DEVICE and uploads the device
            // values; version 3 with equal values also goes there and adopts the cloud copy
            // without a write; version 3 with different values asks the user.
            return if (
                remote.version > 0L &&
                review.device != remote.values()
            ) {
                PreferenceSyncResult.NeedsChoice(review)
            } else {
                establish(
                    review,
                    PreferenceSyncInitialChoice.DEVICE,
                )
            }
        }

        val changed = local.update(profileId, accountId) { loaded ->
            val snapshot = loaded.checked(accountId)
            val confirmed = requireNotNull(snapshot.state?.confirmed)
            // The cloud may have moved ahead of the confirmed document but never behind it, and at
            // the same version it must be identical; a pending write that appeared since the first
            // read also fails here.
            require(
                snapshot.state.pending == null &&
                    remote.version >= confirmed.version,
            )
            if (remote.version == confirmed.version) {
                require(remote == confirmed)
            }

            // Local values that differ from the confirmed document or were edited since it was confirmed
            val locallyChanged = PortablePreferenceFields
                .from(snapshot.preferences)
                .filter { (key, value) ->
                    value !=
                        confirmed.fields.getValue(key).value ||
                        snapshot.generations.getValue(key) >
                        snapshot.state
                            .confirmedGenerations.getValue(key)
                }
            // Locally changed keys override the cloud values; for example, cloud theme=dark with a
            // local edit to light keeps light, and every untouched key takes the cloud value.
            val values = remote.values() + locallyChanged
            val preferences = PortablePreferenceFields.apply(
                values,
                snapshot.preferences,
            )
            val portable = PortablePreferenceFields.from(
                preferences,
            )
            // Only keys whose merged value differs from the cloud are sent, each carrying the
            // cloud field's revision as its base; if none differ, no write is stored.
            val pending = portable
                .filterNot { (key, value) ->
                    value ==
                        remote.fields.getValue(key)
                            .value
                }
                .mapValues { (key, value) ->
                    PreferenceSyncChange(
                        remote.fields.getValue(key).revision,
                        value,
                    )
                }
                .takeIf { it.isNotEmpty() }
                ?.let {
                    PreferenceSyncWrite(
                        operationId =
                            newOperationId(),
                        initial = false,
                        expectedVersion =
                            remote.version,
                        changes = it,
                        captured = portable,
                        capturedGenerations =
                            snapshot.generations,
                    ).also(
                        PreferenceSyncWrite::validate,
                    )
                }
            // Confirmed generations are set to the current ones, so a key only counts as edited
            // again once its generation advances.
            snapshot.copy(
                preferences = preferences,
                state = PreferenceSyncState(
                    accountId = accountId.value,
                    confirmed = remote,
                    pending = pending,
                    confirmedGenerations =
                        snapshot.generations,
                ),
            )
        }.checked(accountId)
        // Synced(false) means there was nothing to send.
        return changed.state!!.pending?.let {
            submit(profileId, accountId, it)
        } ?: PreferenceSyncResult.Synced(false)
    }

    // Takes a review that came back from the caller, so it validates the review again and returns
    // ReviewChanged when the cloud document no longer equals the one the user saw.
    suspend fun choose(
        review: PreferenceSyncInitialReview,
        choice: PreferenceSyncInitialChoice,
    ): PreferenceSyncResult = mutex.withLock {
        review.cloud.validate(review.accountId)
        PortablePreferenceFields.decode(review.device)
        review.deviceGenerations.validatePreferenceGenerations()
        val remote = cloud.read()
        remote.validate(review.accountId)
        if (remote != review.cloud) {
            return PreferenceSyncResult.ReviewChanged
        }
        return establish(review, choice)
    }

    private suspend fun establish(
        review: PreferenceSyncInitialReview,
        choice: PreferenceSyncInitialChoice,
    ): PreferenceSyncResult {
        // Set inside the update block, which must still return a snapshot; returning the loaded
        // snapshot unchanged leaves the store as it was.
        var changed = false
        val scanned = local.update(
            review.profileId,
            review.accountId,
        ) { loaded ->
            val snapshot = loaded.checked(review.accountId)
            // The device state must still match what the review was built from
            if (
                snapshot.state != null ||
                PortablePreferenceFields.from(snapshot.preferences) !=
                review.device ||
                snapshot.generations !=
                review.deviceGenerations
            ) {
                changed = true
                return@update snapshot
            }
            // Choosing the cloud when it holds no document (version 0) leaves nothing to adopt, so
            // the review is reported as changed.
            if (
                choice == PreferenceSyncInitialChoice.CLOUD &&
                review.cloud.version == 0L
            ) {
                changed = true
                return@update snapshot
            }
            // Adopting the cloud, whether chosen or already equal to the device, needs no write:
            // its values are applied and it becomes the confirmed document.
            if (
                review.cloud.version > 0L &&
                (
                    choice ==
                        PreferenceSyncInitialChoice.CLOUD ||
                        review.device == review.cloud.values()
                    )
            ) {
                return@update snapshot.copy(
                    preferences =
                        PortablePreferenceFields.apply(
                            review.cloud.values(),
                            snapshot.preferences,
                        ),
                    state = PreferenceSyncState(
                        accountId = review.accountId.value,
                        confirmed = review.cloud,
                        confirmedGenerations =
                            snapshot.generations,
                    ),
                )
            }
            // Device wins: an initial write sends every device field; fields missing from the
            // cloud use base revision 0, so an empty version-0 cloud gets all changes at revision
            // 0 with expectedVersion 0.
            snapshot.copy(
                state = PreferenceSyncState(
                    accountId = review.accountId.value,
                    pending = PreferenceSyncWrite(
                        operationId =
                            newOperationId(),
                        initial = true,
                        expectedVersion =
                            review.cloud.version,
                        changes = review.device
                            .mapValues { (key, value) ->
                                PreferenceSyncChange(
                                    review.cloud.fields[key]
                                        ?.revision
                                        ?: 0L,
                                    value,
                                )
                            },
                        captured = review.device,
                        capturedGenerations =
                            snapshot.generations,
                    ).also(
                        PreferenceSyncWrite::validate,
                    ),
                ),
            )
        }.checked(review.accountId)
        if (changed) {
            return PreferenceSyncResult.ReviewChanged
        }
        return scanned.state!!.pending?.let {
            submit(
                review.profileId,
                review.accountId,
                it,
            )
        } ?: PreferenceSyncResult.Synced(false)
    }

    private suspend fun submit(
        profileId: String,
        accountId: AccountId,
        operation: PreferenceSyncWrite,
    ): PreferenceSyncResult {
        operation.validate()
        val response = cloud.write(operation)
        response.document.validate(accountId)
        // The reply must belong to this operation and must not be older than the version the write
        // expected.
        require(
            response.operationId ==
                operation.operationId &&
                response.document.version >=
                operation.expectedVersion,
        )
        // A document at version 0 or below is accepted only as the conflict answer to an initial
        // write.
        if (response.document.version <= 0L) {
            require(
                operation.initial &&
                    response.status ==
                    PreferenceSyncWriteStatus.CONFLICT,
            )
        }
        // For an applied write, each sent value must come back as is; a non-initial write must
        // also have moved each field's revision past its base, so base revision 4 must return at
        // least 5.
        if (
            response.status !=
            PreferenceSyncWriteStatus.CONFLICT &&
            response.status ==
            PreferenceSyncWriteStatus.APPLIED
        ) {
            require(
                operation.changes.all { (key, change) ->
                    val field = response.document.fields.getValue(key)
                    field.value == change.value &&
                        (
                            operation.initial ||
                                field.revision > change.baseRevision
                            )
                },
            )
        }

        var changedDuringReview = false
        val saved = local.update(
            profileId,
            accountId,
        ) { loaded ->
            val snapshot = loaded.checked(accountId)
            // If another write replaced this one in the store, the update throws and the reply is
            // not saved.
            require(snapshot.state?.pending == operation) {
                "Preference operation is no longer current."
            }
            // A conflicting initial write means the cloud changed during the review; clearing the
            // state makes the next run start a fresh review.
            if (
                operation.initial &&
                response.status ==
                PreferenceSyncWriteStatus.CONFLICT
            ) {
                changedDuringReview = true
                return@update snapshot.copy(state = null)
            }

            // Local edits made while the write was in flight, and the sent edits of a rejected
            // write, are kept on top of the stored document
            val remainingChanges = PortablePreferenceFields
                .from(snapshot.preferences)
                .filter { (key, value) ->
                    value !=
                        operation.captured.getValue(key) ||
                        snapshot.generations.getValue(key) >
                        operation
                            .capturedGenerations.getValue(key) ||
                        (
                            response.status ==
                                PreferenceSyncWriteStatus.CONFLICT &&
                                key in operation.changes
                            )
                }
            // On a conflict the rejected changes stay local on top of the returned document, and
            // they differ from it, so the next run sends them again.
            val values =
                response.document.values() + remainingChanges
            val preferences = PortablePreferenceFields.apply(
                values,
                snapshot.preferences,
            )
            val live = PortablePreferenceFields.from(
                preferences,
            )
            // Keys whose value matches the returned document keep their live generation; others
            // fall back to the captured generation. For example, a key edited in flight from
            // captured 2 to live 3 is confirmed at 2, so the next run sees 3 > 2 and sends it.
            val generations =
                snapshot.generations.mapValues { (key, liveVersion) ->
                    if (
                        live.getValue(key) ==
                        response.document.fields.getValue(key).value
                    ) {
                        liveVersion
                    } else {
                        operation.capturedGenerations.getValue(
                            key,
                        )
                    }
                }
            snapshot.copy(
                preferences = preferences,
                state = PreferenceSyncState(
                    accountId = accountId.value,
                    confirmed = response.document,
                    confirmedGenerations = generations,
                ),
            )
        }.checked(accountId)
        // Synced(true) means local values still differ from the stored cloud document and a later
        // run has more to send.
        return when {
            changedDuringReview ->
                PreferenceSyncResult.ReviewChanged
            else -> PreferenceSyncResult.Synced(
                PortablePreferenceFields.from(
                    saved.preferences,
                ) != response.document.values(),
            )
        }
    }

    // Validates the stored state and that no generation is behind the confirmed or captured ones
    private fun PreferenceSyncLocalSnapshot
        .checked(accountId: AccountId)
        : PreferenceSyncLocalSnapshot {
        state?.validate(accountId)
        generations.validatePreferenceGenerations()
        state?.let {
            // With no pending write the captured bound is 0, so only the confirmed generations
            // limit the live ones.
            require(
                generations.all { (key, liveVersion) ->
                    liveVersion >=
                        it.confirmedGenerations.getValue(key) &&
                        liveVersion >=
                        (
                            it.pending
                                ?.capturedGenerations
                                ?.getValue(key)
                                ?: 0L
                            )
                },
            )
        }
        return this
    }
}
