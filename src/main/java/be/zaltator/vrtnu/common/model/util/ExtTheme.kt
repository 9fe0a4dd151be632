/*
 * Only LIGHT maps to LIGHT, and null or any other theme gives DARK.
 */
package be.zaltator.vrtnu.common.model.util

import app.model.Theme
import theme.DSTextTheme

fun Theme?.toDSTextTheme(): DSTextTheme =
    if (this == Theme.LIGHT) DSTextTheme.LIGHT else DSTextTheme.DARK
