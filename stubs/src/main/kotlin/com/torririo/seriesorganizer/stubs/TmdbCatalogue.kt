// Local stand-in for the TMDB web API, for runs and tests on a machine without internet: computes the
// JSON answer of each TMDB v3 path the 007_tmdb repositories call from the catalogue file (stubs/
// catalogue.json) and the request's query. Own code, written from those callers; field names are
// TMDB's snake_case ones as the 007 DTOs read them. A catalogue date "today", "today+N" or "today-N"
// is taken relative to the day the catalogue is loaded.
package com.torririo.seriesorganizer.stubs

import java.time.LocalDate
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject

internal class ApiError(val httpStatus: Int, val statusCode: Int, override val message: String) : Exception(message) {
    companion object {
        fun notFound() = ApiError(404, 34, "The resource you requested could not be found.")
    }
}

internal fun jsonOf(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(pairs.associate { it.first to json(it.second) })

private fun json(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Iterable<*> -> JsonArray(value.map(::json))
    is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to json(it.value) })
    else -> JsonPrimitive(value.toString())
}

private operator fun JsonObject.plus(extra: Map<String, Any?>) = JsonObject(toMap() + extra.mapValues { json(it.value) })
private fun JsonObject.str(key: String) = (this[key] as? JsonPrimitive)?.contentOrNull
private fun JsonObject.int(key: String) = (this[key] as? JsonPrimitive)?.intOrNull
private fun JsonObject.num(key: String) = (this[key] as? JsonPrimitive)?.doubleOrNull ?: 0.0
private fun JsonObject.list(key: String) = (this[key] as? JsonArray).orEmpty()
private fun JsonObject.objects(key: String) = list(key).map { it.jsonObject }
private fun JsonObject.ints(key: String) = list(key).mapNotNull { (it as? JsonPrimitive)?.intOrNull }
private fun JsonObject.obj(key: String) = this[key] as? JsonObject

/** Inclusive bounds on ISO dates; a null bound is open, and a missing value fails a set bound. */
private fun within(value: String?, from: String?, to: String?) =
    (from == null && to == null) || value != null && (from == null || value.take(10) >= from) && (to == null || value.take(10) <= to)

internal class TmdbCatalogue(text: String) {
    private val today = LocalDate.now().toString()
    private val root = resolveDates(Json.parseToJsonElement(text)).jsonObject
    private val titles = mapOf("tv" to root.objects("shows"), "movie" to root.objects("movies"))
    private val people = root.objects("people")
    private val providers = root.objects("providers").associateBy { it.int("provider_id") }
    private val languages = root.objects("languages")

    private fun resolveDates(e: JsonElement): JsonElement = when (e) {
        is JsonObject -> JsonObject(e.mapValues { resolveDates(it.value) })
        is JsonArray -> JsonArray(e.map(::resolveDates))
        is JsonPrimitive -> if (e.isString && Regex("today([+-]\\d+)?").matches(e.content)) {
            JsonPrimitive(LocalDate.now().plusDays(e.content.removePrefix("today").ifEmpty { "0" }.toLong()).toString())
        } else e
        else -> e
    }

    fun answer(s: List<String>, q: Map<String, String>): JsonElement {
        val lang = q["language"]
        val id = s.getOrNull(1)?.toIntOrNull()
        return when {
            s == listOf("configuration", "languages") -> JsonArray(languages)
            s.size == 3 && s[0] == "genre" && s[2] == "list" -> jsonOf("genres" to genres(s[1], lang))
            s == listOf("watch", "providers", "regions") -> jsonOf("results" to root.objects("regions").map { localize(it, lang) })
            s.size == 3 && s[0] == "watch" && s[1] == "providers" -> jsonOf("results" to providerList(s[2], q["watch_region"]))
            s.size == 2 && s[0] == "search" -> paged(search(kind(s[1]), q), q)
            s.size == 2 && s[0] == "discover" -> paged(discover(kind(s[1]), q), q)
            s.size == 2 && s[1] == "changes" -> changes(kind(s[0]), q)
            s[0] == "person" && id != null -> person(people.find(id), s.drop(2), lang)
            id != null -> title(kind(s[0]), titles.getValue(kind(s[0])).find(id), s.drop(2), q)
            else -> throw ApiError.notFound()
        }
    }

