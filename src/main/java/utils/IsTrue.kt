package utils

/** True only for a non-null true: a null flag counts as false. */
fun isTrue(value: Boolean?): Boolean = value == true
