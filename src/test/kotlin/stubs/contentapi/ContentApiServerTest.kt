/*
 * Starts a ContentApiServer for each test over the data in stubs/contentapi, with a fixed clock
 * and port 0. GraphQL requests go to it through HttpURLConnection, each as a JSON body with
 * operationName, variables and query. The query texts come from AppOperations, which scans the
 * app's query sources for each operation's document literal and unescapes it. Responses are parsed
 * with PlainJson into nested maps and lists and read with the at path helper. The mutation tests
 * check that a write shows up in a later query, which relies on the server keeping its state for
 * the whole test.
 */
package stubs.contentapi

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.io.File
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

/**
 * The content API stand-in answers the app's own operations, read from the documents in
 * app/queries, over HTTP on loopback, from its data set. The clock is fixed at Wednesday
 * 2026-12-16, 20:00 in the guide's zone.
 */
class ContentApiServerTest {

    /**
     * Set in start before each test and stopped in stop after it.
     */
    private lateinit var server: ContentApiServer

    @Before
    fun start() {
        // The instant is 19:00 UTC. The server derives the guide's day and its current programme
        // from this instant.
        val clock = Clock.fixed(Instant.parse("2026-12-16T19:00:00Z"), ZoneOffset.UTC)
        // Port 0 lets the operating system choose a free port, and the tests reach the server
        // through endpoint rather than a fixed address.
        server = ContentApiServer(File("stubs/contentapi"), 0, clock).start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun everyOperationOfTheAppRunsWithoutErrors() {
        // Goes through every operation that AppOperations finds. Operations without an entry in
        // sampleVariables are sent with an empty variables map, and each must return no errors and
        // at least one non-null field under data.
        for ((name, document) in AppOperations.all()) {
            val response = post(server.endpoint, document, name, sampleVariables[name].orEmpty())
            assertNull("$name: ${response["errors"]}", response["errors"])
            assertTrue(name, (response["data"] as Map<*, *>).values.any { it != null })
        }
    }

    @Test
    fun pillNavigationOfAPageComesFromItsData() {
        val data = run("PillNavigation", mapOf("pageId" to "home"))
        val nodes = data.at("page", "navigation", "nodes") as List<*>
        assertEquals(listOf("All", "Series", "Kids", "More"), nodes.map { it.at("content", "title") })
        // The fourth pill is the one that holds options, so nodes[3] is read for them.
        assertEquals(listOf("TV guide", "Stories"), (nodes[3].at("options") as List<*>).map { it.at("title") })
    }

    @Test
    fun playerPageHasItsStreamAndMenu() {
        // An Int in an at path indexes a list, so modes 0 is the first playback mode.
        val page = run("OnePlayerData", mapOf("id" to "ep-harbour-1")).at("page")
        assertEquals("EpisodePage", page.at("__typename"))
        assertEquals("stream-ep-harbour-1", page.at("player", "modes", 0, "streamId"))
        assertEquals("The Storm", page.at("player", "subtitle"))
        assertEquals("Episodes", page.at("menu", "items", 0, "title"))
        assertEquals("stream-ep-harbour-2", page.at("player", "playlist", "next", "paginatedItems", "edges", 0, "node", "watchAction", "streamId"))
    }

    @Test
    fun dynamicPageReturnsItsComponentsPageByPage() {
        // With firstComponents 2, the first call returns the first two components. Passing its
        // endCursor as afterComponents returns the next two: Banner and StaticTileList first, then
        // My list and Popular.
        val first = run("DynamicPageComponents", mapOf("id" to "home", "firstComponents" to 2, "firstCardsPerComponent" to 3))
            .at("page", "paginatedComponents")
        assertEquals(listOf("Banner", "StaticTileList"), (first.at("edges") as List<*>).map { it.at("node", "__typename") })
        assertEquals("Tonight: The Harbour", first.at("edges", 0, "node", "title"))
        val next = run("DynamicPageComponents", mapOf("id" to "home", "firstComponents" to 2, "afterComponents" to first.at("pageInfo", "endCursor"),
            "firstCardsPerComponent" to 3)).at("page", "paginatedComponents")
        assertEquals(listOf("My list", "Popular"), (next.at("edges") as List<*>).map { it.at("node", "title") })
        // firstCardsPerComponent 3 cuts Popular down to its first three titles; Wild Coast, which
        // is fourth, is left out.
        assertEquals(listOf("The Harbour", "Kitchen Stories", "Night News"), titles(next.at("edges", 1, "node", "paginatedItems")))
        val program = run("DynamicPage", mapOf("path" to "prog-harbour", "first" to 5)).at("page")
        assertEquals("The Harbour", program.at("header", "title"))
    }

    @Test
    fun pagingReturnsTheItemsAfterTheCursor() {
        // With a null cursor and pageSize 2, the first two items come back and hasNextPage is
        // true. The second call continues after the cursor with items three and four.
        val first = run("ListPagingData", mapOf("listId" to "popular", "pageSize" to 2, "endCursor" to null)).at("list", "paginated")
        assertEquals(listOf("The Harbour", "Kitchen Stories"), titles(first))
        assertEquals(true, first.at("pageInfo", "hasNextPage"))
        val cursor = first.at("pageInfo", "endCursor")
        val second = run("ListPagingData", mapOf("listId" to "popular", "pageSize" to 2, "endCursor" to cursor)).at("list", "paginated")
        assertEquals(listOf("Night News", "Wild Coast"), titles(second))
        // With descending order and pageSize 1, the result is the last item of the ascending
        // order, Wild Coast.
        val sorted = run("ListPagingData", mapOf("listId" to "popular", "pageSize" to 1, "sort" to mapOf("order" to "desc"))).at("list", "paginated")
        assertEquals(listOf("Wild Coast"), titles(sorted))
    }

    @Test
    fun searchFiltersTheDataByTextAndFacets() {
        // The text query matches both programs and episodes. The type facet narrows it to the one
        // program, and a query that matches nothing yields a NoContent component instead of a
        // list.
        val all = run("Search", mapOf("query" to "harbour", "facets" to null, "pageSize" to 10)).at("pageSearch", "components", 0)
        assertEquals(listOf("The Harbour", "The Storm", "Low Tide", "The Lighthouse"), titles(all.at("paginatedItems")))
        val programs = run("Search", mapOf("query" to "harbour", "facets" to listOf(mapOf("name" to "type", "values" to listOf("program"))), "pageSize" to 10))
        assertEquals(listOf("The Harbour"), titles(programs.at("pageSearch", "components", 0, "paginatedItems")))
        val none = run("Search", mapOf("query" to "no such show", "pageSize" to 10)).at("pageSearch", "components", 0)
        assertEquals("NoContent", none.at("__typename"))
    }

    @Test
    fun favoriteShowsInTheNextQuery() {
        // Setting the favorite returns the action item as active. The favorites list then holds
        // The Harbour next to Kitchen Stories, which the data already had, and setting Kitchen
        // Stories to false removes it.
        val item = run("SetFavoriteActionItem", mapOf("input" to mapOf("id" to "prog-harbour", "title" to "The Harbour", "favorite" to true)))
            .at("setFavoriteActionItem")
        assertEquals(true, item.at("active"))
        assertEquals(true, item.at("action", "favorite"))
        val myList = run("ListPagingData", mapOf("listId" to "favorites", "pageSize" to 10)).at("list", "paginated")
        assertEquals(listOf("The Harbour", "Kitchen Stories"), titles(myList))
        run("SetFavoriteActionItem", mapOf("input" to mapOf("id" to "prog-kitchen", "favorite" to false)))
        assertEquals(listOf("The Harbour"), titles(run("ListPagingData", mapOf("listId" to "favorites", "pageSize" to 10)).at("list", "paginated")))
    }

    @Test
    fun finishingOrDeletingAnEpisodeTakesItOutOfContinueWatching() {
        fun continueWatching() = titles(run("ListPagingData", mapOf("listId" to "continue-watching", "pageSize" to 10)).at("list", "paginated"))
        // The starting list has three items. Finishing ep-harbour-1, whose subtitle is The Storm,
        // and deleting ep-kitchen-1 from the list leaves only Summer.
        assertEquals(listOf("The Storm", "Grandmother's Soup", "Summer"), continueWatching())
        run("SetFinishActionItem", mapOf("input" to mapOf("id" to "ep-harbour-1")))
        run("SetListDeleteActionItem", mapOf("input" to mapOf("listName" to "continue-watching", "id" to "ep-kitchen-1")))
        assertEquals(listOf("Summer"), continueWatching())
    }

    @Test
    fun guideReturnsTheAskedDay() {
        // The page id names a channel and a day. The clock's day has a current programme and five
        // earlier ones, while the day before has no current programme and at least seven earlier
        // ones, the seventh being Wild Coast.
        val today = run("EpgPage", mapOf("id" to "epg/tv1/2026-12-16", "pageSize" to 20)).at("page")
        assertEquals("Evening News", today.at("current", "tile", "title"))
        assertEquals(listOf("The Harbour", "Night News"), titles(today.at("next", "paginatedItems")))
        assertEquals(5, (today.at("previous", "paginatedItems", "edges") as List<*>).size)
        val yesterday = run("EpgPage", mapOf("id" to "epg/tv1/2026-12-15", "pageSize" to 20)).at("page")
        assertEquals("Wild Coast", titles(yesterday.at("previous", "paginatedItems"))[6])
        assertNull(yesterday.at("current"))
        val channels = run("EpgPageChannelNavigation", mapOf("id" to "epg/tv2/2026-12-16")).at("page", "channelNavigation", "items") as List<*>
        assertEquals(listOf("TV One", "TV Two"), channels.map { it.at("title") })
    }

    @Test
    fun preferenceUpdateShowsInTheNextQuery() {
        // Setting the preference to true gives the value label On, and the same value comes back
        // in a later preferences query.
        val updated = run("updateUserPreference", mapOf("input" to mapOf("id" to "push-marketing", "value" to true))).at("setPreference")
        assertEquals("On", updated.at("valueLabel"))
        val preferences = run("UserPreferences", emptyMap()).at("preferences") as List<*>
        assertEquals(true, preferences.first { it.at("id") == "push-marketing" }.at("value"))
    }

    @Test
    fun voteOnAStoryShowsInTheNextQuery() {
        // Reads the selected flags of the icon interactions in the first story's player. Both
        // start false, and a vote on the first icon turns only that one on.
        fun hearts() = (run("StoryPage", mapOf("pageId" to "stories")).at("page", "components", 0, "items", 0, "action", "page", "player",
            "interactions", "icons", "interactions") as List<*>).map { it.at("selected") }
        assertEquals(listOf(false, false), hearts())
        val player = run("InteractWithIcon", mapOf("input" to mapOf("id" to "vote-story-1-heart"))).at("interactWithIcon", "player")
        assertEquals(true, player.at("interactions", "icons", "interactions", 0, "selected"))
        assertEquals(listOf(true, false), hearts())
    }

    @Test
    fun carListsItsItemsAndSublists() {
        // An empty input gives the top-level items, each holding its own sub list. Passing an
        // item's id as input gives that item's children instead.
        val top = run("Car", mapOf("input" to emptyMap<String, Any?>())).at("car", "items") as List<*>
        assertEquals(listOf("Live radio", "Podcasts"), top.map { it.at("title") })
        assertEquals(listOf("Radio One", "Radio Two"), (top[0].at("subList") as List<*>).map { it.at("title") })
        val episodes = run("Car", mapOf("input" to mapOf("id" to "pod-science"))).at("car", "items") as List<*>
        assertEquals(listOf("Why the sky is blue", "How bees count"), episodes.map { it.at("title") })
    }

    @Test
    fun publicAddressAndGetRequestsAnswerToo() {
        // The public endpoint answers a POST, and also a GET whose document is URL-encoded in the
        // query parameter without variables. The default config reports mustUpdate as false.
        val page = post(server.publicEndpoint, AppOperations.document("GamePage"), "GamePage", mapOf("pageId" to "game"))
        assertEquals("https://games.broadcaster.example/quiz/", page.at("data", "page", "gameUrl"))
        val query = "query=" + URLEncoder.encode(AppOperations.document("Config"), "UTF-8")
        val connection = URI("${server.publicEndpoint}?$query").toURL().openConnection() as HttpURLConnection
        val config = PlainJson.parse(connection.inputStream.readBytes().toString(Charsets.UTF_8))
        assertFalse(config.at("data", "config", "mustUpdate") as Boolean)
    }

    // ---- helpers

    private fun run(operation: String, variables: Map<String, Any?>): Any? {
        // Fails the test on any GraphQL errors and hands back only the data part of the response.
        val response = post(server.endpoint, AppOperations.document(operation), operation, variables)
        assertNull("$operation: ${response["errors"]}", response["errors"])
        return response["data"]
    }

    /**
     * HttpURLConnection's inputStream throws on an error status, so an HTTP failure surfaces as an
     * exception rather than as a parsed body.
     */
    private fun post(url: String, query: String, operationName: String, variables: Map<String, Any?>): Map<*, *> {
        val connection = URI(url).toURL().openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write(PlainJson.write(mapOf("operationName" to operationName, "variables" to variables, "query" to query)).toByteArray())
        }
        return PlainJson.parse(connection.inputStream.readBytes().toString(Charsets.UTF_8)) as Map<*, *>
    }

