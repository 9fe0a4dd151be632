/*
 * Lists the four required fields of an option: id, label, a Boolean value and its valueLabel text.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.components.BooleanType
import app.components.StringScalar
import app.graphql.compiledField as Field
import graphql.Selection
import graphql.Types

object OptionSelections {
   /**
    * Every field is wrapped in Types.nonNull, so code reading an option can expect all four to be
    * present.
    */
   val optionSelections: List<Selection> = listOf(
      Field("id", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
      Field("label", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
      Field("value", Types.nonNull(BooleanType.type), null, emptyList(), emptyList(), emptyList()),
      Field("valueLabel", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
   )
}
