package app.dynamicpage2

import app.dynamicpage.ContainerNavigationViewModel
import app.navigation.PageDestination
import app.pages.ChannelPageViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import viewmodels.TileListViewModel

/**
 * The view models of the screens that no other module defines: a dynamic page gets its route, a
 * channel page its channel id; a container's tabs get a fresh view model where they are shown.
 * Loaded with the app's other modules at start.
 */
internal val screenViewModelsModule: Module = module {
    viewModel { params -> DynamicPageViewModel(params.get<PageDestination>(), get(), get()) }
    viewModel { params -> ChannelPageViewModel(params.get<String>(), get(), get()) }
    viewModel { TileListViewModel(get()) }
    factory { ContainerNavigationViewModel(get()) }
}
