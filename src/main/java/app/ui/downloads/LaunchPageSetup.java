/*
 * Opens an item's action menu in a bottom sheet. invoke takes the AudioDownloadItem at index from
 * pages and wraps DownloadItemActions for it in a composable lambda. It then sets an
 * ActionsMenuItem titled with the item's title as the sheet's current item. The sheet object in
 * source supplies both the currentItem state and the scope that runs the launched coroutine.
 */
package app.ui.downloads;

import app.media.Unit;

import app.sheet.MenuItem;

import bottomsheet.options.ActionMenuCustomCoroutine;
import bottomsheet.options.BottomSheetOptionsMenu;

import coroutines.CoroutineBuildersKt;

import java.util.List;

import composable.ComposableLambdaImpl;

import functions.Function0;

public final class LaunchPageSetup implements Function0 {
    public final List pages;
    public final int index;
    public final BottomSheetOptionsMenu source;
    public final DownloadsViewModel owner;

    public LaunchPageSetup(List pages, int index, BottomSheetOptionsMenu source, DownloadsViewModel owner) {
        this.pages = pages;
        this.index = index;
        this.source = source;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        List pages = this.pages;
        int index = this.index;
        // pages.get throws IndexOutOfBoundsException when index is outside the list, and an
        // element that is not an AudioDownloadItem fails the cast.
        DownloadsViewModel.AudioDownloadItem item = (DownloadsViewModel.AudioDownloadItem)pages.get(index);
        String title = ((DownloadsViewModel.AudioDownloadItem)pages.get(index)).title;
        DownloadItemActions actions = new DownloadItemActions(this.source, item, this.owner);
        ComposableLambdaImpl content = new ComposableLambdaImpl(-1089301262, true, actions);
        MenuItem.ActionsMenuItem menuItem = new MenuItem.ActionsMenuItem(title, content);
        // Show the item's actions in the sheet, then run the sheet's coroutine in its scope
        this.source.currentItem.setValue(menuItem);
        ActionMenuCustomCoroutine coroutine = new ActionMenuCustomCoroutine(this.source, null);
        CoroutineBuildersKt.launch(this.source.scope, null, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
