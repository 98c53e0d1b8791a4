/*
 * Test Movie builder with a fixed release date; every other optional field is null or empty.
 */
package com.torririo.seriesorganizer.domain

import com.torririo.seriesorganizer.domain.model.Movie

fun testMovie(id: Int, title: String = "Movie $id", posterPath: String? = null) = Movie(
    id, title, null, posterPath, null, null, null, null, null, null, emptyList(),
    "2010-07-16", null, null, null, null, null, null, null,
)
