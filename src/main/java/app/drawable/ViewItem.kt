/*
 * Wraps items for a view list, where CustomItem holds a cast button host as a View.
 */
package app.drawable

import android.view.View
import app.cast2.CastButtonHost

abstract class ViewItem {


    class CustomItem(view: CastButtonHost) : ViewItem() {
        val view: View = view

        /**
         * Two items are equal when their wrapped views are equal, and hashCode follows the view,
         * so items keep consistent identity in hashed collections.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is CustomItem) {
                return false
            }
            return view == other.view
        }

        override fun hashCode(): Int = view.hashCode()

        override fun toString(): String = "Custom(view=$view)"
    }


}
