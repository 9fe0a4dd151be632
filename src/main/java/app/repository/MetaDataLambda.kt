/*
 * Kind-selected lambdas. Kind 0 maps a player metadata query result to OnePlayerMetaData, and kind
 * 2 registers the page repository and view model in Koin. Kind 1 and any other kind set a
 * semantics content description to an empty string.
 */
package app.repository

import app.mapper.toMetaData
import app.mapper.OnePlayerMappers.toOnePlayerBrand
import app.page.PageViewModel
import app.queries.OnePlayerMetaDataQuery
import be.zaltator.vrtnu.data.models.OnePlayerMetaData
import org.koin.core.module.Module
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class MetaDataLambda(private val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    return when(kind) {
    0 -> { with(p1 as OnePlayerMetaDataQuery.Data) {
        // Returns null when the page is missing, or when no page variant carries player metadata
        // or an id.
        with(page?:return null) {
            // The variants are tried in a fixed order: episode, audio livestream, livestream,
            // radio episode, then podcast episode. The id lookup uses the same order.
            val player=onEpisodePage?.player?.mediaPlayerMetadata?:onAudioLivestreamPage?.player?.mediaPlayerMetadata
            ?: onLivestreamPage?.player?.mediaPlayerMetadata?:onRadioEpisodePage?.player?.mediaPlayerMetadata
            ?: onPodcastEpisodePage?.player?.mediaPlayerMetadata?:return null
            val id=onEpisodePage?.id?:onAudioLivestreamPage?.id
            ?: onLivestreamPage?.id?:onRadioEpisodePage?.id?: onPodcastEpisodePage?.id?:return null

            OnePlayerMetaData(id,player.title ?: "", player.subtitle, player.image?.templateUrl,
                player.secondaryMeta?.map { it.metaData.toMetaData() },
                player.primaryMeta?.map { it.metaData.toMetaData() },player.mediaPlayerBrand.toOnePlayerBrand(null),
                player.maxAge?.let { System.currentTimeMillis() + it * 1000 })
        }
    } }
    1 -> { (p1 as SemanticsPropertyReceiver).contentDescription = ""
        Unit }
    2 -> { val module=p1 as Module
        module.single { PageRepository(get()) }
        module.factory { PageViewModel(get()) }
        Unit }
    else -> { (p1 as SemanticsPropertyReceiver).contentDescription = ""
        Unit }
    }
  }
}
