/*
 * Holds a text component's object id, its component type, and its optional text and title as
 * fragment data.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.ComponentType
import com.apollographql.apollo.api.Fragment as c0

data class TextComponent(
    val objectId: String,
    val componentType: ComponentType,
    val text: String?,
    val title: String?,
) : c0.Data
