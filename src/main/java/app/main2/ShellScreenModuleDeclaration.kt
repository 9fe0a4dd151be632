package app.main2

import analytics.EbaProviderImpl
import app.paging.TileListFlowViewModel
import app.repository.ContentRepository
import app.repository.QueryRepository
import app.repository.SettingPageRepository
import app.settings.SettingsViewModel
import app.theme.ThemeViewModel
import chat.ui.ChatViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * The definitions of the screens beyond the main screen (settings, theme, tile lists, chat) that
 * no other module loads. KoinStartupConfigurator loads it next to ShellModuleDeclaration once the
 * classes below are in the build (see the shell notes): until then it would keep the start out
 * of the build.
 */
internal class ShellScreenModuleDeclaration(private val settings: EbaProviderImpl) : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.viewModel<ThemeViewModel>(definition = ViewModelDefinitionQ().typed())
        module.single<QueryRepository>(definition = EnvironmentSingleDefinition().typed())
        module.single<SettingPageRepository>(definition = SingleRepositoryDefinition().typed())
        module.single<ContentRepository>(definition = SingleServiceDefinition().typed())
        module.viewModel<TileListFlowViewModel>(definition = ViewModelDefinitionO(0).typed())
        module.viewModel<SettingsViewModel>(definition = ViewModelDefinitionO(1).typed())
        module.viewModel<ChatViewModel>(definition = ViewModelStoreDefinition(settings).typed())
    }
}
