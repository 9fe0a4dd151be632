/*
 * Holds seven untyped captured values and picks one of two composable calls by kind. Kind 0 casts
 * them to the main activity, warning, view models, options menu and g.b_2 for
 * MainActivityGlobalEffects. Any other kind casts them for DatePickerScreen.DatePickerContent. The
 * field names fit the second use only loosely, so the casts, not the names, decide what each slot
 * must hold.
 */
package app.main2;

import app.carousel.ChannelBrand;
import app.carousel.DatePickerScreen;
import app.sheet.VnuDatePickerItem;
import app.ui.downloads.DownloadsViewModel;
import app.media.d0_2;
import b2.b_2;
import be.zaltator.vrtnu.app.ui.main.MainActivity;
import be.zaltator.vrtnu.app.ui.main.MainActivityGlobalEffectsKt;
import be.zaltator.vrtnu.app.ui.main.MainViewModel;
import bottomsheet.options.BottomSheetOptionsMenu;
import f1.i_2;
import nv.a_2;
import nv.l_2;
import nv.p_2;
import onePlayer.OnePlayerViewModel;
import warnings.BackgroundRestrictionWarning;

import java.util.List;

public final class MainContentLambda implements p_2 {
    /**
     * Selects the branch in invoke: 0 is the global-effects case, and every other value, such as 1
     * or -1, falls to the date picker.
     */
    public final int kind;
    public final Object context;
    public final Object tabs;
    public final Object items;
    public final Object callback;
    public final Object onClick;
    public final Object onRefresh;
    public final Object onDismiss;
    public final int changedFlags;

    public MainContentLambda(Object context, Object tabs, Object items, Object callback, Object onClick, Object onRefresh, Object onDismiss, int changedFlags, int kind) {
        this.kind = kind;
        this.context = context;
        this.tabs = tabs;
        this.items = items;
        this.callback = callback;
        this.onClick = onClick;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A value of the wrong type in any slot fails with ClassCastException only when its branch
        // runs, not at construction. Both branches set the lowest bit of changedFlags before
        // b_2.q.
        switch (this.kind) {
            case 0:
                i_2 composer = (i_2) object;
                ((Integer) object2).intValue();
                MainActivityGlobalEffectsKt.MainActivityGlobalEffects((MainActivity) this.context, (BackgroundRestrictionWarning) this.tabs, (DownloadsViewModel) this.items, (MainViewModel) this.callback, (OnePlayerViewModel) this.onClick, (BottomSheetOptionsMenu) this.onRefresh, (g.b_2) this.onDismiss, composer, b_2.q(this.changedFlags | 1));
                return d0_2.a;
            default:
                i_2 composer2 = (i_2) object;
                ((Integer) object2).intValue();
                DatePickerScreen.DatePickerContent((ChannelBrand) this.context, (a_2) this.tabs, (List) this.items, (VnuDatePickerItem) this.callback, (l_2) this.onClick, (p_2) this.onRefresh, (p_2) this.onDismiss, composer2, b_2.q(this.changedFlags | 1));
                return d0_2.a;
        }
    }
}
