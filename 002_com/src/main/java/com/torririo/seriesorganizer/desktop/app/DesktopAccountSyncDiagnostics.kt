/*
 * Turns a sync failure into a one-line summary built from its cause chain's class names, any REST
 * status and a vetted Postgrest code.
 */
package com.torririo.seriesorganizer.desktop.app

import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.exception.PostgrestRestException

internal fun accountSyncFailureSummary(failure: Throwable): String {
    // At most four throwables are walked, so long or looping cause chains still give a bounded
    // summary. For example, a wrapper around a RestException with status 404 yields
    // types=Wrapper<-Name status=404.
    val chain = generateSequence(failure) { it.cause }.take(4).toList()
    val types = chain.joinToString("<-") { it.javaClass.simpleName }
    val restFailure = chain.filterIsInstance<RestException>().firstOrNull()
    val postgrestFailure = chain.filterIsInstance<PostgrestRestException>().firstOrNull()
    // A code is kept only if it matches POSTGREST_CODE. A null, empty or longer code, or one with
    // other characters, is left out of the summary.
    val code = postgrestFailure?.code?.takeIf { postgrestValue -> POSTGREST_CODE.matches(postgrestValue) }
    return buildString {
        append("types=").append(types)
        restFailure?.let { append(" status=").append(it.statusCode) }
        code?.let { append(" code=").append(it) }
    }
}

private val POSTGREST_CODE = Regex("[A-Za-z0-9_]{1,32}")
