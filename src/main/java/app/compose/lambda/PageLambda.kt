/*
 * Packs seven different callbacks into one function type. The integer given at construction picks
 * the branch, and the single argument is cast to the type that branch needs. A mismatched argument
 * throws ClassCastException at the cast. The branches fill a lazy list with eight placeholder
 * items, pass a JsonBuilder to a call, map a page query result, set a layer's compositing
 * strategy, set a semantics property, or register a repository in a Koin module.
 */
package app.compose.lambda

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.repository.ActionsRepository
import app.mapper.ComponentsMapper
import app.queries.DynamicPageComponentsQuery
import app.ui.placeholder.PlaceholderLambdas
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.module.Module

class PageLambda(private val it: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Any value other than 0 to 5, negatives included, falls to the else branch and expects a
        // Module.
        when (it) {
            0 -> {
                val scope = p1 as LazyListScope
                // All eight items share one content lambda and get no keys, so the list identifies
                // them by position.
                repeat(8) {
                    scope.item(content = ShimmerLambdas.rowItem)
                }
                return Unit
            }
            1 -> return com.lorrefen.mobile_core.network.a(p1 as JsonBuilder)
            2 -> {
                val data = p1 as DynamicPageComponentsQuery.Data
                // A null page, onIPage or paginatedComponents makes the result null without
                // mapping; run passes the non-null components in as this.
                return data.page?.onIPage?.paginatedComponents?.run {
                    ComponentsMapper.toDynamicPageComponents(this)
                }
            }
            3 -> {
                val scope = p1 as LazyListScope
                repeat(8) {
                    scope.item(content = PlaceholderLambdas.rowItem)
                }
                return Unit
            }
            4 -> {
                p1 as GraphicsLayerScope
                // Offscreen renders the layer into a separate buffer before it is drawn.
                p1.compositingStrategy = CompositingStrategy.Offscreen
                return Unit
            }
            5 -> {
                p1 as SemanticsPropertyReceiver
                p1[x2.t_2.i_4] = Unit
                return Unit
            }
            else -> {
                p1 as Module
                // single registers one shared ActionsRepository, created on first request, with
                // its constructor argument resolved by get().
                p1.single<ActionsRepository> { ActionsRepository(get()) }
                return Unit
            }
        }
    }
}
