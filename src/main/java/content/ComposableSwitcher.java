/*
 * Stores two arguments, change flags, a default mask and a selector. On invoke it forwards them to
 * labeled text, navigation salutation or carousel row rendering. The two object fields have no
 * fixed type: their meaning depends on classId, and each branch casts them before the call.
 */
package content;

import java.util.List;
import androidx.compose.ui.f_2;
import account.AccountRepository;
import app.carousel.Carousel;
import app.navigation.NavigationSalutationKt;
import callbacks.Callback2;
import recompose.ComposeFlags;
import runtime.UiComposer;
import support.UnitValue;

// Re-invokes one of three two-argument composables; classId picks which.
public final class ComposableSwitcher implements Callback2 {
    public final int classId;
    public final Object first;
    /**
     * Holds the second argument in every branch: a String for 0, an AccountRepository for 1 and a
     * List otherwise.
     */
    public final Object $title$outer;
    public final int $$changed$outer;
    public final int $$default;

    /**
     * classId comes last in the constructor, after the two flag words.
     */
    public ComposableSwitcher(
        final Object first,
        final Object second,
        final int changed,
        final int defaultMask,
        final int classId
    ) {
        this.classId = classId;
        this.first = first;
        this.$title$outer = second;
        this.$$changed$outer = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final int classId = this.classId;
        final UiComposer $composer = (UiComposer) object;
        // A classId other than 0 or 1 falls through to the carousel branch, which casts first to
        // f_2 and the second value to List.
        switch (classId) {
            case 0: {
                // Only the changed flags gain bit 0, for example 0 becomes 1; $$default is passed
                // as stored.
                final int updated = ComposeFlags.updateChangedFlags(this.$$changed$outer | 1);
                LabeledText.Render((String) this.first, (String) this.$title$outer, $composer, updated, this.$$default);
                return UnitValue.INSTANCE;
            }
            case 1: {
                final int updated = ComposeFlags.updateChangedFlags(this.$$changed$outer | 1);
                NavigationSalutationKt.NavigationSalutation((f_2) this.first, (AccountRepository) this.$title$outer, $composer, updated, this.$$default);
                return UnitValue.INSTANCE;
            }
            default: {
                final int updated = ComposeFlags.updateChangedFlags(this.$$changed$outer | 1);
                Carousel.CarouselRow((f_2) this.first, (List) this.$title$outer, $composer, updated, this.$$default);
                return UnitValue.INSTANCE;
            }
        }
    }
}
