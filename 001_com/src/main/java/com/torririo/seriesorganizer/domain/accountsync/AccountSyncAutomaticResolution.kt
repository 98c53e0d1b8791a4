/*
 * Records how one record difference was resolved automatically: the value to keep and an optional
 * winning payload, which defaults to the result of equivalentAccountSyncAction on the local and
 * cloud records.
 */
package com.torririo.seriesorganizer.domain.accountsync

data class AccountSyncAutomaticResolution(
    val difference: AccountSyncRecordDifference,
    val value: AccountSyncValue?,
    val actionWinner: AccountSyncPayload? = equivalentAccountSyncAction(
        difference.localRecord,
        difference.cloudRecord,
    ),
) {
    init {
        // A winner must carry exactly this value and be one of the two compared records, or
        // construction throws.
        if (actionWinner != null) {
            require(
                actionWinner.value == value &&
                    (actionWinner == difference.localRecord || actionWinner == difference.cloudRecord),
            ) {
                "An automatic action must retain its winning source value and date together."
            }
        }
    }

    val choice: AccountSyncResolutionChoice
        get() = if (actionWinner != null) {
            if (actionWinner == difference.localRecord) {
                AccountSyncResolutionChoice.KEEP_THIS_DEVICE
            } else {
                AccountSyncResolutionChoice.USE_CLOUD
            }
        } else if (accountSyncUserValue(value) == difference.thisDeviceValue) {
            AccountSyncResolutionChoice.KEEP_THIS_DEVICE
        } else {
            AccountSyncResolutionChoice.USE_CLOUD
        }

    fun selectedPayload(): AccountSyncPayload {
        // A winner is used directly; otherwise the difference supplies the payload for the derived
        // choice, and the copied result must pass validation before it is returned.
        val winner = actionWinner ?: difference.selectedPayload(choice)
        // Keeps the first four fields, clears the fifth and takes this resolution's value.
        return winner
            .copy(winner.component1(), winner.component2(), winner.component3(), winner.component4(), null, value)
            .also(AccountSyncPayloadValidator::validate)
    }
}
