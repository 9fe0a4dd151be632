/*
 * Selects an Interaction when run. If the interaction is not already selected, it is stored in
 * selectedState and then passed to onSelect.
 */
package app.compose;

import be.zaltator.vrtnu.data.models.Interaction;
import f1.p1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InteractionSelectAction implements Function0 {

    public final Interaction interaction;

    public final p1_2 selectedState;

    public final Function1 onSelect;

    public InteractionSelectAction(Interaction interaction, p1_2 selectedState, Function1 onSelect) {
        this.interaction = interaction;
        this.selectedState = selectedState;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Interaction interaction = this.interaction;
        // When getSelected is true, neither selectedState nor onSelect is touched and only Unit is
        // returned.
        if (!interaction.getSelected()) {
            this.selectedState.setValue(interaction);
            this.onSelect.invoke(interaction);
        }
        return unit;
    }
}
