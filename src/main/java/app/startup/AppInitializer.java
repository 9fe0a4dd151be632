/*
 * Runs startup initializers once per process: discoverInitializers finds the classes listed in a
 * metadata Bundle, and doInitialize builds each one depth first, after the initializers it depends
 * on. Results are memoized in initialized, keyed by class, so an initializer reached through
 * several dependents runs only once and later requests get its stored result. A per-pass set of
 * classes still being built detects dependency cycles. The shared instance is created lazily by
 * getInstance and keeps the application context.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;


public final class AppInitializer {
    /**
     * Raised once the splash animation has had its time; the splash screen stays up until then.
     */
    public static volatile boolean isReady;

    /**
     * Written under lock and read without it; volatile lets the double-checked creation in
     * getInstance publish a fully built object.
     */
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();
    public final Context appContext;
    /**
     * Accumulates across calls, so a later discoverInitializers pass revisits earlier classes,
     * which the initialized map then answers without rebuilding.
     */
    public final HashSet discoveredInitializers;
    public final HashMap initialized;

    public AppInitializer(Context context) {
        // Storing the application context means the singleton does not hold on to a shorter-lived
        // context such as an Activity.
        this.appContext = context.getApplicationContext();
        this.discoveredInitializers = new HashSet();
        this.initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle bundle) {
        String string = this.appContext.getString(StartupResourceIds.androidx_startup);
        if (bundle != null) {
            try {
                // One in-progress set for the whole pass; doInitialize removes each class once it
                // completes, so the set is empty again between top-level calls.
                HashSet hashSet = new HashSet();
                Iterator<String> it = bundle.keySet().iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    // Only keys whose value equals the androidx_startup string count, and the key
                    // itself is the class name; a matching class that does not implement
                    // Initializer is skipped without error.
                    if (string.equals(bundle.getString(next, null))) {
                        Class<?> cls = Class.forName(next);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discoveredInitializers.add(cls);
                        }
                    }
                }
                Iterator it2 = this.discoveredInitializers.iterator();
                while (it2.hasNext()) {
                    doInitialize((Class) it2.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                // A listed class that cannot be loaded aborts discovery with StartupException.
                throw new StartupException(e);
            }
        }
    }

    public final Object doInitialize(Class cls, HashSet hashSet) {
        Object objCreate;
        boolean traceEnabled = androidx.tracing.Trace.isEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            if (!hashSet.contains(cls)) {
                HashMap map = this.initialized;
                // Already created earlier: hand back the stored result without constructing again.
                if (map.containsKey(cls)) {
                    return map.get(cls);
                }
                hashSet.add(cls);
                try {
                    // Needs an accessible no-argument constructor; reflective failures, like
                    // exceptions from getDependencies or create, are wrapped in StartupException
                    // below.
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor(null).newInstance(null);
                    List dependencies = initializer.getDependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class<? extends Initializer<?>> cls2 = (Class) it.next();
                            if (!map.containsKey(cls2)) {
                                // Dependencies are created before this initializer's create runs,
                                // so create finds their results already stored in initialized.
                                doInitialize(cls2, hashSet);
                            }
                        }
                    }
                    objCreate = initializer.create(this.appContext);
                    hashSet.remove(cls);
                    map.put(cls, objCreate);
                    return objCreate;
                } catch (Throwable throwable) {
                    // This also wraps a cycle IllegalStateException raised while building a
                    // dependency, so callers see StartupException in that case.
                    throw new StartupException(throwable);
                }
            }
            // Reaching a class that is still in the in-progress set means it depends on itself,
            // e.g. A needs B and B needs A.
            throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
        } finally {
            Trace.endSection();
        }
    }
}
