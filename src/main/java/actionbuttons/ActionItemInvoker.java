/*
 * Holds a one-argument callback and the action item it should receive. Calling invoke applies the
 * callback to that item and hands back Unit to fit the no-argument function shape.
 */
package actionbuttons;

import be.zaltator.vrtnu.data.models.ActionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionItemInvoker implements Function0 {
  public final Function1 onToggleCollection;
  public final ActionItem actionItem;

  public ActionItemInvoker(Function1 onToggleCollection, ActionItem actionItem) {
    this.onToggleCollection = onToggleCollection;
    this.actionItem = actionItem;
  }

  @Override
  public final Object invoke() {
    onToggleCollection.invoke(actionItem);
    return Unit.INSTANCE;
  }
}