    /**
     * Takes node.title from each edge of a connection, keeping the order of the edges.
     */
    private fun titles(connection: Any?): List<Any?> = (connection.at("edges") as List<*>).map { it.at("node", "title") }

    /**
     * Each key goes one level deeper: an Int indexes a list and any other key looks up a map. A
     * wrong type, a missing key or an index out of range gives null and does not throw, so a
     * broken path ends in a failed comparison.
     */
    private fun Any?.at(vararg path: Any): Any? = path.fold(this) { value, key ->
        when (key) {
            is Int -> (value as? List<*>)?.getOrNull(key)
            else -> (value as? Map<*, *>)?.get(key)
        }
    }

    /**
     * Variables for the operations that need them when the whole set is run.
     */
    private val sampleVariables: Map<String, Map<String, Any?>> = mapOf(
        "Car" to mapOf("input" to emptyMap<String, Any?>()),
        "EpgPage" to mapOf("id" to "epg", "pageSize" to 10),
        "EpgPageChannelNavigation" to mapOf("id" to "epg"),
        "ExternalPage" to mapOf("id" to "help"),
        "GamePage" to mapOf("pageId" to "game"),
        "InteractWithIcon" to mapOf("input" to mapOf("id" to "vote-story-2-laugh")),
        "ListPagingData" to mapOf("listId" to "new-episodes", "pageSize" to 3),
        "OnePlayerAodPlaylist" to mapOf("id" to "pod-science-1"),
        "OnePlayerData" to mapOf("id" to "live-radio1"),
        "OnePlayerMetaData" to mapOf("id" to "live-tv1"),
        "PillNavigation" to mapOf("pageId" to "home"),
        "Search" to mapOf("query" to "coast", "pageSize" to 5),
        "SetFavoriteActionItem" to mapOf("input" to mapOf("id" to "pod-science", "favorite" to true)),
        "SetFinishActionItem" to mapOf("input" to mapOf("id" to "ep-wild-coast-2")),
        "SetListDeleteActionItem" to mapOf("input" to mapOf("listName" to "continue-watching", "id" to "ep-wild-coast-2")),
        "SetReceiveNotificationsActionItem" to mapOf("input" to mapOf("id" to "prog-harbour", "title" to "The Harbour", "receiveNotifications" to true)),
        "SettingsPage" to mapOf("pageId" to "settings"),
        "StoryPage" to mapOf("pageId" to "stories"),
        "updateUserPreference" to mapOf("input" to mapOf("id" to "push-new-episodes", "value" to false)),
        "Component" to mapOf("pageId" to "prog-harbour-menu-episodes", "cardRenderIndex" to 5),
        "DynamicPage" to mapOf("path" to "prog-harbour", "first" to 5),
        "DynamicPageComponents" to mapOf("id" to "home", "firstComponents" to 3, "firstCardsPerComponent" to 5),
        "OnePlayerMenuItems" to mapOf("id" to "prog-harbour-menu-episodes"),
        "CarSearch" to mapOf("query" to "science"),
    )
}