    private fun kind(name: String) = name.takeIf { it in titles } ?: throw ApiError.notFound()
    private fun List<JsonObject>.find(id: Int) = firstOrNull { it.int("id") == id } ?: throw ApiError.notFound()

    /** Overlays the i18n entry for the language (exact tag first, then the same language code). */
    private fun localize(o: JsonObject, lang: String?): JsonObject {
        val table = o.obj("i18n") ?: return o
        val hit = lang?.let { l -> table[l] ?: table.entries.firstOrNull { it.key.substringBefore('-') == l.substringBefore('-') }?.value }
        return JsonObject(o - "i18n" + ((hit as? JsonObject) ?: emptyMap()))
    }

    private fun paged(items: List<JsonElement>, q: Map<String, String>, size: Int = 20): JsonObject {
        val page = q["page"]?.let { it.toIntOrNull()?.takeIf { p -> p in 1..500 } ?: throw invalidPage() } ?: 1
        return jsonOf(
            "page" to page,
            "results" to items.drop((page - 1) * size).take(size),
            "total_pages" to (items.size + size - 1) / size,
            "total_results" to items.size,
        )
    }

    private fun invalidPage() = ApiError(400, 22, "Invalid page: Pages start at 1 and max at 500. They are expected to be an integer.")

    private fun genres(kind: String, lang: String?) =
        root.obj("genres")?.objects(kind(kind))?.map { localize(it, lang) }.orEmpty()

    /** Providers that offer at least one title of this kind in the region (any region when none given). */
    private fun providerList(kind: String, region: String?) =
        titles.getValue(kind(kind)).flatMap { offered(it, region, null) }.distinct().sorted().mapNotNull(providers::get)

    /** Provider ids offering the title in the region (any when null) under the offer types (any when null). */
    private fun offered(t: JsonObject, region: String?, types: List<String>?) = t.obj("watch").orEmpty()
        .filterKeys { region == null || it == region }.values
        .flatMap { it.jsonObject.filterKeys { type -> types == null || type in types }.values }
        .flatMap { (it as JsonArray).map { id -> (id as JsonPrimitive).int } }

    // ---- titles ----

    private fun episodes(show: JsonObject, lang: String?, specials: Boolean = false) = show.objects("seasons")
        .filter { specials || (it.int("season_number") ?: 0) > 0 }
        .flatMap { season -> season.objects("episodes").map { episode(show, season, it, lang) } }

    private fun episode(show: JsonObject, season: JsonObject, e: JsonObject, lang: String?): JsonObject {
        // Only finale and standard are produced, and the last episode of every season, specials
        // included, counts as the finale; TMDB also uses other types such as mid_season.
        val last = season.objects("episodes").maxOf { it.int("episode_number") ?: 0 }
        return localize(e, lang) + mapOf(
            "season_number" to season.int("season_number"),
            "show_id" to show.int("id"),
            "episode_type" to if (e.int("episode_number") == last) "finale" else "standard",
        )
    }

    /** The title without the catalogue-only keys, plus the computed date and genre ids. */
    private fun base(kind: String, t: JsonObject, lang: String?): JsonObject {
        val date = if (kind == "tv") {
            "first_air_date" to episodes(t, null).mapNotNull { it.str("air_date") }.minOrNull()
        } else {
            "release_date" to (t.str("release_date") ?: releases(t, null).mapNotNull { it.str("date") }.minOrNull())
        }
        return JsonObject(localize(t, lang) - INTERNAL) + mapOf(date, "adult" to (t["adult"] ?: false))
    }

