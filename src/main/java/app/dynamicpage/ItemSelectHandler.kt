package app.dynamicpage

import app.carousel.Tab as SelectorItem

/**
 * Item-select handler that sends [PageEvent.ChangeItem] to the [ContainerNavigationViewModel].
 */
internal fun ItemSelectHandler(viewModel: ContainerNavigationViewModel): (Int, SelectorItem) -> Unit =
    { index: Int, item: SelectorItem -> viewModel.sendIntent(PageEvent.ChangeItem(item.id)) }
