/*
 * Fragment data for a focus point held as two non-null doubles, x and y.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment

data class FocusPoint(
  val x: Double,
  val y: Double,
) : Fragment.Data
