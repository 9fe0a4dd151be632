/*
 * A stand-in for the broadcaster's content API, for running and testing the app here: the data set
 * that the stand-in server answers from, and the work its resolvers do on it.
 *
 * The data set is the folder of JSON files beside this file (data/): each file but root.json,
 * user.json and guide.json is a collection of objects by id (pages, components, tiles, car). An
 * object names its GraphQL type in "__typename"; a string "@collection/id" stands for the object of
 * that id, so pages, lists and tiles are shared. root.json holds the root fields (config,
 * navigation, trackingTemplates, the car's top items), user.json the user's state (favorites,
 * notifications, finished episodes, votes, preferences) that the mutations change, and guide.json
 * the channels and the schedule of each weekday, from which the guide of a day is computed.
 */
package stubs.contentapi

import java.io.File
import java.net.URLDecoder
import java.net.URLEncoder
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

typealias Obj = MutableMap<String, Any?>

@Suppress("UNCHECKED_CAST")
class ContentData(folder: File, private val clock: Clock) {

    private val collections = LinkedHashMap<String, MutableMap<String, Any?>>()
    val root: Obj
    private val user: Obj
    private val guide: Obj

    private val favorites: MutableList<String>
    private val notifications: MutableSet<String>
    private val finished: MutableSet<String>
    private val votes: MutableSet<String>
    private val deleted = HashMap<String, MutableSet<String>>()

    init {
        folder.listFiles { f -> f.name.endsWith(".json") }!!.sortedBy { it.name }.forEach { file ->
            val content = PlainJson.parse(file.readText()) as Obj
            collections[file.name.removeSuffix(".json")] = content
        }
        root = collections.remove("root") ?: LinkedHashMap()
        user = collections.remove("user") ?: LinkedHashMap()
        guide = collections.remove("guide") ?: LinkedHashMap()
        favorites = strings(user["favorites"]).toMutableList()
        notifications = strings(user["notifications"]).toMutableSet()
        finished = strings(user["finished"]).toMutableSet()
        votes = strings(user["votes"]).toMutableSet()
        (user["deleted"] as? Map<String, Any?>)?.forEach { (list, ids) -> deleted[list] = strings(ids).toMutableSet() }
    }

    // ---- references and plain reads

    /** Follows "@collection/id" references, in lists too. */
    fun resolve(value: Any?): Any? = when {
        value is String && value.startsWith("@") -> lookup(value)
        value is List<*> -> value.map { resolve(it) }
        else -> value
    }

    private fun lookup(ref: String): Any? {
        val slash = ref.indexOf('/')
        if (slash < 0) return ref
        val collection = collections[ref.substring(1, slash)] ?: return ref
        return collection[ref.substring(slash + 1)]
    }

    private fun strings(value: Any?): List<String> = (value as? List<*>)?.map { it.toString() } ?: emptyList()

    fun objects(value: Any?): List<Obj> = (resolve(value) as? List<*>)?.filterIsInstance<Map<*, *>>()?.map { it as Obj } ?: emptyList()

    private fun obj(value: Any?): Obj? = resolve(value) as? Obj

    /** Every object of the data set, nested ones too, for the indexes below. */
    private fun walk(value: Any?, visit: (Obj) -> Unit) {
        when (value) {
            is Map<*, *> -> { visit(value as Obj); value.values.forEach { walk(it, visit) } }
            is List<*> -> value.forEach { walk(it, visit) }
        }
    }

    private fun everything(visit: (Obj) -> Unit) {
        collections.values.forEach { walk(it, visit) }
        walk(root, visit)
        walk(user, visit)
    }

    // ---- pages and lists

    /** A page by its id, or by a path of the app's own routes ("/vrtmax/") that pages.json names as "@pages/id". */
    fun page(id: String): Any? =
        if (id == "epg" || id.startsWith("epg/")) guidePage(id) else resolve(collections["pages"]?.get(id))

    /** A component by its id: one of components.json, else any object of the data set with that id or objectId. */
    fun component(id: String): Any? {
        collections["components"]?.get(id)?.let { return it }
        var found: Obj? = null
        everything { o -> if (found == null && o["__typename"] != null && (o["id"] == id || o["objectId"] == id)) found = o }
        return found
    }