    private fun summary(kind: String, t: JsonObject, lang: String?) = JsonObject(base(kind, t, lang).filterKeys { it in SUMMARY })

    private fun releases(movie: JsonObject, region: String?) = movie.obj("release_dates").orEmpty()
        .filterKeys { region == null || it == region }.values.flatMap { (it as JsonArray).map { d -> d.jsonObject } }

    private fun title(kind: String, t: JsonObject, rest: List<String>, q: Map<String, String>): JsonElement {
        val id = t.int("id")
        val lang = q["language"]
        return when {
            rest.isEmpty() -> details(kind, t, lang)
            // Crew is always an empty list here, whereas TMDB's credits also list crew members;
            // cast holds only roles whose person is in the catalogue.
            rest == listOf("credits") -> jsonOf("id" to id, "cast" to cast(t, lang), "crew" to emptyList<Any>())
            rest == listOf("images") -> images(t)
            rest == listOf("videos") -> jsonOf("id" to id, "results" to videos(t, lang))
            rest == listOf("watch", "providers") -> jsonOf("id" to id, "results" to watch(kind, t))
            rest == listOf("recommendations") -> paged(recommendations(kind, t, lang), q)
            rest == listOf("release_dates") && kind == "movie" -> jsonOf("id" to id, "results" to releaseDates(t))
            rest.size >= 2 && rest[0] == "season" && kind == "tv" -> season(t, rest.drop(1), lang)
            else -> throw ApiError.notFound()
        }
    }

    private fun details(kind: String, t: JsonObject, lang: String?): JsonObject {
        val extra = mutableMapOf<String, Any?>("genres" to genres(kind, lang).filter { it.int("id") in t.ints("genre_ids") })
        if (kind == "tv") {
            val regular = episodes(t, lang).sortedBy { it.str("air_date") ?: "9999" }
            val aired = regular.filter { (it.str("air_date") ?: "9999") < today }
            extra += mapOf(
                "last_air_date" to aired.lastOrNull()?.str("air_date"),
                "number_of_seasons" to t.objects("seasons").count { (it.int("season_number") ?: 0) > 0 },
                "number_of_episodes" to regular.size,
                "seasons" to t.objects("seasons").map { s -> seasonSummary(t, s, lang) },
                "last_episode_to_air" to aired.lastOrNull(),
                "next_episode_to_air" to regular.firstOrNull { (it.str("air_date") ?: "9999") >= today },
            )
        }
        return base(kind, t, lang) + extra
    }

    private fun seasonSummary(show: JsonObject, s: JsonObject, lang: String?): JsonObject {
        val eps = s.objects("episodes").map { episode(show, s, it, lang) }
        return JsonObject(localize(s, lang) - "episodes") + mapOf(
            "air_date" to eps.mapNotNull { it.str("air_date") }.minOrNull(),
            "episode_count" to eps.size,
            "vote_average" to if (eps.isEmpty()) 0.0 else Math.round(eps.sumOf { it.num("vote_average") } * 10 / eps.size) / 10.0,
        )
    }

    private fun season(show: JsonObject, rest: List<String>, lang: String?): JsonElement {
        val s = show.objects("seasons").firstOrNull { it.int("season_number") == rest[0].toIntOrNull() } ?: throw ApiError.notFound()
        if (rest.size == 1) {
            return seasonSummary(show, s, lang) + mapOf("episodes" to s.objects("episodes").map { episode(show, s, it, lang) })
        }
        val e = s.objects("episodes").firstOrNull { rest[1] == "episode" && it.int("episode_number") == rest.getOrNull(2)?.toIntOrNull() }
            ?: throw ApiError.notFound()
        return when (rest.drop(3)) {
            emptyList<String>() -> episode(show, s, e, lang)
            listOf("translations") -> jsonOf("id" to e.int("id"), "translations" to translations(show, e))
            else -> throw ApiError.notFound()
        }
    }

