/*
 * Bundles a one-argument callback with one action item into a no-argument callback. Invoking it
 * passes the stored item to that callback and returns Kotlin's Unit.
 */
package actionbuttons;

import be.zaltator.vrtnu.data.models.ActionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionItemClickHandler implements Function0 {
  public final Function1 onToggleCollection;
  public final ActionItem actionItem;

  public ActionItemClickHandler(Function1 onToggleCollection, ActionItem actionItem) {
    this.onToggleCollection = onToggleCollection;
    this.actionItem = actionItem;
  }

  @Override
  public final Object invoke() {
    onToggleCollection.invoke(actionItem);
    return Unit.INSTANCE;
  }
}