    /** The list component of this listId: one of the data set, a search result or a guide list. */
    fun list(listId: String, order: String?): Obj? {
        val list = when {
            listId.startsWith("search:") -> searchList(listId)
            listId.startsWith("epg/") -> guideList(listId)
            else -> components().firstOrNull { it["listId"] == listId && it["__typename"] in setOf("StaticTileList", "PaginatedTileList") }
        } ?: return null
        return if (order == null) list else LinkedHashMap(list).apply { put("order", order) }
    }

    private fun components(): List<Obj> = collections["components"]?.values?.filterIsInstance<Map<*, *>>()?.map { it as Obj } ?: emptyList()

    /**
     * The tiles of a list: the ones it holds, or for a list with a "source" the user's favorites
     * or the episodes begun and not finished; less the ones deleted from it, in the asked order.
     */
    fun items(list: Map<String, Any?>): List<Obj> {
        val items = when (list["source"]) {
            "favorites" -> {
                val tiles = tiles().filter { it["programId"] != null && it["__typename"].toString().endsWith("ProgramTile") }
                favorites.asReversed().mapNotNull { id -> tiles.firstOrNull { it["programId"] == id } }
            }
            "continue" -> tiles().filter { tile ->
                val progress = obj(tile["progress"])
                progress != null && ((progress["progressInSeconds"] as? Number)?.toLong() ?: 0L) > 0L && !isCompleted(progress)
            }
            else -> objects(list["items"])
        }
        val gone = deleted[list["listId"]].orEmpty()
        val kept = items.filter { tile -> listOf(tile["id"], tile["programId"], tile["episodeId"]).none { it in gone } }
        return when (list["order"]) {
            "asc" -> kept.sortedBy { it["title"].toString().lowercase() }
            "desc" -> kept.sortedByDescending { it["title"].toString().lowercase() }
            else -> kept
        }
    }

    private fun tiles(): List<Obj> = collections["tiles"]?.values?.filterIsInstance<Map<*, *>>()?.map { it as Obj } ?: emptyList()

    /** A page of [items] after the one whose id is [after], as a connection (TileConnection...): the cursor is the item's id. */
    fun connection(items: List<Obj>, first: Int?, after: String?, edgeType: String = "TileEdge"): Obj {
        val start = if (after == null) 0 else items.indexOfFirst { cursor(it) == after }.let { if (it < 0) items.size else it + 1 }
        val end = if (first == null) items.size else minOf(items.size, start + maxOf(first, 0))
        val page = items.subList(start, maxOf(start, end))
        return linkedMapOf(
            "edges" to page.map { linkedMapOf<String, Any?>("__typename" to edgeType, "cursor" to cursor(it), "node" to it) },
            "pageInfo" to linkedMapOf<String, Any?>(
                "__typename" to "PageInfo",
                "startCursor" to page.firstOrNull()?.let { cursor(it) },
                "endCursor" to page.lastOrNull()?.let { cursor(it) },
                "hasNextPage" to (end < items.size),
                "hasPreviousPage" to (start > 0),
            ),
        )
    }

    private fun cursor(tile: Map<String, Any?>): String = (tile["id"] ?: tile["objectId"]).toString()

    // ---- the user's state, as the computed fields read it

    fun isFavorite(id: Any?): Boolean = id in favorites

    fun receivesNotifications(id: Any?): Boolean = id in notifications

    fun isCompleted(progress: Map<String, Any?>): Boolean = progress["completed"] == true || progress["id"] in finished

    fun isVoted(interaction: Map<String, Any?>): Boolean = obj(interaction["action"])?.get("id") in votes

    /** A favorite or notification action item is active while the user's state says so. */
    fun isActive(actionItem: Map<String, Any?>): Any? {
        val action = obj(actionItem["action"])
        return when (action?.get("__typename")) {
            "FavoriteAction" -> isFavorite(action["id"])
            "ReceiveNotificationsAction" -> receivesNotifications(action["id"])
            else -> actionItem["active"] ?: false
        }
    }

    /** The title of an action item that has one for each state ("titleActive"), else its title. */
    fun actionItemTitle(actionItem: Map<String, Any?>): Any? {
        val active = isActive(actionItem) == true
        return (if (active) actionItem["titleActive"] else actionItem["titleInactive"]) ?: actionItem["title"]
    }

