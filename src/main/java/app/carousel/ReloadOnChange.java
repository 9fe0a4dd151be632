/*
 * Restarts a coroutine on each carousel index change. Each call cancels the Job held in
 * loadingState, launches ChannelChangeDebounce in scope for the wrapped index, and stores the new
 * Job back. Because the Job lives in shared state, a later call cancels the job an earlier call
 * started.
 */
package app.carousel;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ReloadOnChange implements Function1<Integer, Unit> {
    public final MutableState loadingState;
    public final CoroutineScope scope;
    public final MutableState session;
    public final Function1 onDone;
    public final List items;

    public ReloadOnChange(MutableState loadingState, CoroutineScope scope, MutableState session, Function1 onDone, List items) {
        this.loadingState = loadingState;
        this.scope = scope;
        this.session = session;
        this.onDone = onDone;
        this.items = items;
    }

    @Override
    public final Unit invoke(Integer indexArg) {
        // The carousel counts items on past either end, so the index is wrapped into the list.
        int index = Math.floorMod(indexArg.intValue(), this.items.size());
        // Cancel the previous job before launching a new one
        Job job = (Job)this.loadingState.getValue();
        if(job != null) {
            job.cancel(null);
        }

        Function1 onDone = this.onDone;
        List items = this.items;
        MutableState session = this.session;
        ChannelChangeDebounce debounce = new ChannelChangeDebounce(index, session, onDone, items);
        // The next call reads the stored Job back to cancel it. The lambda ignores its scope
        // argument and only forwards the continuation.
        this.loadingState.setValue(BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launched, continuation) -> debounce.invoke(continuation)));
        return Unit.INSTANCE;
    }
}
