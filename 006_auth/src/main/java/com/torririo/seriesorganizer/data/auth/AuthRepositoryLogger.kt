/*
 * Message sink with two levels, info and warning, taking plain strings.
 */
package com.torririo.seriesorganizer.data.auth

interface AuthRepositoryLogger {
    fun info(message: String)
    fun warning(message: String)
}