    /** The page type a link opens: the one it names, else the type of the data set's page it links to (the app opens a link without one outside). */
    fun internalTarget(link: Map<String, Any?>): Any? =
        link["internalTarget"] ?: (page(link["link"].toString()) as? Map<*, *>)?.get("__typename")?.toString()?.lowercase()

    fun preferences(): List<Obj> = objects(user["preferences"])

    fun preferenceLabel(preference: Map<String, Any?>): Any? =
        (preference["labels"] as? Map<*, *>)?.get(preference["value"].toString()) ?: preference["valueLabel"]

    // ---- mutations

    fun setFavorite(id: String, favorite: Boolean): Obj {
        favorites.remove(id)
        if (favorite) favorites.add(id)
        return actionItemFor("FavoriteAction", id)
    }

    fun setReceiveNotifications(id: String, receive: Boolean): Obj {
        if (receive) notifications.add(id) else notifications.remove(id)
        return actionItemFor("ReceiveNotificationsAction", id)
    }

    fun finish(id: String): Obj {
        finished.add(id)
        return actionItemFor("FinishAction", id)
    }

    /** Deletes the tile from the list; deleting a program from the favorites list unfavorites it. */
    fun deleteFromList(listName: String, id: String): Obj {
        deleted.getOrPut(listName) { HashSet() }.add(id)
        if (list(listName, null)?.get("source") == "favorites") favorites.remove(id)
        return actionItemFor("ListDeleteAction", id)
    }

    fun setPreference(id: String, value: Boolean): Obj? {
        val preference = preferences().firstOrNull { it["id"] == id } ?: return null
        preference["value"] = value
        return preference
    }

    /** A vote on a story: toggles the icon interaction and gives back the story's player. */
    fun interactWithIcon(id: String): Obj {
        if (!votes.remove(id)) votes.add(id)
        var player: Obj? = null
        everything { o ->
            if (player == null && o["__typename"] == "MediaPlayer" && containsInteraction(o, id)) player = o
        }
        return linkedMapOf("__typename" to "InteractWithIconResponse", "player" to player)
    }

    private fun containsInteraction(value: Any?, id: String): Boolean = when (value) {
        is Map<*, *> -> (value["__typename"] == "IconInteraction" && obj(value["action"])?.get("id") == id) ||
            value.values.any { containsInteraction(it, id) }
        is List<*> -> value.any { containsInteraction(it, id) }
        else -> false
    }

    /** The action item of the data set that holds this action, or a new one around it. */
    private fun actionItemFor(actionType: String, id: String): Obj {
        var found: Obj? = null
        everything { o ->
            if (found == null && o["__typename"] == "ActionItem") {
                val action = obj(o["action"])
                if (action?.get("__typename") == actionType && action["id"] == id) found = o
            }
        }
        return found ?: linkedMapOf(
            "__typename" to "ActionItem",
            "objectId" to "$actionType-$id",
            "action" to linkedMapOf<String, Any?>("__typename" to actionType, "id" to id),
        )
    }

    // ---- search

    /** The search page: the tiles whose texts hold every word of [q] and that match each facet. */
    fun search(q: String?, facets: List<Map<String, Any?>>?): Obj {
        val listId = "search:" + encode(q.orEmpty()) + facets.orEmpty().joinToString("") { facet ->
            "&" + encode(facet["name"].toString()) + "=" + strings(facet["values"]).joinToString(",") { encode(it) }
        }
        val list = searchList(listId)!!
        val results = items(list)
        val components: List<Obj> = if (results.isEmpty()) listOf(
            linkedMapOf(
                "__typename" to "NoContent",
                "objectId" to "search-no-results",
                "title" to "No results",
                "text" to "Nothing matches \"${q.orEmpty()}\".",
                "actionItems" to emptyList<Any?>(),
            )
        ) else listOf(list)
        return linkedMapOf(
            "__typename" to "SearchResultPage",
            "id" to listId,
            "title" to "Search",
            "pageType" to "searchresultpage",
            "components" to components,
        )
    }

