/*
 * Binds a set of main navigation items into a RecyclerView of tab views and forwards clicks and
 * focus changes to a Listener. Replacing navItems redraws every row, each row is bound by
 * TabNavViewHolder.bind2, and a click also reports whichever sub item of that tab is marked
 * active. There is only one row type, whose value is the layout id that onCreateViewHolder
 * inflates.
 */
package be.zaltator.vrtnu.ds.utils.tabnav

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import be.zaltator.vrtnu.ds.molecules.TabNavigationItem
import common.NavItem
import common.layoutInflater
import databinding.TabnavHolderItemBinding
import errors.NoImplementationException
import logging.Logger
import resources.R

@RequiresApi(Build.VERSION_CODES.O)
class MainTabNavAdapter(private val listener: Listener) :
    RecyclerView.Adapter<MainTabNavAdapter.TabNavViewHolder>() {
    /**
     * Rows are read by position through elementAt, so the order of the rows is the set's iteration
     * order.
     */
    var navItems: Set<NavItem> = setOf()
        set(value) {
            field = value
            // Every assignment, even of an equal set, rebinds all rows because no diff is
            // computed.
            notifyDataSetChanged()
        }


    class TabNavViewHolder(itemView: View, private val listener: Listener) :
        RecyclerView.ViewHolder(itemView) {
        private val tabNavItem: TabNavigationItem = TabnavHolderItemBinding.bind(itemView).tabnavHolderItem

        fun bind2(item: NavItem) {

            // Derived from the item id rather than the position, so the same tab gets the same
            // view id each time it is bound.
            tabNavItem.id = "MainTab-${item.navigationItemId}".hashCode()

            tabNavItem.iconId = item.iconId

            tabNavItem.activeIconId = item.activeIconId


            tabNavItem.txtLabel = item.label


            tabNavItem.navigationItemId = item.navigationItemId
            // Holders are recycled, so the previous state is reset before this item's active state
            // is applied.
            tabNavItem.deactivate()
            tabNavItem.setOnClickListener {
                // The active sub tab, if any, is passed along with the selected tab
                val activeSubItem = item.subItems.find { subItem ->
                    subItem.isActive
                }
                // The sub tab id and title are both null when no sub item is active; the first
                // active one wins if several are.
                listener.onTabNavItemSelected(
                    item,
                    activeSubItem?.navigationItemId,
                    activeSubItem?.label
                )
            }
            tabNavItem.setOnFocusListener {
                listener.onTabNavItemFocused(it)
            }

            tabNavItem.updateActiveState(item.isActive)
            tabNavItem.refresh()
        }
    }

    override fun onBindViewHolder(holder: TabNavViewHolder, position: Int) =
        holder.bind2(navItems.elementAt(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabNavViewHolder {
        // On any failure the layout's entry name is logged and the same throwable is rethrown, so
        // the crash still surfaces.
        try {
            val inflatedView: View = parent.layoutInflater
                .inflate(viewType, parent, false)

            return when (viewType) {
                R.layout.tabnav_holder_item -> TabNavViewHolder(inflatedView, listener)
                else -> throw NoImplementationException("No Implementation found for: ${parent.context.resources.getResourceName(viewType)}")
            }
        } catch (t: Throwable) {
            Logger.d("Crash while inflating view ${parent.context.resources.getResourceEntryName(viewType)}")
            throw t

        }
    }

    override fun getItemCount(): Int = navItems.size

    override fun getItemViewType(position: Int): Int {
        return R.layout.tabnav_holder_item
    }

    interface Listener {
        fun onTabNavItemFocused(isFocused: Boolean)
        fun onTabNavItemSelected(
            tab: NavItem,
            activeSubTabId: String?,
            activeSubTabTitle: String?,
        )
    }
}
