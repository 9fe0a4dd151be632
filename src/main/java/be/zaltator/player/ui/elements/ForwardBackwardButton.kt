/*
 * Compound view that inflates an icon plus a label into itself and fades the label out on demand.
 * The init block binds the two children by hand, then copies their current content into the icon
 * and label properties and applies the icon named in XML. Callers keep the Job returned by animate
 * and pass it back on the next call, so a new fade cancels the one still running.
 */
package be.zaltator.player.ui.elements

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import ui.fade.debouncedFadeOut
import app.drawable.Layouts
import app.drawable.Styleable
import app.drawable.ViewIds
import databinding.ViewForwardBackwardButtonBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.player.controls.IconType

class ForwardBackwardButton(context: Context, attributes: AttributeSet?) :
    ConstraintLayout(context, attributes) {

    private val binding: ViewForwardBackwardButtonBinding

    var icon: IconType? = null
        set(value) {
            field = value
            value?.let { binding.icon.icon = it }
        }

    var label: CharSequence = ""
        set(value) {
            field = value
            binding.label.text = value
        }

    init {
        val view =
            LayoutInflater.from(context).inflate(Layouts.view_forward_backward_button, this, false)
        addView(view)
        // Look up the required child views, reporting the first one that is missing
        var id = ViewIds.icon
        val iconView = ViewBindings.findChildViewById<Icon>(view, id)
        // The label is looked up only when the icon was found, so id names whichever view was
        // missing first.
        val labelView = iconView?.let {
            id = ViewIds.label
            ViewBindings.findChildViewById<Text>(view, id)
        }
        if (iconView == null || labelView == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        binding = ViewForwardBackwardButtonBinding(iconView, labelView)

        context.theme.obtainStyledAttributes(
            attributes,
            Styleable.ForwardBackwardButton,
            0,
            0
        ).apply {
            icon = binding.icon.icon
            label = binding.label.text
            // This writes the XML icon straight to the child view, so the icon property keeps the
            // value copied two lines above.
            binding.icon.icon =
                IconType.fromName(getString(Styleable.ForwardBackwardButton_icon_name)
                    ?: "")
            recycle()
        }
    }

    fun animate(job: Job?): Job? {
        val label = binding.label
        job?.cancel()
        // Returns null without animating when no lifecycle owner is found in the view tree.
        return label.findViewTreeLifecycleOwner()?.let { lifecycleOwner  ->
            lifecycleOwner.lifecycleScope.launch { debouncedFadeOut(1000L, label, 200L, true) }
        }
    }
}