    /** The original-language entry first, then one per i18n tag ("de-DE" gives de + DE). */
    private fun translations(show: JsonObject, e: JsonObject): List<JsonObject> {
        val original = "${show.str("original_language")}-${show.list("origin_country").firstOrNull()?.let { (it as JsonPrimitive).content }.orEmpty()}"
        return (listOf(original to e) + e.obj("i18n").orEmpty().map { it.key to it.value.jsonObject }).map { (tag, data) ->
            val code = tag.substringBefore('-')
            val language = languages.firstOrNull { it.str("iso_639_1") == code }
            jsonOf(
                "iso_3166_1" to tag.substringAfter('-', ""),
                "iso_639_1" to code,
                "name" to language?.str("name"),
                "english_name" to language?.str("english_name"),
                "data" to mapOf("name" to data.str("name"), "overview" to data.str("overview").orEmpty(), "runtime" to e.int("runtime")),
            )
        }
    }

    private fun cast(t: JsonObject, lang: String?) = t.objects("cast").mapIndexedNotNull { index, role ->
        val person = people.firstOrNull { it.int("id") == role.int("id") }?.let { localize(it, lang) } ?: return@mapIndexedNotNull null
        jsonOf(
            "id" to person.int("id"), "name" to person.str("name"), "known_for_department" to person.str("known_for_department"),
            "profile_path" to person.str("profile_path"), "character" to role.str("character"), "order" to index,
        )
    }

    // Every image in a group gets the same fixed width, height and aspect ratio (500×750 posters,
    // 1280×720 backdrops, 500×200 logos), whereas TMDB reports each file's own dimensions.
    private fun images(t: JsonObject): JsonObject {
        val declared = t.obj("images").orEmpty()
        fun group(key: String, main: String?, w: Int, h: Int) = imageList(
            declared[key]?.let { it as JsonArray }.orEmpty() + listOfNotNull(main?.let(::JsonPrimitive)), w, h,
        ).distinctBy { it.str("file_path") }
        return jsonOf(
            "id" to t.int("id"),
            "posters" to group("posters", t.str("poster_path"), 500, 750),
            "backdrops" to group("backdrops", t.str("backdrop_path"), 1280, 720),
            "logos" to group("logos", null, 500, 200),
        )
    }

    /** An image is a file path, or an object with file_path and optional votes and iso_639_1. */
    private fun imageList(items: List<JsonElement>, w: Int, h: Int) = items.map { item ->
        val o = item as? JsonObject ?: jsonOf("file_path" to (item as JsonPrimitive).content)
        jsonOf(
            "aspect_ratio" to Math.round(w * 1000.0 / h) / 1000.0, "width" to w, "height" to h, "file_path" to o.str("file_path"),
            "iso_639_1" to o.str("iso_639_1"), "vote_average" to o.num("vote_average"), "vote_count" to (o.int("vote_count") ?: 0),
        )
    }

    /** Only videos in the request's language (videos without iso_639_1 count as English). */
    private fun videos(t: JsonObject, lang: String?) = t.objects("videos")
        .filter { (it.str("iso_639_1") ?: "en") == (lang ?: "en-US").substringBefore('-') }
        .map { v -> jsonOf("iso_639_1" to (v.str("iso_639_1") ?: "en"), "iso_3166_1" to (v.str("iso_3166_1") ?: "US")) + v }

    private fun watch(kind: String, t: JsonObject) = t.obj("watch").orEmpty().mapValues { (region, offers) ->
        jsonOf("link" to "https://www.themoviedb.org/$kind/${t.int("id")}/watch?locale=$region") +
            offers.jsonObject.mapValues { (_, ids) -> (ids as JsonArray).mapNotNull { providers[(it as JsonPrimitive).int] } }
    }

    private val JsonPrimitive.int get() = intOrNull ?: 0