    private fun searchList(listId: String): Obj? {
        val parts = listId.removePrefix("search:").split("&")
        val words = decode(parts[0]).lowercase().split(' ').filter { it.isNotBlank() }
        val facets = parts.drop(1).filter { it.contains('=') }.associate { part ->
            decode(part.substringBefore('=')) to part.substringAfter('=').split(',').filter { it.isNotEmpty() }.map { decode(it) }
        }
        val results = tiles().filter { tile ->
            val text = listOf(tile["title"], tile["description"], tile["brand"]).joinToString(" ").lowercase()
            val tileFacets = tile["facets"] as? Map<*, *> ?: emptyMap<String, Any?>()
            tile["searchable"] != false && words.all { text.contains(it) } &&
                facets.all { (name, values) -> values.isEmpty() || strings(tileFacets[name]).any { it in values } }
        }
        return linkedMapOf(
            "__typename" to "PaginatedTileList",
            "objectId" to listId,
            "listId" to listId,
            "title" to "${results.size} results",
            "displayType" to "grid",
            "tileContentType" to "mixed",
            "componentType" to "paginatedtilelist",
            "actionItems" to emptyList<Any?>(),
            "items" to results,
        )
    }

    private fun encode(s: String) = URLEncoder.encode(s, "UTF-8")

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

    // ---- the guide

    private val zone: ZoneId get() = ZoneId.of(guide["zone"]?.toString() ?: "UTC")

    private fun channels(): List<Obj> = objects(guide["channels"])

    private class Broadcast(val channel: Obj, val start: ZonedDateTime, val end: ZonedDateTime, val entry: Obj)

    /** The broadcasts of a channel on a day: each runs until the next one starts, the last until the next day's first. */
    private fun schedule(channel: Obj, day: LocalDate): List<Broadcast> {
        fun entries(d: LocalDate) = objects((channel["schedule"] as? Map<*, *>)?.get(d.dayOfWeek.name.lowercase()))
        fun start(d: LocalDate, e: Map<String, Any?>) = ZonedDateTime.of(d, LocalTime.parse(e["start"].toString()), zone)
        val today = entries(day)
        val nextStart = entries(day.plusDays(1)).firstOrNull()?.let { start(day.plusDays(1), it) } ?: day.plusDays(1).atStartOfDay(zone)
        return today.mapIndexed { i, e ->
            Broadcast(channel, start(day, e), today.getOrNull(i + 1)?.let { start(day, it) } ?: nextStart, e)
        }
    }

    /**
     * The guide page "epg/CHANNEL/YYYY-MM-DD" (or "epg" or "epg/CHANNEL" for today): what the
     * channel aired that day before now (previous), airs now (current) and airs later (next),
     * within the days the guide spans around today ("daysBack", "daysAhead").
     */
    private fun guidePage(id: String): Obj? {
        val parts = id.split('/')
        val channel = channels().firstOrNull { it["code"] == parts.getOrNull(1) } ?: channels().firstOrNull() ?: return null
        val today = LocalDate.now(clock.withZone(zone))
        val day = parts.getOrNull(2)?.let { runCatching { LocalDate.parse(it) }.getOrNull() ?: return null } ?: today
        val offset = ChronoUnit.DAYS.between(today, day)
        if (offset < -((guide["daysBack"] as? Number)?.toLong() ?: 3L) || offset > ((guide["daysAhead"] as? Number)?.toLong() ?: 3L)) return null
        val base = "epg/${channel["code"]}/$day"
        val now = ZonedDateTime.now(clock.withZone(zone))
        val current = (schedule(channel, day.minusDays(1)) + schedule(channel, day))
            .firstOrNull { !it.start.isAfter(now) && it.end.isAfter(now) }
        return linkedMapOf(
            "__typename" to "ElectronicProgramGuidePage",
            "id" to base,
            "title" to "TV guide",
            "pageType" to "electronicprogramguidepage",
            "trackingData" to guide["trackingData"],
            "channelNavigation" to linkedMapOf<String, Any?>(
                "__typename" to "StaticTileList",
                "objectId" to "epg-channels",
                "listId" to "epg-channels",
                "title" to "Channels",
                "componentType" to "statictilelist",
                "displayType" to "horizontal",
                "tileContentType" to "livestream",
                "actionItems" to emptyList<Any?>(),
                "items" to channels().map { c ->
                    LinkedHashMap(obj(c["tile"]) ?: linkedMapOf()).apply {
                        put("active", c == channel)
                        put("action", linkedMapOf("__typename" to "LinkAction", "link" to "epg/${c["code"]}", "passUserIdentity" to false))
                    }
                },
            ),
            "previous" to guideList("$base/previous"),
            "current" to current?.let {
                linkedMapOf<String, Any?>(
                    "__typename" to "ElectronicProgramGuidePageLiveTile",
                    "id" to "$base/current",
                    "title" to channel["title"],
                    "tile" to guideTile(it, now),
                )
            },
            "next" to guideList("$base/next"),
        )
    }

