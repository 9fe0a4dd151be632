package app.sheet

import java.time.LocalDate

/**
 * Display text is paired with its date; data class equality compares both.
 */
data class VnuDatePickerItem(val formattedDate: String, val date: LocalDate)

/** The text a date picker's button shows for this date. */
val VnuDatePickerItem.title: String get() = formattedDate
