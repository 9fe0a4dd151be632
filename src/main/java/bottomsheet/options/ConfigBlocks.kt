/*
 * Koin modules register shared services and view models for lookup, alongside builder lambdas that
 * add one lazy-list item and give a navigation argument its default path.
 */
package bottomsheet.options

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavArgumentBuilder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.paging.ListItemContent
import app.paging.TileListFlowViewModel
import app.repository.ListRepository
import app.repository.ServiceHolder
import app.welcome.AccountViewModel

val topbarModule = module {
    single<ServiceHolder> { ServiceHolder(get()) }
    // Each get() resolves one constructor argument by type, so every one needs a registered
    // definition when the view model is created.
    viewModel<AccountViewModel> { AccountViewModel(get(), get(), get(), get(), get()) }
}

val tilelistModule = module {
    single<ListRepository> { ListRepository(get()) }
    viewModel<TileListFlowViewModel> { TileListFlowViewModel(get()) }
}

val listItemBlock: LazyListScope.() -> Unit = {
    item(content = ListItemContent)
}

val pathArgumentBlock: NavArgumentBuilder.() -> Unit = {
    defaultValue = "/vrtmax/"
}
