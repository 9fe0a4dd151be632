/*
 * Holder plays one of several roles, set by its constructor through type and value. Each method
 * casts value to the class its role needs, so calling a method from another role throws
 * ClassCastException. Type 1 serves one flow item, type 2 is a not-null property delegate, type 3
 * posts and cancels runnables on a main-looper handler, and type 4 applies window insets to a
 * snackbar bar.
 */
package app.store

import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar
import delegates.PropertyDelegate
import handlers.HandlerFactory
import insets.AdBannerArgs
import items.ActionButtonsFlowCollector
import items.FlowItem
import items.FlowItemImpl
import properties.ActionItemAdapter
import q4.e1_2

class Holder : PropertyDelegate<Any?, Any>, ActionButtonsFlowCollector,
        AdBannerArgs {

    // Which role this instance plays; decides what [value] holds.
    val type: Int

    var value: Any? = null

    constructor(color: Float, scale: Float) {
        type = 1

        value = FlowItemImpl(color, scale, 4)
    }

    constructor(type: Int) {
        this.type = type

        // Any other int, 1 and 4 included, stores an empty ArrayList, which get, postCallback and
        // onApplyWindowInsets cannot cast.
        when (type) {
            // Not-null property delegate: stays empty until a value is set.
            2 -> {}
            3 -> value = HandlerFactory.create(Looper.getMainLooper())
            else -> value = ArrayList<Any?>()
        }
    }

    constructor(view: BaseTransientBottomBar<*>) {
        type = 4

        value = view
    }


    /**
     * Reading a type 2 delegate before setValue fails here, and the message names the property.
     */
    override fun getValue(thisRef: Any?, property: ActionItemAdapter): Any {
        return value
                ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")
    }

    /**
     * Nothing checks the new value's class, so later casts in other methods depend on what was
     * stored.
     */
    override fun setValue(thisRef: Any?, property: ActionItemAdapter, value: Any) {
        this.value = value
    }

    fun cancelCallback(runnable: Runnable) {
        (value as Handler).removeCallbacks(runnable)
    }

    /**
     * Copies a(), b() and c() of the insets into the bar's m, n and o, then calls f(); null insets
     * throw at the first !!.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: e1_2?): e1_2 {
        with(value as BaseTransientBottomBar<*>) {
            m = windowInsets!!.a()
            n = windowInsets.b()
            o = windowInsets.c()
            f()
        }
        return windowInsets!!
    }

    fun postCallback(runnable: Runnable, time: Long) {
        (value as Handler).postDelayed(runnable, time)
    }

    /**
     * The position is ignored: every index returns the same item.
     */
    override fun get(position: Int): FlowItem {
        return value as FlowItemImpl
    }

    override fun toString(): String = when (type) {
        2 -> "NotNullProperty(${if (value != null) "value=$value" else "value not initialized yet"})"
        else -> super.toString()
    }

}
