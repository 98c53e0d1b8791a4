/*
 * Wraps an AccountSyncManualService as a three-argument suspend function value that calls
 * runBounded with a profile id and an account id. Callers invoke it with a continuation and get
 * back either the result or the suspension marker. The suppression lets the file use members that
 * would otherwise be inaccessible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.accountsync.AccountSyncManualResult
import com.torririo.seriesorganizer.domain.accountsync.AccountSyncManualService
import com.torririo.seriesorganizer.domain.auth.AccountId

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity of 3 counts the continuation along with the two real arguments, and the name and
 * signature strings describe the referenced runBounded.
 */
@Suppress("FunctionName")
private class AccountSyncBoundedRunReference(receiver: Any) : FunctionReferenceImpl(
    3, receiver, AccountSyncManualService::class.java, "runBounded",
    "runBounded-jHKQxbk(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
), Function3<String, AccountId, Continuation<AccountSyncManualResult>, Any?>, SuspendFunction {
    /**
     * The receiver is cast on every call, so a receiver that is not an AccountSyncManualService
     * throws ClassCastException here. The coroutine starts undispatched and returns the result
     * directly, or COROUTINE_SUSPENDED and resumes the continuation later.
     */
    override fun invoke(
        profileId: String,
        accountId: AccountId,
        continuation: Continuation<AccountSyncManualResult>
    ): Any? = suspend { (receiver as AccountSyncManualService).runBounded(profileId, accountId) }
        .startCoroutineUninterceptedOrReturn(continuation)
}
