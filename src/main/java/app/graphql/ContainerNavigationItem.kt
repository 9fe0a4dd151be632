/*
 * Fragment result for a container navigation item; only objectId is non-null.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment

data class ContainerNavigationItem(
    val active: Boolean?,
    val `disabled`: Boolean?,
    val objectId: String,
    val title: String?,
    val total: Int?
) : Fragment.Data
