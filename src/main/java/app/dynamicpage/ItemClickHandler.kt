package app.dynamicpage

import app.carousel.Tab as SelectorItem

/**
 * Click handler that sends [PageEvent.ChangeItem] to the [ContainerNavigationViewModel].
 */
internal fun ItemClickHandler(viewModel: ContainerNavigationViewModel): (Int, SelectorItem) -> Unit =
    { index: Int, item: SelectorItem -> viewModel.sendIntent(PageEvent.ChangeItem(item.id)) }
