/*
 * Packs four unrelated callbacks into one Function1 object, picking the body by the kind given at
 * construction and casting both the invoke argument and the stored payload to the types that
 * branch expects. Kind 0 runs a nullable semantics block, kind 1 adds one lazy-list item, kind 2
 * sets a content description, and any other kind registers a Koin factory. A kind paired with the
 * wrong target or payload type fails its cast when invoked.
 */
package app.brush

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import be.zaltator.vrtnu.app.ui.main.MainApplication
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import app.compose.screens.UiItem
import app.dynamicpage.MediaInfoItemContent
import app.ui.downloads.DownloadsViewModel
import org.koin.core.module.Module

internal class ContentLambda(
    private val kind: Int,
    private val payload: Any?
) : Function1<Any?, Unit> {
    override fun invoke(target: Any?) {
        when (kind) {
            0 -> {
                val scope = target as SemanticsPropertyReceiver
                // A null payload skips the block, but the target is cast first, so a wrong target
                // type still throws.
                @Suppress("UNCHECKED_CAST")
                val block = payload as (SemanticsPropertyReceiver.() -> Unit)?
                block?.invoke(scope)
            }
            1 -> {
                val scope = target as LazyListScope
                val component = payload as DynamicPageComponent
                with(scope) {
                    item {
                        MediaInfoItemContent(item = component)
                    }
                }
            }
            2 -> {
                val scope = target as SemanticsPropertyReceiver
                val episode = payload as UiItem.AudioEpisode
                scope.contentDescription = episode.selectionLabel()
            }
            else -> {
                val module = target as Module
                val application = payload as MainApplication
                // Each resolution builds a new DownloadsViewModel; get() resolves the download
                // manager and configuration factory from the Koin graph, while the application is
                // the one captured in payload.
                module.factory {
                    DownloadsViewModel(
                        application = application,
                        downloadManager = get(),
                        configurationFactory = get()
                    )
                }
            }
        }
    }
}
