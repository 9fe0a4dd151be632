/*
 * Events that drive the page: initialize from a container, or select an item by id.
 */
package app.dynamicpage

import be.zaltator.vrtnu.data.models.ContainerNavigation

sealed class PageEvent {
    data class Initialize(val container: ContainerNavigation) : PageEvent()
    data class ChangeItem(val id: String) : PageEvent()
}
