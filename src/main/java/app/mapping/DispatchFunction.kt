/*
 * Builds player-screen data from a query result, or applies Compose semantics properties, in one
 * function object whose integer kind picks the body run by invoke. Kind 2 takes the query result's
 * page and maps each page variant present (video livestream, audio livestream, radio episode,
 * radio fragment, podcast episode, video episode) into a OnePlayerData with shared helpers:
 * OnePlayerMappers for brand, classification, menu and player modes, MetaDataMapper for metadata
 * and ProgressMapper for progress. It then returns the first non-null result in that fixed order.
 * Kind 3 and every other kind only set fields on a semantics receiver and return Unit. No state is
 * shared between calls apart from the immutable kind, so one instance can be reused.
 */
package app.mapping

import app.consent.screen.ContentMapper
import app.main2.AuthDependencyFactory
import app.main2.MainDependencyFactory
import app.main2.PreferencesDefinitions
import app.main2.TokenDefinitions
import app.mapper.MetaDataMapper
import app.mapper.OnePlayerMappers
import app.mapper.ProgressMapper
import app.mapper.TokenResolver
import app.mapper.toEbaTriggers
import app.mapper.toTrackingDataCim
import app.ordering.ListOrdering
import app.queries.OnePlayerDataQuery
import app.repository.ClickHandler
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import app.sorting.AudioSorter
import be.zaltator.vrtnu.data.models.OnePlayerContentType
import be.zaltator.vrtnu.data.models.OnePlayerData
import be.zaltator.vrtnu.data.models.OnePlayerPlaylist
import be.zaltator.vrtnu.data.models.OnePlayerPlaylistItem
import be.zaltator.vrtnu.data.models.PlayerMode

