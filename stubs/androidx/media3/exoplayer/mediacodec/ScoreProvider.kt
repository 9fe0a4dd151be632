// Stand-in for media3-exoplayer's private MediaCodecUtil.ScoreProvider (no served artifact exposes
// it): scores a decoder for sorting, higher first.
package androidx.media3.exoplayer.mediacodec

fun interface ScoreProvider<T> {
    fun c(obj: T): Int
}
