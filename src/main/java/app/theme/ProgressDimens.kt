package app.theme

/** The progress bar's layout values (barHeight, barCornerRadius): part of the breakpoint's layout values. */
typealias ProgressDimens = ConfigValues
