package app.components

import com.apollographql.apollo.api.*

import app.graphql.compiledArgumentDefinition as c_2
import app.graphql.objectType as j0_2

object QueryDefinition {
    val listIdArgument = c_2("listId")
    val sortArgument = c_2("sort")
    val idArgument = c_2("id")
    /**
     * Has the same name as idArgument but is built by its own c_2 call; inputArgument2 works the
     * same way.
     */
    val idArgument2 = c_2("id")
    val inputArgument = c_2("input")
    val inputArgument2 = c_2("input")
    val queryArgument = c_2("query")
    val objectType = j0_2(
        "Query",
        emptyList(),
    )
    /** The same schema type as [objectType], under the name some callers use. */
    val type get() = objectType
    /** The same argument definitions under the names some selections use. */
    val listIdArg get() = listIdArgument
    val sortArg get() = sortArgument
    val queryArg get() = queryArgument
    val idArgumentTwo get() = idArgument2
    val inputArgumentTwo get() = inputArgument2
    val pageIdArgument get() = idArgument
    val componentIdArgument get() = idArgument2
}
