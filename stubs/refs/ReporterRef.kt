// QoE analytics SDK stand-in (the renamed SDK's weak reference to its ad reporter, package refs):
// lets the app's code run.
package refs

import java.lang.ref.WeakReference

/** Holds the reporter without keeping it alive. */
class ReporterRef<T>(reporter: T) : WeakReference<T>(reporter)
