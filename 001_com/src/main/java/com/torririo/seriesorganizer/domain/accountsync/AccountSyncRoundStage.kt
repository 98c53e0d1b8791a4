/*
 * Steps of one sync round, passed to onStage in declaration order.
 */
package com.torririo.seriesorganizer.domain.accountsync

enum class AccountSyncRoundStage {
    PRE_PULL,
    PUSH,
    POST_PULL,
}
