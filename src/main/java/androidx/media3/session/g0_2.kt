/*
 * Holds a payload b and a selector a, and implements several callback interfaces over them. b(p0)
 * forwards an ActivityResult to a function stored in b. invoke gives a value taken from b to a
 * listener, chosen by a. g updates state through b and replies to the controller. a(info, flags,
 * opts) wraps committed input content as a clip and hands it to the view in b.
 */
package androidx.media3.session

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult

class g0_2(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : e6.m_2.a_2,
    q8_2.e_2,
    g.a_2 {

    /**
     * The secondary constructor ignores i and fixes a to 5, which invoke sends to its else branch.
     */
    constructor(i: Int, b: l6.b_2.a_2) : this(b, 5)

    override fun b(p0: Any?) {
        val result = p0 as ActivityResult
        (b as Function1<ActivityResult, Unit>).invoke(result)
    }

    override fun invoke(listener: Any?) {
        // Values 2, 3 and any other value besides 0, 1 and 4 fall through to the l6.b_2 branch.
        when (a) {
            0 -> (listener as b6.a0_2.c_2).X(b as androidx.media3.common.b_2)
            1 -> (listener as b6.a0_2.c_2).V((b as u8_2).A)
            4 -> (listener as b6.a0_2.c_2).o0((b as androidx.media3.exoplayer.f_2).L)
            else -> (listener as l6.b_2).z(b as l6.b_2.a_2)
        }
    }

    override fun g(
        sessionPlayer: s5_2,
        controller: g5_2.e_2,
        sequence: Int
    ): Any {
        // When m() is true nothing is sent. Otherwise b's handler receives the state s and
        // controller before R1 replies with j9_2(0) for this sequence. Both paths return ho.k_2.b.
        return (
                if (sessionPlayer.m()) ho.k_2.b// Do nothing.
                else {
                    val playbackState = sessionPlayer.s
                    (b as q8_2.b_2).let {
                        (it).a(playbackState, controller)
                    }
                    q8_2.R1(
                        controller,
                        sequence,
                        j9_2(0)
                    )
                    ho.k_2.b
                }
                )
    }

    fun a(
        info: v4.f_2, flags: Int, opts: Bundle?
    ): Boolean {
        var opts = opts
        // Below API 25 the flag bit is not examined and opts pass through unchanged.
        if (Build.VERSION.SDK_INT >= 25) {
            // When bit 1 is set, permission is requested first and a failure returns false. On
            // success, opts is copied, or a new Bundle is created, before the content info is
            // added, so the caller's Bundle is never modified.
            if ((flags and 1) != 0) {
                try {
                    info.a.b()
                } catch (e: Exception) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                    return false
                }
                val inputContentInfo = info.a.d() as Parcelable
                opts = if (opts == null) Bundle() else Bundle(opts)
                opts
                    .putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
            }
        }

        val clip = ClipData(info.a.getDescription(), ClipData.Item(info.a.a()))
        // API 31 and above uses one builder implementation. Older releases use another, whose
        // fields a and b receive the clip and the value 2 directly.
        val contentInfoCompat: q4.c_2.b_2 =
            if (Build.VERSION.SDK_INT >= 31) q4.c_2.a_2(
                clip,
                2
            ) else q4.c_2.c_3().apply {
                a = clip
                b = 2
            }
        contentInfoCompat.a(info.a.c())
        contentInfoCompat.setExtras(opts)

        // Returns true exactly when h returns null for the view in b and the built content.
        return q4.n0_2.h(
            b as View,
            contentInfoCompat.build()
        ) == null
    }
}
