// Stand-in for Firebase Crashlytics' report JSON transform (the SDK is not served by the
// registry): the parser of one JSON object. Called members only.
package parsing

import android.util.JsonReader

object JsonTransform {
    /** Reads one object from [reader]. */
    fun interface ObjectParser {
        fun read(reader: JsonReader): Any
    }
}