    private fun releaseDates(movie: JsonObject) = movie.obj("release_dates").orEmpty().map { (region, dates) ->
        jsonOf("iso_3166_1" to region, "release_dates" to (dates as JsonArray).map { d ->
            val o = d.jsonObject
            jsonOf("certification" to o.str("cert").orEmpty(), "note" to o.str("note").orEmpty(),
                "release_date" to "${o.str("date")}T00:00:00.000Z", "type" to o.int("type"))
        })
    }

    /** Same kind, sharing a genre; most shared genres first, then popularity. */
    private fun recommendations(kind: String, t: JsonObject, lang: String?): List<JsonObject> {
        // TMDB does not build recommendations from genre overlap alone, so these lists differ from
        // what the real service returns.
        val own = t.ints("genre_ids").toSet()
        return titles.getValue(kind)
            .filter { it.int("id") != t.int("id") && it.ints("genre_ids").any(own::contains) }
            .sortedWith(compareByDescending<JsonObject> { it.ints("genre_ids").count(own::contains) }.thenByDescending { it.num("popularity") })
            .map { summary(kind, it, lang) + mapOf("media_type" to kind) }
    }

    // ---- search, discover, changes ----

    private fun words(text: String) = text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter(String::isNotEmpty)

    private fun search(kind: String, q: Map<String, String>): List<JsonObject> {
        val wanted = words(q["query"].orEmpty())
        if (wanted.isEmpty()) return emptyList()
        return titles.getValue(kind)
            .filter { q["include_adult"] == "true" || it["adult"]?.toString() != "true" }
            .filter { t ->
                val names = listOf(t) + t.obj("i18n").orEmpty().values.map { it.jsonObject }
                val hay = names.flatMap { n -> NAME_KEYS.mapNotNull(n::str).flatMap(::words) }.toSet()
                wanted.all { w -> hay.any { it.startsWith(w) } }
            }
            .sortedByDescending { it.num("popularity") }
            .map { summary(kind, it, q["language"]) }
    }

    /** "a|b" means any of the ids, "a,b" all of them. */
    private fun idsMatch(spec: String?, have: Collection<Int>): Boolean {
        val ids = spec?.split(',', '|')?.mapNotNull { it.trim().toIntOrNull() } ?: return true
        return if ('|' in spec) ids.any(have::contains) else ids.all(have::contains)
    }

    private fun discover(kind: String, q: Map<String, String>): List<JsonObject> {
        fun range(key: String, values: List<String?>) =
            (q["$key.gte"] == null && q["$key.lte"] == null) || values.any { within(it, q["$key.gte"], q["$key.lte"]) }
        val region = q["watch_region"] ?: q["region"]
        val sortKey = q["sort_by"] ?: "popularity.desc"
        val field = sortKey.substringBeforeLast('.').replace("primary_release_date", "release_date")
        val found = titles.getValue(kind).filter { t ->
            val b = base(kind, t, null)
            val genres = t.ints("genre_ids")
            val runtimes = if (kind == "tv") t.ints("episode_run_time") else listOfNotNull(t.int("runtime"))
            val minRuntime = q["with_runtime.gte"]?.toIntOrNull() ?: 0
            val maxRuntime = q["with_runtime.lte"]?.toIntOrNull() ?: Int.MAX_VALUE
            val releaseTypes = q["with_release_type"]?.split('|', ',')?.mapNotNull(String::toIntOrNull)
            val dated = if (kind == "movie") releases(t, q["region"]).filter { releaseTypes == null || it.int("type") in releaseTypes } else emptyList()
            val types = q["with_watch_monetization_types"]?.split('|', ',')
            val offered = offered(t, region, types)
            (q["include_adult"] == "true" || b["adult"]?.toString() != "true") &&
                idsMatch(q["with_genres"], genres) &&
                q["without_genres"]?.split(',', '|')?.mapNotNull(String::toIntOrNull).orEmpty().none(genres::contains) &&
                b.num("vote_average") >= (q["vote_average.gte"]?.toDoubleOrNull() ?: 0.0) &&
                (b.int("vote_count") ?: 0) >= (q["vote_count.gte"]?.toIntOrNull() ?: 0) &&
                (q["with_runtime.gte"] == null && q["with_runtime.lte"] == null || runtimes.any { it in minRuntime..maxRuntime }) &&
                range("first_air_date", listOf(b.str("first_air_date"))) &&
                range("primary_release_date", listOf(b.str("release_date"))) &&
                (kind != "tv" || range("air_date", episodes(t, null).map { it.str("air_date") })) &&
                (releaseTypes == null || dated.isNotEmpty()) && range("release_date", dated.map { it.str("date") }) &&
                (types == null && q["with_watch_providers"] == null || offered.isNotEmpty() && idsMatch(q["with_watch_providers"], offered))
        }.map { base(kind, it, q["language"]) }
        val key = { o: JsonObject -> (o[field] as? JsonPrimitive)?.let { p -> p.doubleOrNull?.let { "%020.4f".format(it) } ?: p.content } ?: "" }
        val sorted = if (sortKey.endsWith(".asc")) found.sortedBy(key) else found.sortedByDescending(key)
        return sorted.map { JsonObject(it.filterKeys { k -> k in SUMMARY }) }
    }

