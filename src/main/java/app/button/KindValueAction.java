/*
 * Runs one of three no-argument actions chosen by $kind, each reading from source and acting on
 * target. Kind 1 forwards a program item's data to a content item's click handler. Kind 0 passes a
 * numeric value to a callback. Any other kind computes a negated number and returns it as a Float.
 */
package app.button;

import app.compose.screens.ContentItem;
import app.compose.screens.UiItem;
import app.media.Unit;
import f1.m1_2;
import f1.p1_2;
import nv.Function0;
import nv.Function1;
import s0.b0_2;

public final class KindValueAction implements Function0 {
    public final Object source;
    public final Object target;
    public final int $kind;

    /**
     * target and source have no fixed type; each branch of invoke casts them, so the caller must
     * pair them with the kind.
     */
    public KindValueAction(int kind, Object target, Object source) {
        this.$kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int i;
        switch (this.$kind) {
            case 1:
                // The handler is read from the content item's actions on each call and may be
                // null, in which case nothing happens.
                Function1<ContentItem, Unit> onClick = ((ContentItem.MetaContentItem) this.target).getActions().onClick;
                if (onClick != null) {
                    onClick.invoke(((UiItem.Program2) this.source).data);
                }
                return Unit.INSTANCE;
            default:
                // The default branch returns -i: when h() is below 1 it uses i(), otherwise p().
                // For example, h() = 0 and i() = 12 give -12.0, and h() = 3 and p() = 40 give
                // -40.0. A result of 0 gives -0.0.
                int fallback = ((m1_2) this.target).p();
                if (((b0_2) this.source).h() < 1) {
                    i = ((b0_2) this.source).i();
                } else {
                    i = fallback;
                }
                return Float.valueOf(-((float) i));
            case 0:
                // The value is read as any Number, converted to float and boxed back to Float
                // before the callback receives it.
                Float value = ((Number) ((p1_2) this.source).getValue()).floatValue();
                ((Function1) this.target).invoke(value);
                return Unit.INSTANCE;
        }
    }
}
