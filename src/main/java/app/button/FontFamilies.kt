package app.button

import androidx.compose.ui.text.font.FontFamily

/** The font family of a Roobert font name ("Roobert-Heavy" ...): [fontFamilyFor] under the callers' name. */
fun fontFamilyOf(fontName: String): FontFamily = fontFamilyFor(fontName)
