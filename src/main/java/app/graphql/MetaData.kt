/*
 * Fragment data for a label: a required type and value, plus optional long and short forms.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.LabelMetaType
import com.apollographql.apollo.api.Fragment as c0

data class MetaData(
    val longValue: String?,
    val shortValue: String?,
    val type: LabelMetaType,
    val value: String,
) : c0.Data
