/*
 * Runs each repository against a local content API server filled from the stubs folder, with the
 * Apollo clients taken from Koin. Before each test, start() launches the server, writes its port
 * into the content API URL setting, and then fetches the ApolloClientProvider. stop() shuts the
 * server down and stops Koin after each test. Every test calls a suspend repository method inside
 * runBlocking and unwraps the result with body(), which fails the test on any response that isn't
 * a success.
 */
package app.repository

import androidx.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import app.apollo.ApolloClientProvider
import app.main2.EnvironmentDefinition
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.Deeplink
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.contentapi.ContentApiServer
import java.io.File

/**
 * The repositories read the content API through the app's own Apollo clients, as the program's Koin
 * definitions build them (the application starts Koin), pointed at the content API stand-in by the
 * app's setting.
 */
@RunWith(RobolectricTestRunner::class)
class ContentRepositoriesTest {

    private lateinit var server: ContentApiServer
    private lateinit var provider: ApolloClientProvider

    @Before
    fun start() {
        server = ContentApiServer(File("stubs/contentapi")).start()
        // commit() writes the setting synchronously, so the URL is stored before the provider is
        // fetched and before any request is made.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString(EnvironmentDefinition.CONTENT_API_URL, "http://localhost:${server.port}").commit()
        provider = GlobalContext.get().get()
    }

    @After
    fun stop() {
        server.stop()
        // Each test's application (MainApplication) starts Koin anew.
        stopKoin()
    }

    /**
     * Any failed response fails the test, and the message shows the whole response, so an error
     * shows its cause.
     */
    private fun <T> ApiResponse<T>.body(): T {
        assertTrue("not a success: $this", this is ApiResponse.Success)
        return (this as ApiResponse.Success).body
    }

    @Test
    fun deepLinkResolvesToTheAppPageItNames() = runBlocking {
        val page = DeepLinkRepository(provider).getDeepLinkActionFromDataString("prog-harbour").body()
        assertEquals("prog-harbour", (page as Deeplink.IPage).id)
    }

    @Test
    fun carBrowsingListsTheEntriesOfAGroupUnderItsTitle() = runBlocking {
        val repository = CarRepository(provider)
        // A null parent gives the root level of car browsing.
        val root = repository.getItemChildren(null, null).body()
        val radio = root.filter { it.groupTitle == "Live radio" }
        // Exactly two root entries must carry the "Live radio" group title, and the failure
        // message lists every root title.
        assertTrue(root.map { it.title }.toString(), radio.size == 2)
        // The group itself must not appear as an entry of its own; only its members are listed.
        assertTrue(root.none { it.id == "live-radio" })
    }

    @Test
    fun remoteConfigIsReadWithThePublicClient() = runBlocking {
        // NetworkOnly skips the normalized cache, so the config has to come from the server.
        val config = ConfigRepository(provider).getConfig(com.apollographql.apollo.cache.normalized.FetchPolicy.NetworkOnly)
        config.body()
        // This keeps runBlocking's result, and so the test method's return type, as Unit. JUnit
        // rejects a test method that returns a value, which the config body would otherwise be.
        Unit
    }

    /** The player's menu pill (its componentId) loads the components it opens (OnePlayerMenuItemsQuery). */
    @Test
    fun playerMenuPillLoadsTheComponentsItOpens() = runBlocking {
        val player = GlobalContext.get().get<PlayerRepository>()
        // The episode's player data must have exactly one menu pill.
        val pill = player.getOnePlayerData("ep-harbour-1").body().menu!!.menu.items.single()
        val item = player.getOnePlayerMenuWithItems(pill.componentId).body()
        assertEquals("Episodes", item.title)
        val episodes = (item.components!!.single() as DynamicPageComponent.TileList).data
        assertEquals("Episodes", episodes.title)
        assertEquals(3, (episodes as be.zaltator.vrtnu.data.models.TileList.Paginated).pagination.items.size)
    }

    /** A live channel's player metadata (OnePlayerMetaDataQuery on its livestream page). */
    @Test
    fun liveChannelMetaDataComesFromItsLivestreamPage() = runBlocking {
        val meta = GlobalContext.get().get<PlayerRepository>().getOnePlayerMetaData("live-tv1").body()
        assertEquals("TV One" to "Live", meta.title to meta.subtitle)
    }

    /**
     * A page's first request brings the number of components its screen keeps (DynamicPageQuery's
     * afterTileList), the rest comes after the last one's cursor (DynamicPageComponentsQuery).
     */
    @Test
    fun aPageBringsTheComponentsItsScreenKeepsThenTheRestAfterTheirCursor() = runBlocking {
        val pages = GlobalContext.get().get<DynamicPageRepository>()
        val first = pages.getPaginatedPage("collection", 15, 6).body()!!.components
        // The first request brings 6 components: a leading component without a Text title (null),
        // then Parts 1 to 5.
        assertEquals(listOf(null, "Part 1", "Part 2", "Part 3", "Part 4", "Part 5"), first.items.map { it.title() })
        assertTrue(first.hasNextPage)
        val rest = pages.getPageComponents("collection", 15, 6, first.endCursor).body()
        // Parts 6 to 16 make 11 more components, 17 in all, and the last page reports no next
        // page.
        assertEquals((6..16).map { "Part $it" }, rest.items.map { it.title() })
        assertTrue(!rest.hasNextPage)
    }

    /**
     * Gives null for any component that isn't a Text, so non-text components can stand in the
     * expected list as null.
     */
    private fun DynamicPageComponent.title(): String? = (this as? DynamicPageComponent.Text)?.data?.title
}
