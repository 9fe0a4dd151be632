package be.zaltator.vrtnu.common.util

/** The application's navigation binding under its older package: see [app.common.ApplicationBinding]. */
typealias ApplicationBinding = app.common.ApplicationBinding
