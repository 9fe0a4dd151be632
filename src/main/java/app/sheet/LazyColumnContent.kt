/*
 * Builds a date picker's lazy list: when invoked with a LazyListScope, it adds one row per date,
 * in the items' order.
 */
package app.sheet

import androidx.compose.foundation.lazy.LazyListScope
import cw.i0_2
import d1.o2_2

class LazyColumnContent(private val datePicker: MenuItem.DatePicker,
                        private val scope: i0_2,
                        private val state: o2_2) : (LazyListScope) -> Unit {
    override fun invoke(lazyScope: LazyListScope)
    {
        datePicker.items.forEachIndexed { i, item ->
            lazyScope.item {
                DatePickerRow(
                    index = i,
                    datePicker = datePicker,
                    item = item,
                    scope = scope,
                    state = state,
                )
            }
        }
    }
}
