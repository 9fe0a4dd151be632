/*
 * Builds a main navigation tab from a background view, an icon from the icon set, a label and a
 * URL-loaded image, bound by position into a QuadBindings as first to fourth. The property setters
 * push icon, URL and label values into those views, and init reads the icon name and label from
 * XML attributes. setupStatic later installs the focus listener and background, chooses between
 * the icon and the image, and applies the default text color to the label and the icon.
 */
package be.zaltator.vrtnu.ds.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.icons.IconType
import app.ui.preview.TabFocusListener
import app.ui.utils.ViewUtils
import be.zaltator.vrtnu.ds.atoms.Icon
import be.zaltator.vrtnu.ds.atoms.Image
import be.zaltator.vrtnu.ds.atoms.Text
import com.lorrefen.mobile_core.network.d_2
import androidx.core.content.res.ResourcesCompat
import resources.Drawable2
import resources.R
import androidx.core.content.res.getTextOrThrow
import ui.binding.ViewFinder
import ui.holders.QuadBindings
import java.util.Locale

class TabNavigationItem(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var iconId: IconType? = null
        set(value) {
            field = value
            // Writes to the same Icon view as activeIconId, so whichever of the two was assigned
            // last is shown.
            views.second.icon = value
        }
    var activeIconId: IconType? = null
        set(value) {
            field = value
            views.second.icon = value
            // When a URL image is present, the icon view is hidden but still reserves its space,
            // because INVISIBLE keeps it in the layout.
            if (iconUrl != null) {
                views.second.visibility = INVISIBLE
            }
        }
    var iconUrl: String? = null
        set(value) {
            field = value
            views.fourth.imageUrl = value
        }
    var activeIconUrl: String? = null
        set(value) {
            field = value
            // Shares the image view with iconUrl, so the later of the two assignments wins.
            views.fourth.imageUrl = value
        }
    var txtLabel: String? = null
        set(value) {
            field = value
            views.third.text = value
        }
    var navigationItemId: String? = null
    private var activated: Boolean = false

    /**
     * Initialized before init runs, even though it is declared after the properties; their setters
     * only touch views when assigned, not during their own null initializers.
     */
    private val views: QuadBindings = run {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.view_main_tabnav_item, this, false)
        addView(root)

        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val backgroundView = ViewFinder.findChildViewById(root, R.id.background) as View?
            ?: missingView(R.id.background)
        val dsIcon = ViewFinder.findChildViewById(root, R.id.dsIcon) as Icon?
            ?: missingView(R.id.dsIcon)
        // These two lookups only require the main_tab_max_width and main_tab_min_width views to
        // exist; their results are not kept.
        ViewFinder.findChildViewById(root, R.id.main_tab_max_width) as View?
            ?: missingView(R.id.main_tab_max_width)
        ViewFinder.findChildViewById(root, R.id.main_tab_min_width) as View?
            ?: missingView(R.id.main_tab_min_width)
        val labelText = ViewFinder.findChildViewById(root, R.id.txtLabel) as Text?
            ?: missingView(R.id.txtLabel)
        val urlIcon = ViewFinder.findChildViewById(root, R.id.urlIcon) as Image?
            ?: missingView(R.id.urlIcon)
        root as ConstraintLayout

        QuadBindings(
            backgroundView,
            dsIcon,
            labelText,
            urlIcon
        )
    }

    init {
        orientation = HORIZONTAL
        ViewUtils.requestFocusCompat(this)

        if (attrs != null) {
            val a = context?.obtainStyledAttributes(attrs, R.styleable.TabNavigationItem, 0, 0)
            if (a != null) {
                // Both sides are lowercased, so an XML icon name that differs only in letter case
                // still finds its IconType. With no match, iconId keeps its current value, and
                // assigning through this.iconId runs the setter that updates the icon view.
                val icon = (a.getString(R.styleable.TabNavigationItem_iconName) ?: "").lowercase(Locale.getDefault())
                this.iconId = IconType.values().firstOrNull {
                    it.iconName.lowercase(Locale.getDefault()) == icon.lowercase(Locale.getDefault())
                } ?: this.iconId
                val label = try {
                    a.getTextOrThrow(R.styleable.TabNavigationItem_label)
                } catch (e: IllegalArgumentException) {
                    // falls back to the label that is already shown
                    views.third.text
                }
                if (label != null)
                    views.third.text = label
                a.recycle()
            }
        }
    }

    fun setupStatic(icon: IconType) {
        setOnFocusChangeListener(
            TabFocusListener(this, d_2(2))
        )
        this.background =
            ResourcesCompat.getDrawable(
                resources,
                Drawable2.molecule_navigation_background,
                context?.theme
            )
        activated = false
        views.first.background = null
        // These snapshots are taken before this.iconId is reassigned below, so the branches test
        // the previously set icon and URL.
        val iconId = iconId
        val dsIcon = views.second
        val urlIcon = views.fourth
        if (iconId !== null) {
            dsIcon.icon = iconId
            urlIcon.visibility = INVISIBLE
        }
        val iconUrl = iconUrl
        if (iconUrl !== null) {
            urlIcon.imageUrl = iconUrl
            dsIcon.visibility = INVISIBLE
        }
        // Runs the setter after the branches, so the icon view ends up showing the parameter icon
        // rather than the earlier iconId.
        this.iconId = icon
        val colorDefault = ViewUtils.resolveThemeAttribute(
            this,
            R.attr.navigation_item_color_text_default
        )
        views.third.setTextColor(colorDefault)
        dsIcon.color = ViewUtils.resolveThemeAttribute(
            this,
            R.attr.navigation_item_color_text_default
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
