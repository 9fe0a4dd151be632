/*
 * Applies one drag step as a coroutine body: it adds delta to dragOffset, then moves the
 * Animatable to its own value plus delta, held between anchorLow and anchorHigh. The constructor
 * captures all inputs, create copies them into a fresh instance, and invoke runs that copy, so
 * each launch starts from label 0. There is a single suspension point, after which the body only
 * checks for failure and returns Unit.
 */
package app.pages;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

@DebugMetadata(c = "be.zaltator.vrtnu.app.ui.screens.channel.ChannelScreenKt$ChannelScreen$5$1$5$2$1$1", f = "ChannelScreen.kt", l = 191, m = "invokeSuspend")
public final class DragClampEffect extends SuspendLambda implements Function2 {

    public int label;

    public final MutableState<Float> $dragOffset;
    public final float $delta;
    public final Animatable<Float, AnimationVector1D> $animatable;
    /**
     * Lower bound of the clamp; with anchors 0 and 100, a value of 80 plus a delta of 30 gives
     * 110, which is held at 100.
     */
    public final float $anchorLow;
    public final float $anchorHigh;

    public DragClampEffect(final MutableState<Float> dragOffset, final float delta,
            final Animatable<Float, AnimationVector1D> animatable, final float anchorLow, final float anchorHigh,
            final Continuation<? super DragClampEffect> completion) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, (Continuation) completion);
        this.$dragOffset = dragOffset;
        this.$delta = delta;
        this.$animatable = animatable;
        this.$anchorLow = anchorLow;
        this.$anchorHigh = anchorHigh;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DragClampEffect(this.$dragOffset, this.$delta, this.$animatable,
                this.$anchorLow, this.$anchorHigh, (Continuation) completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((DragClampEffect) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first run and 1 means resumed after the animatable call; any other value
        // is rejected.
        int state = label;
        if(state!=0) {
            if(state!=1) {
                throw new IllegalStateException("call to \'resume\' before \'invoke\' with coroutine");
            }

            // A failure from the suspended animatable call is rethrown here; otherwise the body
            // falls through to Unit.
            ResultKt.throwOnFailure(obj);
        }else{

            ResultKt.throwOnFailure(obj);
            // dragOffset is written before suspending, so it already holds the new value while the
            // animatable is still moving.
            this.$dragOffset.setValue(RangesKt.D(this.$dragOffset.getValue().floatValue() + this.$delta, 0.0f));
            // Set before the call so that a later resume takes the label 1 branch instead of
            // applying the drag again.
            label = 1;
            // Move the animatable by the same delta, kept between the two anchors
            if(this.$animatable.f(this, RangesKt.coerceIn(this.$animatable.getValue().floatValue() + this.$delta, this.$anchorLow,
                    this.$anchorHigh))==coroutine_suspended) {
                // Yields to the caller; invokeSuspend runs again with label 1 when the call
                // completes.
                return coroutine_suspended;
            }

        }
        return Unit.INSTANCE;
    }
}
