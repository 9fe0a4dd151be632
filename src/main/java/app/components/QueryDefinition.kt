package app.components

import bv.y_2
import p0.c_2
import qh.j0_2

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
        y_2.a,
    )
}
