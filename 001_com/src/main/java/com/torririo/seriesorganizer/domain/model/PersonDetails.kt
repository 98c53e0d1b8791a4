/*
 * One person's details; every field except id and name is nullable.
 */
package com.torririo.seriesorganizer.domain.model

data class PersonDetails(
    val id: Int,
    val name: String,
    val biography: String?,
    val birthday: String?,
    val deathday: String?,
    val placeOfBirth: String?,
    val profilePath: String?,
    val knownForDepartment: String?,
)
