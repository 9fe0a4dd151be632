/*
 * Result of a toggle request: the button's new title, icon and active state.
 */
package actionbuttons

import be.zaltator.vrtnu.data.models.Icon

data class ActionData(val title: String?, val icon: Icon?, val isActive: Boolean)
