/*
 * Wraps an account ID string; construction throws IllegalArgumentException if it is blank or has
 * leading or trailing whitespace.
 */
package com.torririo.seriesorganizer.domain.auth

@JvmInline
value class AccountId(val value: String) {
    init {
        require(value.isNotBlank() && value == value.trim()) {
            "A Series Organizer+ account ID cannot be blank or padded."
        }
    }
}
