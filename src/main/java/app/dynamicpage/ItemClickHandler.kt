package app.dynamicpage

import app.selector.SelectorItem

/**
 * Click handler that sends [PageEvent.ChangeItem] to the [ContainerNavigationViewModel].
 */
internal fun ItemClickHandler(viewModel: ContainerNavigationViewModel): (Int, SelectorItem) -> Unit =
    { index: Int, item: SelectorItem -> viewModel.sendIntent(PageEvent.ChangeItem(item.id)) }
