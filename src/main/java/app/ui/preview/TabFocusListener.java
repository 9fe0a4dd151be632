/*
 * Recolors a tab's text and icon when the tab gains or loses focus, then reports the new focus
 * state to a callback. The color comes from a theme attribute resolved against the item, and both
 * views get the same value.
 */
package app.ui.preview;

import android.view.View;

import be.zaltator.vrtnu.ds.atoms.Icon;
import be.zaltator.vrtnu.ds.atoms.Text;
import be.zaltator.vrtnu.ds.molecules.TabNavigationItem;
import ui.holders.QuadBindings;
import nv.l_2;
import resources.AttrIds;
import app.ui.utils.ViewUtils;

public final class TabFocusListener implements View.OnFocusChangeListener {
    public final TabNavigationItem item;
    public final l_2 callback;

    public TabFocusListener(TabNavigationItem tabNavigationItem, com.lorrefen.mobile_core.network.d_2 callback) {
        this.item = tabNavigationItem;
        this.callback = callback;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        TabNavigationItem tabNavigationItem = this.item;
        // Any focused state picks the hover text attribute, whether or not the item is activated.
        // Only an unfocused item gets the default text attribute.
        int colorAttr = hasFocus && tabNavigationItem.activated ? AttrIds.navigation_bottom_item_color_text_hover : hasFocus ? AttrIds.navigation_bottom_item_color_text_hover : AttrIds.navigation_item_color_text_default;
        int color = ViewUtils.resolveThemeAttribute(tabNavigationItem, colorAttr);
        QuadBindings quadBindings = tabNavigationItem.views;
        ((Text) quadBindings.third).setTextColor(color);
        ((Icon) quadBindings.second).setColor(color);
        // The callback runs after both views are recolored and receives the same hasFocus value
        // that chose the color.
        this.callback.invoke(Boolean.valueOf(hasFocus));
    }
}
