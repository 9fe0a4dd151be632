package ui.sizing

import androidx.media3.session.legacy.e_2
import f1.p3_2

object LayoutDefaults {
    /**
     * Square minimum: both arguments are 48.
     */
    val defaultMinSize: Long = e_2.e(48.0f, 48.0f)
    /**
     * Enforcement is on unless this key is given another value.
     */
    val enforceMinSizeKey = p3_2 { true }
}
