package app.extensions

/** True for a string with at least one character; false for null or "". */
fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
