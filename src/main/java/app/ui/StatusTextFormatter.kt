/*
 * Builds a comma-separated status line from metadata items. A null or empty list gives an empty
 * string.
 */
package app.ui

import app.model.item.MetaData2
import app.model.item.MetaData2.MetaType

object StatusTextFormatter {

    fun format(meta: List<MetaData2>?): String {
        val data = meta ?: emptyList()
        return data
            .map { item ->
                when (item.type!!) {
                    // Each item must have a non-null type. Text types use value, Icon and Logo use
                    // longValue, and other types or null or empty texts are dropped. For example,
                    // [Info "HD", Logo "news", Warning null] gives "HD, news".
                    MetaType.Default,
                    MetaType.Highlighted,
                    MetaType.Info,
                    MetaType.Warning,
                    MetaType.Error -> item.value ?: ""

                    MetaType.Icon,
                    MetaType.Logo -> item.longValue ?: ""

                    else -> ""
                }
            }
            .filter { it.isNotEmpty() }
            .joinToString(", ")
    }
}
