/*
 * Lays out one ad banner tile inside a constraints scope: it works out a window breakpoint from
 * the measured width, then builds a column with a full-width header image followed by an aligned
 * box that stacks a gradient overlay and a padded title column. The breakpoint's layout values set
 * the paddings and spacing, and its compactness picks the image profile. ButtonConfig, read from a
 * composition local, gives the gradient height and the image aspect ratio. Each nested layout
 * repeats the same setup sequence before its children, and a matching J call follows each one.
 */
package ads.banner

import androidx.compose.ui.Modifier
import app.brush.breakpointForWidth
import app.brush.isCompact
import app.brush.layoutFor
import app.button.GradientSpec
import app.button.ImageContent
import app.button.gradientBackground
import app.button.showImage
import app.theme.ButtonConfig
import app.ui.utils.ImageProfile
import app.ui.utils.ProvidableCompositionLocalButtonConfig
import java.util.Locale

/**
 * The tile's image, label, title, subtitle, action and background colour are the only per-banner
 * inputs; everything else comes from the window breakpoint and the ButtonConfig local.
 */
class BoxWithConstraintsContent(val tile: AdData2) : (r0.n_2, f1.i_2, Int) -> Unit {
    override fun invoke(box: r0.n_2, composer: f1.i_2, changed: Int) {
        var changed = changed

        // When the bits under mask 6 are all clear, bit 4 or bit 2 is set depending on
        // composer.K(box); for example, changed 0 becomes 4 or 2.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.K(box)) 4 else 2)
        }
        // Mask 19 keeps bits 16, 2 and 1, and the result equals 18 only when bits 16 and 2 are set
        // and bit 1 is clear. For example, changed 2 gives 2 and the body runs, while changed 18
        // gives 18 and the body runs only if composer.t() is false.
        if ((changed and 19) != 18 || !composer.t()) {
            val Measured = pv.a_2.b(box.b())
            // The breakpoint width is the measured width plus twice the second value, with both
            // passed through the same pv.a_2.b conversion; for example, 360 and 16 give 392.
            val windowBreakpoint =
                breakpointForWidth(composer, pv.a_2.b(i2.c_2.o(null, composer, 1)) * 2 + Measured)
            val windowConfig = layoutFor(windowBreakpoint)
            val compact = isCompact(windowBreakpoint, composer, 0)
            // Compact breakpoints request the 640-wide image profile, and all others request the
            // 1280-wide one.
            val imageProfile =
                if (compact) ImageProfile.P_W640_HX else ImageProfile.P_W1280_HX
            // bottomSpacing is used twice: as the outer column's bottom padding and as the height
            // of the solid strip under the gradient.
            val bottomSpacing = windowConfig.bottomSpacing()
            composer.L(395840500)
            val current = composer.A(ProvidableCompositionLocalButtonConfig)
            composer.C()
            // The cast throws ClassCastException if the provided local is not a ButtonConfig; the
            // same holds for the two later reads.
            val gradientHeight = (current as ButtonConfig).gradientHeight()
            val mutableItems2 = Modifier
            val paddingElement =
                androidx.compose.foundation.layout.f_2.h(mutableItems2, 0.0f, 0.0f, 0.0f, bottomSpacing, 7)

            // Column holding the header image
            val columnPolicy = r0.p_2.a(r0.d_2.c, r1.b_2.a_2.m, composer, 0)
            val keyHash = composer.E()
            val localMap = composer.z()
            val modifier = androidx.compose.ui.e_2.c(paddingElement, composer)
            val factory = q2.g_2.a_2.b_5
            // The throw after ac.o_2.n() makes this branch end the call, so later steps run only
            // when composer.v() is an f1.d_2.
            if (composer.v() !is f1.d_2<*>) {
                ac.o_2.n()
                throw KotlinNothingValueException()
            }
            composer.s()
            if (composer.m()) {
                composer.u(factory)
            } else {
                composer.B()
            }
            val setMeasurePolicy = q2.g_2.a_2.e
            aw.l_2.y(composer, columnPolicy, setMeasurePolicy)
            val setLocals = q2.g_2.a_2.d_4
            aw.l_2.y(composer, localMap, setLocals)
            val setKeyHash = q2.g_2.a_2.f
            // The key-hash step runs only when composer.m() is true or the stored value differs
            // from keyHash.
            if (composer.m() || composer.f() != keyHash) {
                android.support.v4.media.a_2.i(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = q2.g_2.a_2.c_4
            aw.l_2.y(composer, modifier, setModifier)
            // A tile without an image passes a null URL into ImageConfig rather than skipping the
            // image.
            val h = tile.image
            var imageUrl: String?
            if (h != null) {
                imageUrl = h.url
            } else {
                imageUrl = null
            }
            composer.L(395840500)
            val current2 = composer.A(ProvidableCompositionLocalButtonConfig)
            composer.C()
            // The aspect ratio is read again as a Float further down for the size modifier, so the
            // image request and the laid-out box use the same ratio.
            val aspectRatio = (current2 as ButtonConfig).imageAspectRatio().toDouble()
            val imgCfg = ImageContent.ImageConfig(imageUrl, imageProfile, aspectRatio)
            val contentScale = o2.i_2.a_2.a
            val mutableItems3 = Modifier
            val fullWidth = androidx.compose.foundation.layout.g_2.e(mutableItems3, 1.0f)
            composer.L(395840500)
            val current3 = composer.A(ProvidableCompositionLocalButtonConfig)
            composer.C()
            val imageRatio = (current3 as ButtonConfig).imageAspectRatio()
            showImage(
                imgCfg,
                null,
                null,
                contentScale,
                null,
                false,
                0f,
                androidx.compose.foundation.layout.b_2.a(fullWidth, imageRatio, false),
                composer,
                3072,
                0x76
            )
            composer.J()

            // Box aligned in the constraints scope, holding the gradient overlay and the title
            val contentAlignment = r1.b_2.a_2.g
            // The box is aligned with contentAlignment inside the constraints scope and stretched
            // to full width.
            val modifier2 =
                androidx.compose.foundation.layout.g_2.e(box.g(mutableItems3, contentAlignment), 1.0f)
            val measurePolicy = r0.i_2.e(r1.b_2.a_2.a, false)
            val boxKeyHash = composer.E()
            val boxLocalMap = composer.z()
            val modifier3 = androidx.compose.ui.e_2.c(modifier2, composer)
            if (composer.v() !is f1.d_2<*>) {
                ac.o_2.n()
                throw KotlinNothingValueException()
            }
            composer.s()
            if (composer.m()) {
                composer.u(factory)
            } else {
                composer.B()
            }
            aw.l_2.y(composer, measurePolicy, setMeasurePolicy)
            aw.l_2.y(composer, boxLocalMap, setLocals)
            if (composer.m() || composer.f() != boxKeyHash) {
                android.support.v4.media.a_2.i(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            aw.l_2.y(composer, modifier3, setModifier)
            val boxScopeInstance = androidx.compose.foundation.layout.c_2.a
            val overlayModifier = boxScopeInstance.g(mutableItems3, contentAlignment)
            val overlayPolicy = r0.p_2.a(r0.d_2.c, r1.b_2.a_2.m, composer, 0)
            val overlayKeyHash = composer.E()
            val overlayLocalMap = composer.z()
            val modifier4 = androidx.compose.ui.e_2.c(overlayModifier, composer)
            if (composer.v() !is f1.d_2<*>) {
                ac.o_2.n()
                throw KotlinNothingValueException()
            }
            composer.s()
            if (composer.m()) {
                composer.u(factory)
            } else {
                composer.B()
            }
            aw.l_2.y(composer, overlayPolicy, setMeasurePolicy)
            aw.l_2.y(composer, overlayLocalMap, setLocals)
            if (composer.m() || composer.f() != overlayKeyHash) {
                android.support.v4.media.a_2.i(overlayKeyHash, composer, overlayKeyHash, setKeyHash)
            }
            aw.l_2.y(composer, modifier4, setModifier)
            // The vertical gradient runs from y1.z.j to the tile's background colour. The strip of
            // that same colour is placed after it, so the gradient ends in the colour below it.
            val gradientColors = arrayOfNulls<y1.z>(2)
            val startColor = y1.z.j
            gradientColors[0] = y1.z(startColor)
            val backgroundColor = tile.backgroundColor
            gradientColors[1] = y1.z(backgroundColor)
            r0.i_2.a(
                androidx.compose.foundation.layout.g_2.f(
                    androidx.compose.foundation.layout.g_2.e(
                        gradientBackground(mutableItems3, bv.q_2.u(gradientColors), GradientSpec.Vertical(0), true),
                        1.0f
                    ),
                    gradientHeight
                ),
                composer,
                0
            )
            // This strip is bottomSpacing tall and filled with the tile's background colour using
            // the y1.t0_2.a shape.
            aw.l_2.e(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.g_2.f(mutableItems3, bottomSpacing),
                    backgroundColor,
                    y1.t0_2.a
                ),
                composer
            )
            composer.J()

            // Column with the title section
            val titleModifier = androidx.compose.foundation.layout.f_2.h(
                boxScopeInstance.g(androidx.compose.foundation.layout.g_2.e(mutableItems3, 1.0f), contentAlignment),
                windowConfig.contentHorizontalPadding(),
                0.0f,
                windowConfig.contentHorizontalPadding(),
                windowConfig.contentBottomPadding(),
                2
            )
            val titlePolicy = r0.p_2.a(r0.d_2.c, r1.b_2.a_2.m, composer, 0)
            val titleKeyHash = composer.E()
            val titleLocalMap = composer.z()
            val modifier5 = androidx.compose.ui.e_2.c(titleModifier, composer)
            if (composer.v() !is f1.d_2<*>) {
                ac.o_2.n()
                throw KotlinNothingValueException()
            }
            composer.s()
            if (composer.m()) {
                composer.u(factory)
            } else {
                composer.B()
            }
            aw.l_2.y(composer, titlePolicy, setMeasurePolicy)
            aw.l_2.y(composer, titleLocalMap, setLocals)
            if (composer.m() || composer.f() != titleKeyHash) {
                android.support.v4.media.a_2.i(titleKeyHash, composer, titleKeyHash, setKeyHash)
            }
            aw.l_2.y(composer, modifier5, setModifier)
            // Locale.ROOT keeps the upper-casing the same on every device, so locale rules such as
            // Turkish dotted i do not change the label.
            val locale = Locale.ROOT
            val label = tile.label
            val upperLabel = label.uppercase(locale)
            // TitledSection gets the upper-cased label, title, subtitle and action, with no values
            // in the null slots, plus windowConfig so the text follows the same breakpoint.
            TitledSection(
                upperLabel,
                tile.title,
                null,
                tile.subtitle,
                tile.action,
                null,
                null,
                windowConfig,
                true,
                true,
                false,
                false,
                false,
                composer,
                907542912,
                0,
                7200
            )
            // These two J calls pair with the title column and its enclosing box; the earlier ones
            // followed the image column and the overlay column.
            composer.J()
            composer.J()
        } else {
            composer.x()
        }
    }
}
