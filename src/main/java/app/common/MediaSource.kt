/*
 * Describes where media comes from: a URL, or a local file with its MIME type.
 */
package app.common

import java.io.File

sealed class MediaSource {
    data class Url(val url: String) : MediaSource()
    data class FileSource(val file: File, val mimeType: String) : MediaSource() {
        override fun toString(): String = "File(file=$file, mimeType=$mimeType)"
    }
}
