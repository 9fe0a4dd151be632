package app.repository

import app.apollo.ApolloClientProvider
import app.components.CarInput
import app.components.CarItemContentType2
import app.mappers.mapBody
import app.mappers.toApiResponse
import app.queries.CarQuery
import app.queries.CarSearchQuery
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.CarAnalytics
import be.zaltator.vrtnu.data.models.CarAudioType
import be.zaltator.vrtnu.data.models.CarItem
import be.zaltator.vrtnu.data.models.CarItemContentType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import app.graphql.CarItem as CarItemFragment

/**
 * The Android Auto library: the children of a browsable item (Car) and voice search (CarSearch),
 * read with the public client and mapped to the app's [CarItem].
 */
class CarRepository(private val api: ApolloClientProvider) {

    /**
     * The children of the item [id] of content type [type]. An item that carries a sub list is a
     * group: its entries come in its place, each with the group's title as group title.
     */
    suspend fun getItemChildren(id: String?, type: CarItemContentType?): ApiResponse<List<CarItem>> =
        api.getPublicClient()
            .query(
                CarQuery(
                    CarInput(
                        id = Optional.presentIfNotNull(id),
                        contentType = Optional.presentIfNotNull(type?.toContentType2()),
                    )
                )
            )
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .execute()
            .toApiResponse()
            .mapBody { data ->
                data.car?.items.orEmpty().filterNotNull().flatMap { item ->
                    val subList = item.subList
                    if (subList.isNullOrEmpty()) {
                        listOf(item.carItem.toCarItem(groupTitle = null))
                    } else {
                        subList.map { it.carItem.toCarItem(groupTitle = item.carItem.title) }
                    }
                }
            }

    /**
     * The one item that best answers the spoken [query], or a null body when nothing matches.
     */
    suspend fun search(query: String): ApiResponse<CarItem?> =
        api.getPublicClient()
            .query(CarSearchQuery(query))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .execute()
            .toApiResponse()
            .mapBody { data -> data.carSearch?.carItem?.toCarItem(groupTitle = null) }

    private fun CarItemContentType.toContentType2(): CarItemContentType2 = when (this) {
        CarItemContentType.ListPredefined -> CarItemContentType2.LIST_PREDEFINED
        CarItemContentType.ListProgram -> CarItemContentType2.LIST_PROGRAM
        CarItemContentType.Sublist -> CarItemContentType2.SUBLIST
        CarItemContentType.PlayableItem -> CarItemContentType2.PLAYABLE_ITEM
    }

    private fun CarItemFragment.toCarItem(groupTitle: String?): CarItem = CarItem(
        id = id,
        analytics = analytics?.let { analytics ->
            CarAnalytics(
                context = analytics.context.orEmpty()
                    .mapNotNull { entry -> entry.key?.let { key -> entry.value?.let { key to it } } }
                    .toMap(),
                title = analytics.title,
            )
        },
        audioType = when (audioType?.rawValue) {
            "PODCAST" -> CarAudioType.Podcast
            "LIVERADIO" -> CarAudioType.LiveRadio
            "VOICECLIP" -> CarAudioType.VoiceClip
            else -> null
        },
        imageUrl = imageUrl,
        mediaUri = mediaUri,
        subtitle = subtitle,
        title = title,
        imageIcon = imageIcon,
        contentType = CarItemContentType.parse(contentType?.rawValue),
        channelCode = channelCode,
        groupTitle = groupTitle,
        pageId = action?.onPodcastEpisodeListenAction?.podcastEpisodeLink
            ?: action?.onLiveListenAction?.livestreamPageLink
            ?: action?.onRadioEpisodeListenAction?.pageLink,
    )
}
