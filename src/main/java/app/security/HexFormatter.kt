package app.security

/** Formats a byte as two lowercase hex digits. */
val HexFormatter = { it: Byte -> "%02x".format(it) }
