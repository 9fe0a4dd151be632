package app.font

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import resources.FontResources

/**
 * The app's Roobert font families for Compose text, one per weight the typography tokens name
 * ("Roobert-Regular", "Roobert-SemiBold", "Roobert-Heavy"), read from res/font.
 */
object RoobertFonts {
    val regular: FontFamily = FontFamily(Font(FontResources.roobert_regular, FontWeight.Normal))
    val semiBold: FontFamily = FontFamily(Font(FontResources.roobert_semi_bold, FontWeight.SemiBold))
    val heavy: FontFamily = FontFamily(Font(FontResources.roobert_heavy, FontWeight.Black))
}
