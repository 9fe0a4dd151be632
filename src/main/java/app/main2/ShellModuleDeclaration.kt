package app.main2

import app.account.AccountRepository
import app.compose.StoryViewModel
import app.navigation.NavigationViewModel
import app.prefs.UserPreferences
import app.repository.AuthenticationRepository
import app.repository.CarRepository
import app.repository.ConfigRepository
import app.repository.DeepLinkRepository
import app.repository.DynamicPageRepository
import app.repository.PillNavigationRepository
import app.repository.PushServices
import app.repository.ActionsRepository
import app.repository.PlayerRepository
import app.repository.GameRepository
import app.repository.SearchRepository
import app.repository.StoryRepository
import app.repository.TabNavigationRepository
import app.game.GameViewModel
import app.ui.downloads.DownloadsViewModel
import app.ui.search.SearchViewModel
import app.welcome.WelcomeScreenViewModel
import be.zaltator.vrtnu.app.ui.main.MainApplication
import be.zaltator.vrtnu.app.ui.main.MainViewModel
import be.zaltator.vrtnu.profile.ProfileComposeViewModel
import com.google.firebase.messaging.FirebaseMessaging
import onePlayer.OnePlayerViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import player.config.ConfigurationFactory
import push.RegisterPushHelper
import repository.DataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Hands a merged definition holder (a two-argument function that returns Any) to Koin as the
 * definition of [T]; the holder's kind decides which instance it builds.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Function2<*, *, *>.typed(): Definition<T> {
    val holder = this as Function2<Scope, ParametersHolder, Any?>
    return { params -> holder(this, params) as T }
}

/**
 * A module whose definitions a merged lambda holder registers: the holder's kind must select
 * its module branch.
 */
internal fun holderModule(holder: (Any?) -> Any?): Module = module { holder(this) }

/**
 * Loads the definitions of the start and the main screen that no other module loads: the start's
 * view model and what it needs, the navigation and player view models of the main screen, the
 * repositories over the GraphQL and REST clients, and the view models the shell's screens inject.
 */
internal class ShellModuleDeclaration(private val application: MainApplication) : (Module) -> Unit {

    override fun invoke(module: Module) {
        // Start
        module.factory<MainViewModel>(definition = MainViewModelFactory().typed())
        module.single<ConfigRepository>(definition = ServiceDefinitionQ(1).typed())
        module.single<DeepLinkRepository>(definition = ServiceDefinitionQ(0).typed())
        module.single<PushServices>(definition = DdtRepositoryFactory().typed())
        module.single<DataSource> { DataSource(get()) }
        module.single<TabNavigationRepository> { TabNavigationRepository(get()) }
        module.single<AuthenticationRepository>(definition = SsoRepositoryFactory().typed())
        module.single<RegisterPushHelper> {
            RegisterPushHelper(
                FirebaseMessaging.getInstance(),
                get<PushServices>(),
                get<AccountRepository>(),
                get<ConfigRepository>(),
                get<UserPreferences>()
            )
        }

        // Main screen: navigation, player, downloads
        module.single<PillNavigationRepository>(definition = ServiceDefinitions(1).typed())
        module.viewModel<NavigationViewModel>(definition = ContentViewModelDefinition().typed())
        module.single<ConfigurationFactory>(definition = MainDependencyFactory(application, 1).typed())
        module.viewModel<OnePlayerViewModel>(definition = ViewModelFactory(application, 1).typed())
        module.viewModel<DownloadsViewModel>(definition = ViewModelFactoryDefinition(application, 0).typed())

        // Pages of the navigation graph
        module.single<DynamicPageRepository>(definition = SingleApiDefinition().typed())
        module.single<ActionsRepository> { ActionsRepository(get()) }
        // The audio playlists of the player (AodPlaylistUseCase).
        module.single<PlayerRepository> { PlayerRepository(get()) }
        module.single<SearchRepository>(definition = SingleStorageDefinition().typed())
        module.viewModel<SearchViewModel>(definition = ViewModelDefinition().typed())
        module.single<StoryRepository> { StoryRepository(get()) }
        module.viewModel<StoryViewModel>(definition = ViewModelDefinitionP().typed())
        module.single<GameRepository>(definition = ServiceDefinitions(0).typed())
        module.viewModel<GameViewModel>(definition = PlaybackViewModelDefinition(application).typed())
        module.single<CarRepository>(definition = SingleClientDefinition().typed())

        // Login gate and profile selection
        module.viewModel<ProfileComposeViewModel>(definition = ViewModelFactoryDefinition(application, 1).typed())
        module.viewModel<WelcomeScreenViewModel>(definition = ApplicationDefinitions(1).typed())

        // The dispatcher that view models taking one from Koin (AccountViewModel's dispatcherProvider) run
        // their work on: IO, the default of the view models that take one as a parameter.
        module.single<CoroutineDispatcher> { Dispatchers.IO }
    }
}
