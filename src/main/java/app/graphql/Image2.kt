/*
 * Holds an image fragment's nullable template URL and focus point. The nested FocusPoint pairs a
 * __typename with app.graphql.FocusPoint data, which is named in full because the nested class
 * shadows it.
 */
package app.graphql

import com.apollographql.apollo.api.*
data class Image2(
  val templateUrl: String?,
  val focusPoint: FocusPoint?,
) : com.apollographql.apollo.api.Fragment.Data {
  override fun toString(): String = "Image(templateUrl=$templateUrl, focusPoint=$focusPoint)"

  data class FocusPoint(
    val typename: String,
    val focusPoint: app.graphql.FocusPoint,
  ) {
    override fun toString(): String = "FocusPoint(__typename=$typename, focusPoint=$focusPoint)"
  }
}
