/*
 * Label inflates a small layout holding a background container and a Text, and exposes a single
 * text property that styles both. Setting text stores it uppercased, then reads it back to pick a
 * theme-resolved background tint and text colour. "LIVE" and "NIEUW" each get their own pair of
 * colours, and every other value gets a third pair. The background is a mutated copy of the
 * drawable, set on the container and clipped to its outline.
 */
package be.zaltator.vrtnu.ds.atoms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import ui.holders.RowViews
import androidx.core.content.res.ResourcesCompat
import resources.R
import utils.resolveThemeAttribute

class Label(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val views: RowViews

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_atom_label, this, false)
        addView(view)
        // viewId is reassigned before each lookup, so the exception message names the ID that was
        // not found.
        var viewId = R.id.background
        val background = ViewBindings.findChildViewById<android.view.View>(view, viewId) as LinearLayout?
        var labelText: Text? = null
        if (background != null) {
            viewId = R.id.label_text
            labelText = ViewBindings.findChildViewById<android.view.View>(view, viewId) as Text?
        }
        if (background == null || labelText == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
        }
        // The inflated root has to be a LinearLayout.
        view as LinearLayout
        views = RowViews(background, labelText)
    }

    var text: String
        get() = views.text.text.toString()
        set(value) {
            views.text.text = value.uppercase()
            // The setter uppercased the value first, so this.text is already uppercase here and
            // "live" or "Live" both match "LIVE". mutate() keeps the tint from reaching other
            // users of the same drawable.
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.atom_label_background,
                context.theme
            )?.mutate()?.also { background ->
                androidx.core.graphics.drawable.DrawableCompat.setTint(
                    background,
                    when (this.text) {
                        "LIVE" -> resolveThemeAttribute(R.attr.label_color_background_primary)
                        "NIEUW" -> resolveThemeAttribute(R.attr.label_color_background_secondary)
                        else -> resolveThemeAttribute(R.attr.label_color_background_tertiary)
                    }
                )
                views.layout.background = background
                views.layout.clipToOutline = true
            }
            views.text.setTextColor(
                when (this.text) {
                    "LIVE" -> resolveThemeAttribute(R.attr.label_color_text_primary)
                    "NIEUW" -> resolveThemeAttribute(R.attr.label_color_text_secondary)
                    else -> resolveThemeAttribute(R.attr.label_color_text_tertiary)
                }
            )
        }
}
