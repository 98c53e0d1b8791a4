/*
 * Three date windows as plain constants, with no logic of their own.
 */
package com.torririo.seriesorganizer.domain.library

enum class LibraryDateFilter {
    TODAY,
    TOMORROW,
    THIS_WEEK
}
