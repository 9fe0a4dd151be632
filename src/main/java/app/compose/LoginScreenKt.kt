/*
 * Emits a login prompt: a column holding an emoji image, a bold title, a description and a button
 * that calls onLogin. The description string is loaded once and used both for the image's
 * semantics and as body text. The restart bookkeeping at the end hands onLogin and changed back
 * for later passes.
 */
package app.compose

import androidx.media3.session.c7_2
import be.zaltator.vrtnu.R
import app.button.a2_2
import app.button.b2_2
import y1.t0_2

fun showLoginPrompt(onLogin: () -> Unit, composer: f1.i_2, changed: Int) {
    val composer2: f1.k_2 = composer.q(2096885139)
    // The low three bits of changed describe onLogin; when they are 0, composer2.k(onLogin) picks
    // 4 if true or 2 if false, combined with changed.
    val dirty = if ((changed and 6) == 0) {
        (if (composer2.k(onLogin)) 4 else 2) or changed
    } else {
        changed
    }
    // Example: changed = 0 and k(onLogin) false give dirty = 2, so when composer2.t() also holds
    // only composer2.x() runs and nothing below is emitted.
    if ((dirty and 3) == 2 && composer2.t()) {
        composer2.x()
    } else {
        val description = iw.t_2.m(composer2, R.string.emoji_no_logged_in_description)
        val modifierCompanion = androidx.compose.ui.f_2.a_2.a
        val columnModifier = androidx.compose.foundation.layout.g_2.e(
            androidx.compose.foundation.layout.f_2.f(
                androidx.compose.foundation.layout.f_2.f(
                    androidx.compose.foundation.a_2.b(
                        androidx.media3.session.legacy.e_2.i(
                            modifierCompanion,
                            w0.f_2.a(bp.a_2.q(composer2).F4())
                        ),
                        bp.a_2.o(composer2).c7(),
                        t0_2.a
                    ),
                    0.0f,
                    bp.a_2.q(composer2).e5(),
                    1
                ),
                bp.a_2.q(composer2).e5(),
                0.0f,
                2
            ),
            1.0f
        )
        val horizontalAlignment = r1.b_2.a_2.n
        val measurePolicy = r0.p_2.a(r0.d_2.c, horizontalAlignment, composer2, 48)
        val compositeKeyHash = composer2.P
        val localMap = composer2.Q()
        val materializedModifier = androidx.compose.ui.e_2.c(columnModifier, composer2)
        val nodeConstructor = q2.g_2.a_2.b_5
        // Emit the column layout node.
        if (composer2.a !is f1.d_2) {
            // Reached only when composer2.a is not an f1.d_2; the throw ends the call before any
            // node is emitted.
            ac.o_2.n()
            throw NullPointerException()
        }
        composer2.s()
        if (composer2.O) {
            composer2.u(nodeConstructor)
        } else {
            composer2.B()
        }
        aw.l_2.y(composer2, measurePolicy, q2.g_2.a_2.e)
        aw.l_2.y(composer2, localMap, q2.g_2.a_2.d_4)
        val setCompositeKeyHash = q2.g_2.a_2.f
        // The hash captured from composer2.P is written only when O is set or f() no longer
        // returns it.
        if (composer2.O || composer2.f() != compositeKeyHash) {
            c7_2.f(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash)
        }
        aw.l_2.y(composer2, materializedModifier, q2.g_2.a_2.c_4)
        val emojiImage = pe.n0_2.a_2(R.drawable.new_kids_emojis)
        composer2.L(1223236168)
        val descriptionChanged = composer2.K(description)
        // A new SemanticsConfigurer is built and stored through D only when K(description) returns
        // true or f() yields the f1.i_2.a_2.a sentinel; otherwise the stored one is reused.
        var semanticsBlock = composer2.f()
        if (descriptionChanged || semanticsBlock == f1.i_2.a_2.a) {
            semanticsBlock = SemanticsConfigurer(description, 0)
            composer2.D(semanticsBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val semantics = semanticsBlock as (x2.a0_2) -> Unit
        composer2.U(false)
        pe.m0_2.a(emojiImage, null, null, null, null, false, 0.0f, x2.o_2.b(modifierCompanion, false, semantics), composer2, 0, 126)
        aw.l_2.e(androidx.compose.foundation.layout.g_2.f(modifierCompanion, bp.a_2.q(composer2).d5()), composer2)
        a2_2.a(iw.t_2.m(composer2, R.string.label_login), b2_2.b_2(qe.a_2.Typography200Bold), 0L, false, null, 0, false, 3, false, null, composer2, 0, 892)
        a2_2.a(description, b2_2.b_2(qe.a_2.Typography100Normal), 0L, false, null, 0, false, 3, false, null, composer2, 0, 892)
        aw.l_2.e(androidx.compose.foundation.layout.g_2.f(modifierCompanion, bp.a_2.q(composer2).d5()), composer2)
        val kidLoginLabel = iw.t_2.m(composer2, R.string.label_kid_login)
        // Shifting left by 6 and masking with 0x380 moves onLogin's three bits into bits 6 to 8;
        // for dirty = 4, 4 shl 6 = 0x100, which survives the mask.
        pe.q_2.a(kidLoginLabel, null, null, null, null, null, null, null, null, null, null, 0, onLogin, composer2, 0, (dirty shl 6) and 0x380, 4094)
        composer2.U(true)
    }
    // The restart lambda keeps the caller's original changed, not dirty, together with onLogin.
    val endRestartGroup = composer2.Y()
    if (endRestartGroup != null) {
        endRestartGroup.d = ComposableRestartLambda(changed, 0, onLogin)
    }
}