/** The app's operation documents, read from the sources in app/queries as the app sends them. */
object AppOperations {
    /**
     * A relative path, resolved against the directory the tests run in.
     */
    private val folder = File("src/main/java/app/queries")
    /**
     * start matches the head of a document function, fun d or fun document returning String, or
     * the OPERATION_DOCUMENT property with or without get(), up to and including the opening
     * quote. name takes the operation name that follows a leading query or mutation keyword.
     */
    private val start = Regex("""(?:fun (?:d|document)\(\): String|val OPERATION_DOCUMENT: String\s*(?:get\(\))?)\s*=\s*"""")
    private val name = Regex("""^\s*(?:query|mutation)\s+(\w+)""")

    /**
     * Files are read in name order, and those without a matching literal are dropped. The Kotlin
     * escapes for a dollar sign and an escaped quote are turned back into plain characters. Each
     * document is keyed by its operation name, so a text starting with query Car maps to Car;
     * name.find throws on a literal that starts with neither keyword.
     */
    fun all(): Map<String, String> = folder.listFiles { f -> f.name.endsWith(".kt") }!!.sortedBy { it.name }
        .mapNotNull { file -> literal(file.readText()) }
        .map { it.replace("\${'$'}", "$").replace("\\$", "$").replace("\\\"", "\"") }
        .associateBy { name.find(it)!!.groupValues[1] }

    /**
     * Reads every file again on each call. getValue throws when no document has that operation
     * name.
     */
    fun document(operation: String): String = all().getValue(operation)

    /** The string literal that the document function returns, as written (up to its closing quote). */
    private fun literal(source: String): String? {
        // range.last is the opening quote, so from is the first character of the literal.
        val from = start.find(source)?.range?.last?.plus(1) ?: return null
        var i = from
        // A backslash skips two characters, so an escaped quote does not end the scan; the first
        // unescaped quote does.
        while (source[i] != '"') i += if (source[i] == '\\') 2 else 1
        return source.substring(from, i)
    }
}