    /** "epg/CHANNEL/DAY/previous" or ".../next": the broadcasts of that day that ended, or that start later. */
    private fun guideList(listId: String): Obj? {
        val parts = listId.split('/')
        if (parts.size != 4 || parts[3] !in setOf("previous", "next")) return null
        val channel = channels().firstOrNull { it["code"] == parts[1] } ?: return null
        val day = runCatching { LocalDate.parse(parts[2]) }.getOrNull() ?: return null
        val now = ZonedDateTime.now(clock.withZone(zone))
        val broadcasts = schedule(channel, day).filter { if (parts[3] == "previous") !it.end.isAfter(now) else it.start.isAfter(now) }
        return linkedMapOf(
            "__typename" to "PaginatedTileList",
            "objectId" to listId,
            "listId" to listId,
            "title" to if (parts[3] == "previous") "Earlier" else "Later",
            "componentType" to "paginatedtilelist",
            "displayType" to "list",
            "tileContentType" to "episode",
            "tileVariant" to "epg",
            "actionItems" to emptyList<Any?>(),
            "items" to broadcasts.map { guideTile(it, now) },
        )
    }

    private fun guideTile(b: Broadcast, now: ZonedDateTime): Obj {
        val time = DateTimeFormatter.ofPattern("HH:mm")
        val hours = "${b.start.format(time)} - ${b.end.format(time)}"
        val program = b.entry["programId"]?.toString()
        val id = "epg/${b.channel["code"]}/${b.start.toLocalDate()}/${b.start.format(DateTimeFormatter.ofPattern("HHmm"))}"
        return linkedMapOf(
            "__typename" to "EpisodeTile",
            "id" to id,
            "objectId" to id,
            "title" to b.entry["title"],
            "accessibilityTitle" to "${b.entry["title"]}, $hours",
            "description" to b.entry["description"],
            "tileType" to "episode",
            "available" to !b.start.isAfter(now),
            "active" to (!b.start.isAfter(now) && b.end.isAfter(now)),
            "formattedDuration" to "${Duration.between(b.start, b.end).toMinutes()} min",
            "image" to linkedMapOf("__typename" to "Image", "templateUrl" to (b.entry["image"] ?: b.channel["image"])),
            "secondaryMeta" to listOf(
                linkedMapOf("__typename" to "MetaDataItem", "type" to "default", "value" to hours, "shortValue" to b.start.format(time), "longValue" to hours)
            ),
            "statusMeta" to emptyList<Any?>(),
            "actionItems" to emptyList<Any?>(),
            "action" to if (program != null) linkedMapOf("__typename" to "LinkAction", "link" to program, "passUserIdentity" to false)
            else linkedMapOf("__typename" to "NoAction"),
        )
    }

    // ---- the car

    /** The car's items whose title or subtitle hold every word of [query]. */
    fun carSearch(query: String): List<Obj> {
        val words = query.lowercase().split(' ').filter { it.isNotBlank() }
        return collections["car"].orEmpty().values.filterIsInstance<Map<*, *>>().map { it as Obj }.filter { item ->
            val text = "${item["title"]} ${item["subtitle"]}".lowercase()
            words.isNotEmpty() && words.all { text.contains(it) }
        }
    }

    /** The car's items: the top ones, or the sublist of the item asked for. */
    fun car(id: String?): Obj {
        val items = if (id == null) objects((root["car"] as? Map<*, *>)?.get("items")) else objects(collections["car"]?.get(id)?.let { (it as Map<*, *>)["subList"] })
        return linkedMapOf("__typename" to "Car", "items" to items)
    }
}
