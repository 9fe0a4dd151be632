/*
 * One class serves several lambdas selected by kind. These map a favorite mutation result, wire
 * the ApiResponse client plugin, register PageDetailViewModel, or return EnterTransition.None.
 * Kinds 2 and 3 do nothing.
 */
package app.repository

import app.mapper.ActionItemMapper.toActionItem
import app.network.ApiResponseHook
import app.network.ApiResponsePlugin
import app.network.ApiResponsePluginConfig
import app.page.PageDetailViewModel
import app.queries.SetFavoriteActionItemMutation
import io.ktor.client.plugins.api.ClientPluginBuilder
import androidx.compose.animation.EnterTransition
import org.koin.core.module.Module

internal class PluginLambda(private val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when(kind) {
    0 -> { val data=p1 as SetFavoriteActionItemMutation.Data
                    data.setFavoriteActionItem?.actionItem.toActionItem() }
    1 -> { val builder=p1 as ClientPluginBuilder<ApiResponsePluginConfig>
                // The callback comes from the plugin config and is passed, together with the
                // builder, into the handler registered on ApiResponseHook.
                val transformNonSuccessBodyCallback=builder.pluginConfig.transformNonSuccessBodyCallback
                builder.on(ApiResponseHook, ApiResponsePlugin.OnHookHandler(null, builder, transformNonSuccessBodyCallback, null))
                Unit }
    2 -> Unit
    3 -> Unit
    4 -> { val module=p1 as Module
        module.factory { PageDetailViewModel(get()) }
        Unit }
    else -> EnterTransition.None
  }
}
