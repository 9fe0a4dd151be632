package androidx.lifecycle

import android.view.View

@get:JvmName("get")
@set:JvmName("set")
public var View.lifecycleOwner: LifecycleOwner?
    /**
     * Get the [LifecycleOwner] associated with the given View. This may be set explicitly
     * with [set] or may be found by walking the tree of parents starting
     * from this View.
     *
     * @return LifecycleOwner set for this view tree or null if none is set
     */
    get() {
        // The walk starts at this View and stops at the first parent that is not a View, so the
        // nearest tagged ancestor wins over any owner set higher up the tree.
        return generateSequence(this) { currentView ->
            when (val parent = currentView.parent) {
                is View -> parent
                else -> null
            }
        }.mapNotNull { viewParent ->
            viewParent.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner
        }.firstOrNull()
    }
    /**
     * Set the [LifecycleOwner] associated with this [View]. This owner will be returned by
     * [get] on this View and any descendant view.
     */
    set(v) {
        // Setting null clears only this view's tag, so later lookups fall through to an ancestor's
        // owner.
        setTag(R.id.view_tree_lifecycle_owner, v)
    }
