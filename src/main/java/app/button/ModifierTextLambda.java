/*
 * Replays LabelBadges.TextBadge with a captured modifier, text, TileSize and MetaData2.MetaType
 * when a composer invokes this object.
 */
package app.button;

import androidx.compose.ui.Modifier;
import app.model.item.MetaData2;
import app.media.Unit;
import b2.b_2;
import f1.Composer;
import nv.Function2;

public final class ModifierTextLambda implements Function2 {
    public final int changed;
    public final int changedFlags;
    public final Modifier modifier;
    public final TileSize kind;
    public final MetaData2.MetaType source;
    public final String text;

    /**
     * The parameters are stored as is; invoke passes them to TextBadge in the same order.
     */
    public ModifierTextLambda(Modifier modifier, String text, TileSize kind, MetaData2.MetaType source, int changed, int changedFlags) {
        this.modifier = modifier;
        this.text = text;
        this.kind = kind;
        this.source = source;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        ((Integer) $changed).intValue();
        // changed gains bit 0, so 8 becomes 9, before it is passed on; changedFlags is unchanged.
        LabelBadges.TextBadge(this.modifier, this.text, this.kind, this.source, (Composer) $composer, b_2.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
