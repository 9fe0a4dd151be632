/*
 * One Function1 class serves five unrelated lambdas, picked by kind. Each branch casts p1 to the
 * type it expects, so a mismatched argument throws ClassCastException. Any kind above 3 falls
 * through to the navigation-default branch.
 */
package app.repository

import androidx.navigation.NavArgumentBuilder
import app.mapper.ActionItemMapper.toActionItem
import app.paging.ListViewModel
import app.queries.SetReceiveNotificationsActionItemMutation
import app.ui.search.SearchViewModel
import app.welcome.VideoPlayerView
import org.koin.core.module.Module

internal class KoinModuleLambda(private val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    return when(kind) {
      0 -> { val data=p1 as SetReceiveNotificationsActionItemMutation.Data
        data.setReceiveNotificationsActionItem?.actionItem.toActionItem() }
      1 -> { with(p1 as VideoPlayerView) {
                // Detach the surface before releasing the player, then null the field so the view
                // keeps no released player.
                player?.setVideoSurfaceView(null)
                player?.release()
                player=null
            }}
      2 -> { val module=p1 as Module
        module.single { ListRepository(get()) }
        module.factory { ListViewModel(get()) }
        Unit }
      3 -> { val module=p1 as Module
        module.single { SearchRepository(get()) }
        module.factory { SearchViewModel(get()) }
        Unit }
      else -> { (p1 as NavArgumentBuilder).defaultValue = "/vrtmax/"
        Unit }
    }
  }
}
