package app.graphql

import app.components.ComponentType
import qh.c0

/**
 * Text and title may each be null; objectId and componentType never are.
 */
data class TextComponent(
    val objectId: String,
    val componentType: ComponentType,
    val text: String?,
    val title: String?,
) : c0.a_2
