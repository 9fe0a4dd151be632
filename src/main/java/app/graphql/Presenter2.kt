/*
 * Immutable fragment data holding an optional title and type, printed under the name Presenter.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment

data class Presenter2(
  val title: String?,
  val type: String?
) : Fragment.Data {

  override fun toString(): String {
    return "Presenter(title=$title, type=$type)"
  }
}
