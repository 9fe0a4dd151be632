/*
 * Animates the Animatable to whichever of two anchors is nearer its current value, using the
 * shared defaultSpringSpec. The current velocity is passed as the starting velocity, so the spring
 * carries on from ongoing motion instead of starting at rest. As in DragClampEffect, create builds
 * a fresh instance from the captured values and invoke runs it from label 0, with a single
 * suspension at animateTo.
 */
package app.pages;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.SpringSpec;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "be.zaltator.vrtnu.app.ui.screens.channel.ChannelScreenKt$ChannelScreen$5$1$5$1$1$1", f = "ChannelScreen.kt", l = 184, m = "invokeSuspend")
public final class SnapToAnchorEffect extends SuspendLambda implements Function2 {

    public int label;

    public final Animatable<Float, AnimationVector1D> $animatable;
    public final float $anchorLow;
    public final float $anchorHigh;

    public SnapToAnchorEffect(final Animatable<Float, AnimationVector1D> animatable, final float anchorLow,
            final float anchorHigh, final Continuation<? super SnapToAnchorEffect> completion) {
        super(2, (Continuation) completion);
        this.$animatable = animatable;
        this.$anchorLow = anchorLow;
        this.$anchorHigh = anchorHigh;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SnapToAnchorEffect(this.$animatable, this.$anchorLow,
                this.$anchorHigh, (Continuation) completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((SnapToAnchorEffect) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        // Label 0 is the first run and 1 means resumed after animateTo; any other value is
        // rejected.
        if(state!=0) {
            if(state!=1) {
                throw new IllegalStateException("call to \'resume\' before \'invoke\' with coroutine");
            }

            // If animateTo ended in failure, for example a cancellation because another animation
            // started on the same Animatable, it is rethrown here.
            ResultKt.throwOnFailure(obj);
        }else{

            ResultKt.throwOnFailure(obj);
            // Read once so that both distance checks compare against the same value.
            final float floatValue = this.$animatable.getValue().floatValue();
            final float abs = Math.abs(floatValue - this.$anchorLow);
            // Snap to whichever anchor is closer to the current value
            float nearestAnchor = this.$anchorLow;
            // The strict comparison sends ties to anchorLow: with anchors 0 and 100, a value of 50
            // snaps to 0, while 60 gives distances 60 and 40 and snaps to 100.
            if(abs>Math.abs(floatValue - this.$anchorHigh)) {
                nearestAnchor = this.$anchorHigh;
            }

            final float target = nearestAnchor;

            final SpringSpec<Float> defaultSpringSpec = ChannelScreenKt.defaultSpringSpec;

            // Set before animateTo so that a resume lands in the label 1 branch and only checks
            // the result.
            this.label = 1;
            // The null argument passes no per-frame callback; a suspended result hands control
            // back until the animation ends.
            if(this.$animatable.animateTo(target, defaultSpringSpec, this.$animatable.getVelocity(), null, this)==coroutine_suspended) {
                return coroutine_suspended;
            }

        }
        return Unit.INSTANCE;
    }
}
