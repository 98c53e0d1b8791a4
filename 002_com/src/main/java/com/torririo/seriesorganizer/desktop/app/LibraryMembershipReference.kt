/*
 * Wraps a LibraryRepository as a three-argument suspend function value that asks whether a media
 * item, given by type and integer id, belongs to any profile. Invoking it with a continuation
 * yields the Boolean answer or the suspension marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.torririo.seriesorganizer.desktop.app

import com.torririo.seriesorganizer.domain.model.MediaType
import com.torririo.seriesorganizer.domain.repository.LibraryRepository

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity of 3 includes the continuation, and the name and signature strings describe
 * isInAnyProfile.
 */
@Suppress("FunctionName")
private class LibraryMembershipReference(receiver: Any) : FunctionReferenceImpl(
    3,
    receiver,
    LibraryRepository::class.java,
    "isInAnyProfile",
    "isInAnyProfile(Lcom/torririo/seriesorganizer/domain/model/MediaType;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function3<MediaType, Int, Continuation<Boolean>, Any?>, SuspendFunction {
    /**
     * Casting the receiver on each call throws ClassCastException for any object that is not a
     * LibraryRepository. The call runs undispatched, returning the Boolean or COROUTINE_SUSPENDED
     * and resuming the continuation later.
     */
    override fun invoke(
        mediaType: MediaType,
        itemId: Int,
        continuation: Continuation<Boolean>
    ): Any? = suspend { (receiver as LibraryRepository).isInAnyProfile(mediaType, itemId) }
        .startCoroutineUninterceptedOrReturn(continuation)
}
