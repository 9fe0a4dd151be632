/*
 * Holds a prefixed log tag and the SQLite journal, shm, wal suffixes.
 */
package app.work

import u9.TagFormatter

object WorkDbPathHelper {
    val TAG: String = TagFormatter.tagWithPrefix("WrkDbPathHelper")
    val SQLITE_SIDECAR_SUFFIXES = arrayOf("-journal", "-shm", "-wal")
}
