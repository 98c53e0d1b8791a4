package com.torririo.seriesorganizer.domain.update

/**
 * A dotted numeric version such as "2.1.0"; missing minor or patch parts count as 0.
 */
data class AppVersion(
    val major: Int,
    val minor: Int,
    val patch: Int,
) : Comparable<AppVersion> {
    override fun compareTo(other: AppVersion): Int =
        compareValuesBy(this, other, AppVersion::major, AppVersion::minor, AppVersion::patch)

    companion object {
        private val pattern = Regex("""(\d{1,9})(?:\.(\d{1,9}))?(?:\.(\d{1,9}))?""")

        /**
         * Returns null for anything but one to three dot-separated numbers, e.g. "2.1.0-beta".
         */
        fun parse(value: String): AppVersion? {
            val match = pattern.matchEntire(value.trim()) ?: return null
            val (major, minor, patch) = match.destructured
            return AppVersion(major.toInt(), minor.toIntOrNull() ?: 0, patch.toIntOrNull() ?: 0)
        }
    }
}
