package app.carousel;

import app.media.Unit;

import coroutines.CoroutineBuildersKt;
import coroutines.CoroutineScope;
import coroutines.Job;

import runtime.MutableState;

import java.util.List;

import functions.Function1;

/**
 * Reacts to a new channel index by restarting the debounced load; loadingState holds the one
 * running Job.
 */
public final class ReloadOnChange implements Function1 {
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
    public final Object invoke(Object indexArg) {
        // A null or non-Integer argument throws here.
        int index = ((Integer)indexArg).intValue();
        // Cancel the previous job before launching a new one
        Job job = (Job)this.loadingState.getValue();
        if(job != null) {
            job.cancel(null);
        }

        Function1 onDone = this.onDone;
        List items = this.items;
        MutableState session = this.session;
        ChannelChangeDebounce debounce = new ChannelChangeDebounce(index, session, onDone, items, null);
        // Storing the new Job lets the next call cancel it; a null state only skips the cancel.
        this.loadingState.setValue(CoroutineBuildersKt.launch(this.scope, null, null, debounce, 3));
        return Unit.INSTANCE;
    }
}
