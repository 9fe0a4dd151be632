/*
 * One no-argument callback class that does one of two jobs, chosen by kind. With kind 0 it hands
 * the stored action item to a one-argument function. With any other kind it looks up a banner's
 * impression trigger and sends it to an analytics tracker. Receiver and argument change type with
 * kind.
 */
package actionbuttons;

import analytics.AnalyticsTracker;

import app.analytics.eba.EbaReducer;
import app.mappers.EbaTriggerExtensionsKt;

import be.zaltator.vrtnu.data.models.ActionItem;
import be.zaltator.vrtnu.data.models.DynamicPageComponent;
import be.zaltator.vrtnu.data.models.EbaTrigger;
import be.zaltator.vrtnu.data.models.analytics.TriggerFilterCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BannerActionCallback implements Function0 {
  public final int kind;
  public final Object receiver;
  public final Object argument;

  public BannerActionCallback(int kind, Object receiver, Object argument) {
    this.kind = kind;
    this.receiver = receiver;
    this.argument = argument;
  }

  @Override
  public final Object invoke() {
    // Kind decides how receiver and argument are cast, so a receiver or argument of the wrong type
    // for its kind throws ClassCastException.
    switch (kind) {
      case 0: {
        ((Function1) receiver).invoke((ActionItem) argument);
        return Unit.INSTANCE;
      }
      default: {
        // report the banner's impression trigger, if it has one
        EbaTrigger.Impression impression = EbaTriggerExtensionsKt.getImpression(
            ((DynamicPageComponent.Banner) receiver).getData().getEbaTriggers());
        // A banner without an impression trigger dispatches nothing, but Unit is still returned.
        if (impression != null) {
          EbaReducer.Action.TriggerImpression event =
              new EbaReducer.Action.TriggerImpression(impression, TriggerFilterCategory.BANNER, null);
          ((AnalyticsTracker) argument).dispatch(event);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