// Shared function object; [kind] selects which body runs.
class DispatchFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * Each kind casts its argument without checking it, so passing the wrong type for a kind
     * throws ClassCastException rather than returning null. Any kind other than 2 and 3, negatives
     * included, falls through to the last branch. (Kinds 0, 1 and 4 were library lambdas merged into
     * this holder: Ktor's internal CaseInsensitiveMap entry and the network SDK's timeout plugin
     * hooks; nothing builds them and they cannot be reached from app code, so they are left out.)
     */
    override fun invoke(it: Any?): Any? {
        // The result type is Any? because the class implements Function1<Any?, Any?>; kind 2
        // yields OnePlayerData or null, and the semantics kinds yield Unit.
        return when (kind) {
            2 -> {
                val data = it as OnePlayerDataQuery.Data

                // A null page makes the whole call return null without touching any page variant.
                data.page?.let { page ->
                    val livestreamVideo = page.onLivestreamPage?.let { livestream ->
                        val mediaPlayer = livestream.player?.mediaPlayer


                        // The brand is mapped only when the player supplies one, and it is paired
                        // with the livestream's own brand rather than a key from the player.
                        val mediaPlayerBrand = mediaPlayer?.mediaPlayerBrand?.let {
                            OnePlayerMappers.toOnePlayerBrand(it, livestream.brand)
                        }

                        // Arguments are positional, so their order must match the OnePlayerData
                        // constructor. Livestreams get no playlist, the title falls back to an
                        // empty string, classification falls back to an empty list, and secondary
                        // and primary metadata stay null when the player omits them.
                        OnePlayerData(
                            livestream.id,
                            mediaPlayer?.title ?: "",
                            mediaPlayer?.subtitle,
                            mediaPlayer?.image?.templateUrl,


                            mediaPlayer?.classification?.map {
                                // Each classification entry from the player is converted one to
                                // one; the list keeps the player's order.
                                OnePlayerMappers.toOnePlayerClassification(it)
                            } ?: emptyList(),
                            mediaPlayer?.secondaryMeta?.map { MetaDataMapper.toMetaData(it.metaData) },
                            mediaPlayer?.primaryMeta?.map { MetaDataMapper.toMetaData(it.metaData) },
                            OnePlayerMappers.toOnePlayerMenu(livestream.menu?.onePlayerMenu),

                            playlist = null,
                            mediaPlayerBrand,
                            OnePlayerMappers.toPlayerModes(
                                mediaPlayer?.modes,
                                TokenResolver(livestream),
                                DispatchLambda(3),
                                null
                            ),

                            mediaPlayer?.maxAge?.let { System.currentTimeMillis() + (it * 1000) },

                            mediaPlayer?.progress?.progress?.let { progress ->
                                ProgressMapper.toProgress(progress)
                            },

                            OnePlayerContentType.VideoLivestream
                        )
                    }

                    // This variant differs from the video livestream only in its toPlayerModes
                    // inputs: it passes the channel code from the live listen action as the fourth
                    // argument, where every other variant passes null.
                    val audioLivestream = page.onAudioLivestreamPage?.let { livestream ->
                        val mediaPlayer = livestream.player?.mediaPlayer

                        // As with the video livestream, a brand is produced only when the player
                        // supplies one, paired with this page's own brand.
                        val mediaPlayerBrand = mediaPlayer?.mediaPlayerBrand?.let {
                            OnePlayerMappers.toOnePlayerBrand(it, livestream.brand)
                        }

                        // Mapped with the same field defaults as the video livestream, but tagged
                        // AudioLivestream.
                        OnePlayerData(
                            livestream.id,
                            mediaPlayer?.title ?: "",
                            mediaPlayer?.subtitle,
                            mediaPlayer?.image?.templateUrl,


                            mediaPlayer?.classification?.map {
                                // Classification mapping is identical across all six variants; a
                                // change here usually has to be repeated in each branch.
                                OnePlayerMappers.toOnePlayerClassification(it)
                            } ?: emptyList(),
                            mediaPlayer?.secondaryMeta?.map { MetaDataMapper.toMetaData(it.metaData) },
                            mediaPlayer?.primaryMeta?.map { MetaDataMapper.toMetaData(it.metaData) },
                            OnePlayerMappers.toOnePlayerMenu(livestream.menu?.onePlayerMenu),

                            playlist = null,
                            mediaPlayerBrand,
                            OnePlayerMappers.toPlayerModes(
                                mediaPlayer?.modes,
                                TokenDefinitions(livestream, 1),
                                AudioSorter(5),
                                livestream.player?.listenAction?.onLiveListenAction?.channelCode
                            ),
                            mediaPlayer?.maxAge?.let { System.currentTimeMillis() + (it * 1000) },
                            mediaPlayer?.progress?.progress?.let { ProgressMapper.toProgress(it) },
                            OnePlayerContentType.AudioLivestream
                        )
                    }

                    // Radio episodes are the only variant whose content type depends on the mapped
                    // modes, so the modes are computed before the OnePlayerData is built.
                    val episode = page.onRadioEpisodePage?.let { episode ->
                        val mediaPlayer = episode.player?.mediaPlayer

                        // The resulting list is used twice: once to choose the content type and
                        // once as the modes field, so both always agree.
                        val modes = OnePlayerMappers.toPlayerModes(
                            mediaPlayer?.modes,
                            TokenRefreshContinuation(episode, 1),
                            ContentMapper(3),
                            null
                        )
                        // An episode without player modes is treated as a future episode
                        val contentType = if (modes.isEmpty()) {
                            // For example, a radio episode whose player has no modes, or whose
                            // modes all map to nothing, is returned as FutureRadioEpisode.
                            OnePlayerContentType.FutureRadioEpisode
                        } else {
                            OnePlayerContentType.RadioEpisode
                        }

                        // The playlist argument is null here as well; only the video episode
                        // branch builds a playlist.
                        OnePlayerData(
                            episode.id,
                            mediaPlayer?.title ?: "",
                            mediaPlayer?.subtitle,
                            mediaPlayer?.image?.templateUrl,


                            mediaPlayer?.classification?.map {
                                OnePlayerMappers.toOnePlayerClassification(it)
                            } ?: emptyList(),
                            mediaPlayer?.secondaryMeta?.map { MetaDataMapper.toMetaData(it.metaData) },
                            mediaPlayer?.primaryMeta?.map { MetaDataMapper.toMetaData(it.metaData) },
                            OnePlayerMappers.toOnePlayerMenu(episode.menu?.onePlayerMenu),
                            null,

                            mediaPlayer?.mediaPlayerBrand?.let {
                                OnePlayerMappers.toOnePlayerBrand(it, episode.brand)
                            },

                            modes,

                            mediaPlayer?.maxAge?.let { System.currentTimeMillis() + (it * 1000) },

                            mediaPlayer?.progress?.progress?.let { progress ->
                                ProgressMapper.toProgress(progress)
                            },

                            contentType
                        )
                    }
                    // A radio fragment page is mapped with the common defaults and tagged
                    // AudioFragment.
                    val audioFragment = page.onRadioFragmentPage?.let { fragment ->
                        val mediaPlayer = fragment.player?.mediaPlayer
                        val mediaPlayerBrand = mediaPlayer?.mediaPlayerBrand?.let {
                            OnePlayerMappers.toOnePlayerBrand(it, fragment.brand)
                        }
                        // The brand and modes follow the same pattern as the other audio variants,
                        // with no channel code passed.
                        OnePlayerData(
                            fragment.id,
                            mediaPlayer?.title ?: "",

                            mediaPlayer?.subtitle,
                            mediaPlayer?.image?.templateUrl,
                            mediaPlayer?.classification?.map { OnePlayerMappers.toOnePlayerClassification(it) }
                                ?: emptyList(),
                            mediaPlayer?.secondaryMeta?.map { MetaDataMapper.toMetaData(it.metaData) },
                            mediaPlayer?.primaryMeta?.map { MetaDataMapper.toMetaData(it.metaData) },
                            OnePlayerMappers.toOnePlayerMenu(fragment.menu?.onePlayerMenu)
                            ,
                            null,

                            mediaPlayerBrand,
                            OnePlayerMappers.toPlayerModes(
                                mediaPlayer?.modes,
                                AuthDependencyFactory(fragment, 1),
                                ListOrdering(8),
                                null
                            ),

                            mediaPlayer?.maxAge?.let {
                                // maxAge is read as seconds and turned into an absolute expiry in
                                // epoch milliseconds. For example, maxAge 600 read when the clock
                                // shows 1,000,000 ms gives 1,600,000.
                                System.currentTimeMillis() + it * 1_000
                            },
                            mediaPlayer?.progress?.progress?.let {
                                // Progress is mapped only when both the player's progress wrapper
                                // and its inner value are present; otherwise the field stays null.
                                ProgressMapper.toProgress(it)
                            },
                            OnePlayerContentType.AudioFragment
                        )
                    }
                    // A podcast episode page is mapped like a radio fragment but tagged Podcast.
                    val podcastFragment = page.onPodcastEpisodePage?.let { fragment ->
                        val mediaPlayer = fragment.player?.mediaPlayer
                        val mediaPlayerBrand = mediaPlayer?.mediaPlayerBrand?.let {
                            OnePlayerMappers.toOnePlayerBrand(it, fragment.brand)
                        }

                        // Every field except the content type and the toPlayerModes helpers
                        // matches the radio fragment branch.
                        OnePlayerData(
                            fragment.id,
                            mediaPlayer?.title ?: "",
                            mediaPlayer?.subtitle,
                            mediaPlayer?.image?.templateUrl,
                            mediaPlayer?.classification?.map { OnePlayerMappers.toOnePlayerClassification(it) }
                                ?: emptyList(),
                            mediaPlayer?.secondaryMeta?.map { MetaDataMapper.toMetaData(it.metaData) },
                            mediaPlayer?.primaryMeta?.map { MetaDataMapper.toMetaData(it.metaData) },
                            OnePlayerMappers.toOnePlayerMenu(fragment.menu?.onePlayerMenu)
                            ,
                            null,

                            mediaPlayerBrand,
                            OnePlayerMappers.toPlayerModes(
                                mediaPlayer?.modes,
                                MainDependencyFactory(fragment, 2),
                                ClickHandler(5),
                                null
                            ),

                            mediaPlayer?.maxAge?.let {
                                System.currentTimeMillis() + it * 1_000
                            },
                            mediaPlayer?.progress?.progress?.let {
                                ProgressMapper.toProgress(it)
                            },
                            OnePlayerContentType.Podcast
                        )
                    }
                    // The video episode is the last candidate, so it is returned only when none of
                    // the five other page variants is present.
                    val video = page.onEpisodePage?.let { video ->
                        val mediaPlayer = video.player?.mediaPlayer
                        // A missing playlist or a missing autoPlay flag defaults to true, and that
                        // single value is copied into every playlist item built below.
                        val autoPlay = video.player?.vodPlaylist?.playlist?.autoPlay ?: true

                        // This is the only variant that passes a OnePlayerPlaylist. Its item list
                        // is null, not empty, when the next-page edges are absent.
                        OnePlayerData(
                            video.id,
                            mediaPlayer?.title ?: "",
                            mediaPlayer?.subtitle,
                            mediaPlayer?.image?.templateUrl,
                            mediaPlayer?.classification?.map { OnePlayerMappers.toOnePlayerClassification(it) }
                                ?: emptyList(),
                            mediaPlayer?.secondaryMeta?.map { MetaDataMapper.toMetaData(it.metaData) },
                            mediaPlayer?.primaryMeta?.map { MetaDataMapper.toMetaData(it.metaData) },
                            OnePlayerMappers.toOnePlayerMenu(video.menu?.onePlayerMenu)
                            ,
                            OnePlayerPlaylist(
                                null,
                                video.player?.vodPlaylist?.playlist?.next?.onPaginatedTileList?.paginatedItems?.edges?.mapNotNull { edge ->
                                    val watchAction = edge?.node?.onEpisodeTile?.watchAction ?: return@mapNotNull null
                                    // Edges without an episode tile, a watch action or a video URL
                                    // are dropped silently. The video URL doubles as the item's
                                    // page id.
                                    val pageId = watchAction.videoUrl ?: return@mapNotNull null
                                    // Each kept edge becomes a video-on-demand item. A missing
                                    // streamId throws IllegalStateException, which aborts mapping
                                    // of the whole page and propagates out of invoke, rather than
                                    // only skipping that edge.
                                    OnePlayerPlaylistItem.Video(
                                        autoPlay,
                                        PlayerMode(
                                            false,
                                            "",
                                            watchAction.avodUrl,
                                            watchAction.cimMediaTrackingData?.cimMediaTrackingData?.let {
                                                // CIM tracking data is converted only when present,
                                                // and left null otherwise. EBA triggers, by
                                                // contrast, fall back to an empty list.
                                                it.toTrackingDataCim()
                                            },
                                            watchAction.trackingData?.ebaTrackingData?.toEbaTriggers() ?: emptyList(),
                                            pageId,
                                            watchAction.streamId
                                                ?: throw IllegalStateException("WatchAction.streamId is null! Cannot start playback for pageId $pageId"),
                                            null,
                                            PlayerMode.Content.VideoOnDemand
                                        )
                                    )
                                }
                            ),
                            mediaPlayer?.mediaPlayerBrand?.let {
                                // The brand pairing matches the other variants: the player's brand
                                // with the episode page's own brand.
                                OnePlayerMappers.toOnePlayerBrand(it, video.brand)
                            },
                            OnePlayerMappers.toPlayerModes(
                                mediaPlayer?.modes,
                                PreferencesDefinitions(video, 1),
                                ModeMapper(6),
                                null
                            ),
                            mediaPlayer?.maxAge?.let {
                                // This uses the same seconds-to-absolute-milliseconds expiry as
                                // the other branches.
                                System.currentTimeMillis() + it * 1_000
                            },
                            mediaPlayer?.progress?.progress?.let {
                                // This progress mapping is the same as in the other variants.
                                ProgressMapper.toProgress(it)
                            },
                            OnePlayerContentType.VideoEpisode
                        )
                    }
                    // The first page type that is present wins
                    listOfNotNull(
                        livestreamVideo,
                        audioLivestream,
                        episode,
                        audioFragment,
                        podcastFragment,
                        video
                    ).firstOrNull()
                }
            }

            // This branch marks one composable for UI tests.
            3 -> {
                val scope = it as SemanticsScope
                // Enabling testTagsAsResourceId exposes test tags in this subtree as view resource
                // ids, so tools outside Compose, such as UiAutomator, can find the node by its
                // tag.
                scope.testTagsAsResourceId = true
                // The tag string must match whatever test looks it up; renaming it breaks that
                // lookup.
                scope.testTag = "adult_skip_login_button"
                // Unit is returned explicitly because the function's declared result is Any?.
                Unit
            }

            else -> {
                val scope = it as SemanticsScope
                // This sets the content description on the receiver; it writes one fixed value and
                // reads nothing from the receiver.
                scope.contentDescription = ""
                Unit
            }
        }
    }
}
