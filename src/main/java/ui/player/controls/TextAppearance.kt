/*
 * Extension that applies a text style to a TextView by name. It first resolves the style name,
 * falling back once through a string resource, then sets the style and replaces its typeface with
 * a font chosen from a paired string resource.
 */
package ui.player.controls

import android.widget.TextView
import app.drawable.FontResourceIds
import androidx.core.content.res.ResourcesCompat

fun TextView.setTextAppearanceByName(style: String) {
    var styleName = style
    var id = resources.getIdentifier(styleName, "style", context.packageName)
    // No style with that name: the name refers to a string resource that holds the style name
    if (id == 0) {
        // If no string resource has that name either, getIdentifier returns 0 and getString throws
        // Resources.NotFoundException.
        styleName = resources.getString(resources.getIdentifier(styleName, "string", context.packageName))
        id = resources.getIdentifier(styleName, "style", context.packageName)
    }

    // If the name resolved by the fallback is not a style either, id stays 0 here.
    setTextAppearance(id)

    // The key uses the resolved styleName. For example, style "Body" reads the string
    // "Body_fontFamily", and when the fallback applied, the key is built from the name stored in
    // the string resource.
    val fontResourceName = resources.getIdentifier("${styleName}_fontFamily", "string", context.packageName)
    // A missing _fontFamily string gives id 0, which makes getString throw.
    val fontName = resources.getString(fontResourceName)
    // Unrecognized font names use the same id as the first branch, so a typo silently falls back
    // instead of failing.
    val fontResourceId = when (fontName) {
        "Poppins-Regular" -> FontResourceIds.poppins_regular
        "Poppins-Bold" -> FontResourceIds.poppins_bold
        "Roobert-Regular" -> FontResourceIds.roobert_regular
        "Roobert-SemiBold" -> FontResourceIds.roobert_semi_bold
        "Roobert-Heavy" -> FontResourceIds.roobert_heavy
        "FormaNuova-Neretta" -> FontResourceIds.forma_nuova_neretta
        "FormaNuova-Nera" -> FontResourceIds.forma_nuova_nera
        else -> FontResourceIds.poppins_regular
    }
    // This runs after setTextAppearance, so this font replaces any typeface the style set. getFont
    // loads it synchronously.
    typeface = ResourcesCompat.getFont(context, fontResourceId)
}
