package be.zaltator.eba.schemas

/**
 * How bad an error is, sent by ebaName in the error context.
 */
enum class ErrorSeverity(val ebaName: String) {
    warning("warning"),
    error("error"),
    fatal("fatal")
}
