/*
 * Composite button that stacks an icon over an optional text label and can swap the icon for an
 * "Active" variant. The constructor inflates the layout, finds both children by ID, and applies
 * the icon name, label and tint flag from XML attributes. Setting `active` calls `refreshState`,
 * which updates the activated state and picks which icon to show. `views` is assigned only in the
 * constructor, so `refreshState` and `setLabel` rely on the layout having both children.
 */
package be.zaltator.player.ui.elements

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.Pair as ViewCollector
import ui.player.controls.IconType
import res.R
import androidx.viewbinding.ViewBindings as ViewFinder

class TopBottomButton : ConstraintLayout {
    /**
     * Holds the icon view as `first` and the label view as `second`.
     */
    private val views: ViewCollector<Icon, Text>
    var active = false
        set(value) {
            field = value
            refreshState(value)
        }
    private var currentIcon: IconType? = null
    var icon: IconType?
        get() = currentIcon
        set(value) {
            currentIcon = value
            value?.let { views.first.setIcon(it) }
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_top_bottom_button, this, false)
        this.addView(view)

        val viewIdIcon = R.id.atom_controls_button_icon
        val iconView = ViewFinder.findChildViewById(view, viewIdIcon) as Icon?
        val cIcon = (iconView != null)
        // The icon is checked before the label, so when both are missing the exception names the
        // icon's ID.
        if (cIcon) {
            val viewId2 = R.id.label
            val textView = ViewFinder.findChildViewById(view, viewId2) as Text?
            val cText = (textView != null)

            if (cText) {
                val topBottomButtonView = view as LinearLayout
                views = ViewCollector(iconView!!, textView!!)

                val a = context.theme.obtainStyledAttributes(attrs, R.styleable.TopBottomButton, 0, 0)
                val iconName = a.getString(R.styleable.TopBottomButton_icon_name)
                // With no `icon_name` attribute, the icon stays null and `setIcon(null)` is passed
                // through.
                val icon = if (iconName != null) IconType.fromName(iconName) else null
                a.getString(R.styleable.TopBottomButton_align_indicator)
                val label = a.getString(R.styleable.TopBottomButton_label)
                val tintable = a.getBoolean(R.styleable.TopBottomButton_tintable, true)
                a.recycle()

                iconView.setIcon(icon)
                textView.text = label
                // Only a null label hides the text; an empty string stays visible and takes up
                // space.
                textView.visibility = if (label == null) View.GONE else View.VISIBLE
                iconView.setTintable(tintable)
                currentIcon = icon
                // Runs after `currentIcon` is set, so the active-variant lookup sees the XML icon.
                refreshState(active)
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(viewId2)))
            }
        } else {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(viewIdIcon)))
        }
    }

    // Shows the icon's "Active" variant while active, if one exists.
    fun refreshState(active: Boolean) {
        this.isActivated = active

        // The variant name is the base name plus "Active". For example, "play" looks up
        // "playActive"; if that lookup returns null, the base icon is shown even while active.
        val activeIcon = IconType.fromName("${icon?.iconName}Active")
        views.first.setIcon(if (active && activeIcon != null) activeIcon else icon)
    }

    fun setLabel(label: String?) {
        views.second.text = label
        views.second.visibility = if (label == null) View.GONE else View.VISIBLE
    }
}
