package app.format

import java.text.SimpleDateFormat
import java.util.Locale

/** Collection of static, local date formatters to be used app wide. */
object DateFormats {
    private val dateFormatSupplier = {
        // Format is only instantiated on first use
        SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
    }

    /**
     * The default locale is read once, at first access, so later locale changes never reach these
     * formatters.
     */
    val dateFormatter by lazy(dateFormatSupplier)

    private val timeFormatSupplier = {
        // Format is only instantiated on first use
        SimpleDateFormat("HH:mm", Locale.getDefault())
    }

    val timeFormatter by lazy(timeFormatSupplier)
}
