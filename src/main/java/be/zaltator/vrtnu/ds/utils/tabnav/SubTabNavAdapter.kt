/*
 * Binds a set of sub navigation items into a RecyclerView and forwards selection, focus and active
 * item changes to a Listener. Callers should use updateItems, which stores the items and the
 * active view id together and then redraws every row. While binding, an active row reports its
 * view id, and activeId is used as each row's left focus target.
 */
package be.zaltator.vrtnu.ds.utils.tabnav

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import be.zaltator.vrtnu.ds.molecules.SubTabNavigationItem
import common.NavItem
import common.inflater
import databinding.SubtabnavHolderItemBinding
import errors.NoImplementationException
import logging.Logger
import resources.R

class SubTabNavAdapter(private val listener: Listener) :
    RecyclerView.Adapter<SubTabNavAdapter.SubTabNavViewHolder>() {
    /**
     * Assigning this directly does not notify the adapter; updateItems does.
     */
    var navItems: Set<NavItem> = setOf()

    @IdRes
    var activeId: Int? = null


    override fun onBindViewHolder(holder: SubTabNavViewHolder, position: Int) =
        holder.bind3(navItems.elementAt(position), activeId)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubTabNavViewHolder {
        try {
            val inflatedView: View = parent.inflater
                .inflate(viewType, parent, false)
            return when (viewType) {
                R.layout.subtabnav_holder_item -> SubTabNavViewHolder(inflatedView, listener)
                else -> throw NoImplementationException("No Implementation found for: ${parent.context.resources.getResourceName(viewType)}")
            }
        } catch (t: Throwable) {
            Logger.d("TabNavAdapter: Crash while inflating view ${parent.context.resources.getResourceEntryName(viewType)}")
            throw t
        }
    }

    /**
     * Both values are needed together because each bind reads the item and activeId.
     */
    fun updateItems(navItems: Set<NavItem>, activeId: Int?) {
        this.navItems = navItems
        this.activeId = activeId
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = navItems.size

    override fun getItemViewType(position: Int): Int {
        return R.layout.subtabnav_holder_item
    }

    class SubTabNavViewHolder(itemView: View, private val listener: Listener) :
        RecyclerView.ViewHolder(itemView) {
        private val subTabNavItem: SubTabNavigationItem =
            SubtabnavHolderItemBinding.bind(itemView).subtabnavHolderItem
        fun bind3(item: NavItem, @IdRes activeId: Int?) {

            // The Subtab prefix keeps these ids apart from main tab ids built from the same
            // navigation id.
            subTabNavItem.id = "Subtab-${item.navigationItemId}".hashCode()
            subTabNavItem.txtLabel = item.label
            subTabNavItem.navigationItemId = item.navigationItemId
            subTabNavItem.setOnClickListener {
                listener.onSubTabNavItemSelected(item)
            }

            subTabNavItem.setOnFocusListener {
                listener.onSubTabNavItemFocused(it)
            }
            subTabNavItem.updateActiveState(item.isActive)
            // Runs on every bind of an active row, so a row scrolled back into view reports again.
            if (item.isActive) {
                listener.onActiveSubTabNavItemChanged(subTabNavItem.id)
            }

            // Pressing left from any sub tab moves focus to the view with this id; when null the
            // default focus search is left unchanged.
            activeId?.let { activeId ->
                subTabNavItem.setNextFocusLeftId(activeId)
            }

            // A recycled view must not keep focus from the item it showed before.
            subTabNavItem.clearFocus()
        }
    }

    interface Listener {
        fun onActiveSubTabNavItemChanged(id: Int)
        fun onSubTabNavItemSelected(it: NavItem)
        fun onSubTabNavItemFocused(isFocused: Boolean)

    }
}
