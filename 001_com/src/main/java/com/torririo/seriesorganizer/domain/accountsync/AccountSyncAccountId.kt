/*
 * Account sync identifies accounts by the auth domain's AccountId type.
 */
package com.torririo.seriesorganizer.domain.accountsync

import com.torririo.seriesorganizer.domain.auth.AccountId

typealias AccountSyncAccountId = AccountId
