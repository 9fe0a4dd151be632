package app.main2

import analytics.EbaProviderImpl
import app.repository.SettingPageRepository
import app.settings.SettingsViewModel
import chat.ui.ChatViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * The definitions of the screens beyond the main screen (settings, chat) that no other module
 * loads; KoinStartupConfigurator loads it next to ShellModuleDeclaration. The tile list's view
 * model is ListViewModel (KoinModuleLambda(2)). ThemeViewModel, QueryRepository and
 * app.repository.ContentRepository (ViewModelDefinitionQ, EnvironmentSingleDefinition,
 * SingleServiceDefinition) are classes of another version that no file declares or injects.
 */
internal class ShellScreenModuleDeclaration(private val settings: EbaProviderImpl) : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.single<SettingPageRepository>(definition = SingleRepositoryDefinition().typed())
        module.viewModel<SettingsViewModel>(definition = ViewModelDefinitionO(1).typed())
        module.viewModel<ChatViewModel>(definition = ViewModelStoreDefinition(settings).typed())
    }
}
