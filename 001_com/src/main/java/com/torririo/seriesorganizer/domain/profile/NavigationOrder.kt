/*
 * Builds, reorders and serializes the navigation order, with PROFILE always kept last. parse reads
 * the comma-separated form that encode writes, and move shifts one item by a single slot.
 */
package com.torririo.seriesorganizer.domain.profile

/** Owns the profile navigation order. */
object NavigationOrder {
    val androidDefault: List<NavigationItem> =
        listOf(
            NavigationItem.LIBRARY,
            NavigationItem.UP_NEXT,
            NavigationItem.CALENDAR,
            NavigationItem.DISCOVER,
            NavigationItem.PROFILE,
        )

    val desktopDefault: List<NavigationItem> =
        listOf(
            NavigationItem.LIBRARY,
            NavigationItem.UP_NEXT,
            NavigationItem.CALENDAR,
            NavigationItem.DISCOVER,
            NavigationItem.RELEASES,
            NavigationItem.LOCAL_FILES,
            NavigationItem.BROWSER_WATCH,
            NavigationItem.ACTIVITY,
            NavigationItem.PROFILE,
        )

    /**
     * Saved items come first, in saved order, and unknown or unavailable tokens are dropped.
     * Available items that are missing from the string follow, and PROFILE is appended even if it
     * is not available. Example: "DISCOVER,FOO,LIBRARY" with androidDefault gives DISCOVER,
     * LIBRARY, UP_NEXT, CALENDAR, PROFILE. A null or empty string gives the available order.
     */
    fun parse(saved: String?, available: List<NavigationItem>): List<NavigationItem> {
        val savedOrder =
            saved.orEmpty()
                .split(',')
                .mapNotNull { token -> NavigationItem.entries.firstOrNull { it.name == token.trim() } }
        val movable = available.filterNot { it == NavigationItem.PROFILE }
        return (savedOrder.filter(movable::contains) + movable).distinct() + NavigationItem.PROFILE
    }

    fun move(order: List<NavigationItem>, item: NavigationItem, offset: Int): List<NavigationItem> {
        // PROFILE and any offset other than -1 or 1 leave the order as it is.
        if (item == NavigationItem.PROFILE || offset !in listOf(-1, 1)) return order
        val index = order.indexOf(item)
        val target = index + offset
        // The last slot stays reserved for PROFILE.
        if (index < 0 || target !in 0 until order.lastIndex) return order
        // Because the offset is one, removing then reinserting swaps the item with its neighbour.
        return order.toMutableList().apply { add(target, removeAt(index)) }
    }

    fun encode(order: List<NavigationItem>): String = order.joinToString(",") { it.name }
}