    /** Titles with a change date in [start_date, end_date] (default: the day before end_date to end_date). */
    private fun changes(kind: String, q: Map<String, String>): JsonObject {
        // No limit is put on the span between start_date and end_date, though TMDB refuses queries
        // spanning more than 14 days.
        val end = q["end_date"] ?: today
        val start = q["start_date"] ?: LocalDate.parse(end).minusDays(1).toString()
        val changed = titles.getValue(kind)
            .filter { t -> t.list("changed").any { within((it as JsonPrimitive).content, start, end) } }
            .sortedBy { it.int("id") }
            .map { jsonOf("id" to it.int("id"), "adult" to (it["adult"] ?: false)) }
        return paged(changed, q, root.int("changes_page_size") ?: 100)
    }

    // ---- people ----

    private fun person(p: JsonObject, rest: List<String>, lang: String?): JsonElement = when (rest) {
        emptyList<String>() -> JsonObject(localize(p, lang) - "profiles")
        // Combined credits here hold cast roles only, and crew is always empty, whereas TMDB also
        // returns the person's crew jobs.
        listOf("combined_credits") -> jsonOf("id" to p.int("id"), "cast" to titles.flatMap { (kind, list) ->
            list.flatMap { t ->
                t.objects("cast").withIndex().filter { it.value.int("id") == p.int("id") }.map { (index, role) ->
                    summary(kind, t, lang) + mapOf(
                        "media_type" to kind, "character" to role.str("character"), "order" to index,
                    ) + if (kind == "tv") mapOf("episode_count" to episodes(t, null).size) else emptyMap()
                }
            }
        }, "crew" to emptyList<Any>())
        listOf("images") -> jsonOf("id" to p.int("id"), "profiles" to imageList(p.list("profiles") + listOfNotNull(p["profile_path"]?.takeIf { it !is JsonNull }), 500, 750)
            .distinctBy { it.str("file_path") })
        else -> throw ApiError.notFound()
    }

    private companion object {
        val INTERNAL = setOf("seasons", "cast", "videos", "images", "watch", "release_dates", "changed", "i18n")
        val NAME_KEYS = listOf("name", "original_name", "title", "original_title")
        val SUMMARY = setOf(
            "adult", "backdrop_path", "genre_ids", "id", "origin_country", "original_language", "original_name",
            "original_title", "overview", "popularity", "poster_path", "first_air_date", "release_date", "name",
            "title", "video", "vote_average", "vote_count",
        )
    }
}
