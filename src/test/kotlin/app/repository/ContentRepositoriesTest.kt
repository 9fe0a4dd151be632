package app.repository

import androidx.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import app.apollo.ApolloClientFactory
import app.apollo.ApolloClientProviderImpl
import app.cache.AuthCache
import app.common.MobileAuthHelper
import app.prefs.UserPreferences
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.Deeplink
import be.zaltator.vrtnu.data.models.Environment
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.contentapi.ContentApiServer
import java.io.File

/**
 * The repositories read the content API through the app's own Apollo clients (the client factory
 * and provider that the Koin definitions build), here pointed at the content API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ContentRepositoriesTest {

    private lateinit var server: ContentApiServer
    private lateinit var provider: ApolloClientProviderImpl

    @Before
    fun start() {
        server = ContentApiServer(File("stubs/contentapi")).start()
        val prod = Environment.Prod()
        val environment = Environment.Test(
            server.endpoint, server.publicEndpoint, prod.ssoEndpoint, prod.ddtEndpoint, prod.loginClientId,
            prod.loginBffBaseUrl, prod.mediaServiceAddClientExtension, prod.ebaAppId
        )
        val preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        provider = ApolloClientProviderImpl(
            MobileAuthHelper(UserPreferences(preferences, Moshi.Builder().build()), AuthCache()),
            ApolloClientFactory.create(OkHttpClient(), environment, false),
            ApolloClientFactory.create(OkHttpClient(), environment, true),
        )
    }

    @After
    fun stop() {
        server.stop()
        // Each test's application (MainApplication) starts Koin anew.
        stopKoin()
    }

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
        val root = repository.getItemChildren(null, null).body()
        val radio = root.filter { it.groupTitle == "Live radio" }
        assertTrue(root.map { it.title }.toString(), radio.size == 2)
        assertTrue(root.none { it.id == "live-radio" })
    }

    @Test
    fun remoteConfigIsReadWithThePublicClient() = runBlocking {
        val config = ConfigRepository(provider).getConfig(com.apollographql.apollo.cache.normalized.FetchPolicy.NetworkOnly)
        config.body()
        Unit
    }
}
