/*
 * Input values for a favorite action, where title is wrapped in Apollo's Optional.
 */
package app.components

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Optional as m0_2

data class FavoriteActionInput (
    val id: String,
    val title: m0_2<String>,
    val favorite: Boolean
)
