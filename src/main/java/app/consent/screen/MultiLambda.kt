/*
 * Applies one argument together with a stored receiver, picking the branch from the integer kind
 * fixed at construction. Branches store a modal state, forward consents, fill in a builder, run
 * stored callbacks, or build a list key. Casts are unchecked, so a receiver or argument of the
 * wrong type for its kind throws ClassCastException.
 */
package app.consent.screen

import app.button.PillConfig
import app.dynamicpage.TextItemContent
import app.compose.screens.ContentItem
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import com.lorrefen.cmplibrary.SpConsentLibImpl
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import listing.ListSettings

class MultiLambda(val receiver: Any?, val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?): Any? =
        when (kind) {
            0 ->
                run {
                    val disposition = receiver as OnePlayerModalDriverImpl
                    val next = a as OnePlayerModalState
                    // Kind 0 writes the new modal state onto the driver and always returns true.
                    disposition.currentState.value = next
                    true
                }
            1 -> SpConsentLibImpl.e(receiver as SpConsentLibImpl, a as SPConsents?)
            2 ->
                run {
                    val validator = a as kt.p_2
                    validator.c = (receiver as et.g_2).g
                    validator.a.add(kt.f_2(2, null))
                    Unit
                }
            3 ->
                run {
                    val content = TextItemContent(receiver as DynamicPageComponent)
                    s0.z.d(a as s0.z, null, n1.a_2(73778863, true, content), 3)
                    Unit
                }
            // A null accessibilityLabel is passed on as an empty string.
            4 -> x2.w_2.f(a as x2.a0_2, (receiver as PillConfig).accessibilityLabel.orEmpty())
            5 ->
                run {
                    val builder = a as uw.a_2
                    uw.a_2.a(builder, "type", ww.f2_2.b)
                    val serializer = receiver as sw.f_2
                    // The value entry's name wraps the text from serializer.a.b(), so a name Shape
                    // gives kotlinx.serialization.Sealed<Shape>.
                    uw.a_2.a(
                        builder,
                        "value",
                        uw.h_2.c(
                            "kotlinx.serialization.Sealed<" + serializer.a.b() + ">",
                            uw.i_2.a_2.a,
                            emptyArray<uw.e_2>(),
                            LambdaGroup(serializer, 3),
                        ),
                    )
                    builder.b = serializer.b
                    Unit
                }
            6 -> x2.w_2.f(a as x2.a0_2, receiver as String)
            7 -> (receiver as () -> Any?).invoke()
            8 ->
                run {
                    val value = a as String
                    (receiver as ((String) -> Any?)?)?.invoke(value)
                    Unit
                }
            else -> "${(receiver as ListSettings).title}-${(a as ContentItem).objectId}"
        }
}
