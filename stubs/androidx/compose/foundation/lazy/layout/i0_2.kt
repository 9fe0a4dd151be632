// Stand-in for the range checks that R8 outlined from Compose foundation's lazy layout key
// packing (no served artifact exposes them under a name): a negative index or span is refused.
// Called members only.
package androidx.compose.foundation.lazy.layout

object i0_2 {
    /** Checks an index; returns it widened for packing. */
    @JvmStatic
    fun b(value: Int): Long {
        require(value >= 0) { "Index must be non-negative, was $value" }
        return value.toLong()
    }

    /** Checks a size or span. */
    @JvmStatic
    fun c(value: Long): Long {
        require(value >= 0) { "Size must be non-negative, was $value" }
        return value
    }
}
