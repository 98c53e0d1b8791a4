/*
 * Wraps a PreferenceSyncService as a three-argument suspend function value that runs preference
 * sync for a profile id and an account id. Callers pass a continuation and receive the
 * PreferenceSyncResult or the suspension marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.auth.AccountId
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncResult
import com.torririo.seriesorganizer.domain.preferencesync.PreferenceSyncService

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity of 3 counts the continuation, and the name and signature strings identify the run
 * method being referenced.
 */
@Suppress("FunctionName")
private class PreferenceSyncRunReference(receiver: Any) : FunctionReferenceImpl(
    3, receiver, PreferenceSyncService::class.java, "run", "run-jHKQxbk(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
), Function3<String, AccountId, Continuation<PreferenceSyncResult>, Any?>, SuspendFunction {
    /**
     * The receiver cast fails with ClassCastException unless it is a PreferenceSyncService. The
     * coroutine starts undispatched, returning its result at once or COROUTINE_SUSPENDED with a
     * later resume.
     */
    override fun invoke(profileId: String, accountId: AccountId, continuation: Continuation<PreferenceSyncResult>): Any? =
        suspend { (receiver as PreferenceSyncService).run(profileId, accountId) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
