// Stand-in for material's package-private DateFormatTextWatcher (its fields are private in the
// served artifact): the text field it validates, its date format, and the invalid-date hook.
package com.google.android.material.datepicker

import com.google.android.material.textfield.TextInputLayout
import java.text.DateFormat

abstract class d_2 {
    /** The text field whose input is validated. */
    abstract val a: TextInputLayout

    /** The format the input is parsed with. */
    abstract val c: DateFormat

    /** Called when the input is not a valid date. */
    abstract fun a()
}
