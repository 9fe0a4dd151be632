/*
 * Fetches one page by its id over GraphQL and gives back the player, menu and identifying data for
 * whichever of six page kinds the server returns. The nested data classes mirror the selection
 * tree in document(). Page2 carries the concrete __typename and one nullable field per inline
 * fragment. The client sends the query name, id and text, and serializeVariables writes the single
 * id variable. rootField supplies the selection tree, and the adapter from adapter() turns the
 * JSON response into Data. Equality and hashing depend on the id alone.
 */
package app.queries

import com.apollographql.apollo.api.*
import app.graphql.adapter.PageWrapperAdapter4
import app.components.QueryDefinition
import app.graphql.MediaPlayerData
import app.graphql.OnePlayerMenu2
import app.graphql.VodPlaylist
import app.queries.selections.OnePlayerDataQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * id is sent as the $id variable, which the document declares as a required ID, so it must not be
 * null.
 */
class OnePlayerDataQuery(
    val id: String,
) : Query<OnePlayerDataQuery.Data> {

    /**
     * page is null when the server returns no page for the given id.
     */
    data class Data(
        val page: Page2?,
    ) : Query.Data

    /**
     * Each on* field corresponds to one "... on X" inline fragment in document(), so a page whose
     * type matches none of the six has only __typename to inspect.
     */
    data class Page2(
        val __typename: String,
        val onPodcastEpisodePage: OnPodcastEpisodePage?,
        val onRadioEpisodePage: OnRadioEpisodePage?,
        val onRadioFragmentPage: OnRadioFragmentPage?,
        val onLivestreamPage: OnLivestreamPage?,
        val onEpisodePage: OnEpisodePage?,
        val onAudioLivestreamPage: OnAudioLivestreamPage?,
    )

    data class OnPodcastEpisodePage(
        val id: String,
        val brand: String?,
        val player: Player?,
        val podcastEpisode: PodcastEpisode?,
        val menu: Menu?,
    )

    /**
     * mediaPlayer holds the fields selected by the mediaPlayer fragment, including modes, images,
     * metadata, progress and brand logos.
     */
    data class Player(
        val __typename: String,
        val mediaPlayer: MediaPlayerData,
    )

    data class PodcastEpisode(
        val id: String,
    )

    /**
     * onePlayerMenu holds the fields selected by the onePlayerMenu fragment: the object id, the
     * title and the navigation items with their actions and icons.
     */
    data class Menu(
        val __typename: String,
        val onePlayerMenu: OnePlayerMenu2,
    )

    data class OnRadioEpisodePage(
        val id: String,
        val brand: String?,
        val player: Player1?,
        val radioEpisode: RadioEpisode?,
        val menu: Menu1?,
    )

    data class Player1(
        val __typename: String,
        val mediaPlayer: MediaPlayerData,
    )

    data class RadioEpisode(
        val id: String,
    )

    data class Menu1(
        val __typename: String,
        val onePlayerMenu: OnePlayerMenu2,
    )

    data class OnRadioFragmentPage(
        val id: String,
        val brand: String?,
        val player: Player2?,
        val menu: Menu2?,
    )

    data class Player2(
        val __typename: String,
        val mediaPlayer: MediaPlayerData,
    )

    data class Menu2(
        val __typename: String,
        val onePlayerMenu: OnePlayerMenu2,
    )

    /**
     * Unlike the episode pages, this page also selects a non-null linkTemplate.
     */
    data class OnLivestreamPage(
        val id: String,
        val brand: String?,
        val linkTemplate: String,
        val player: Player3?,
        val livestream: Livestream?,
        val menu: Menu3?,
    )

    data class Player3(
        val __typename: String,
        val mediaPlayer: MediaPlayerData,
    )

    data class Livestream(
        val id: String,
    )

    data class Menu3(
        val __typename: String,
        val onePlayerMenu: OnePlayerMenu2,
    )

    data class OnEpisodePage(
        val id: String,
        val brand: String?,
        val player: Player4?,
        val episode: Episode?,
        val menu: Menu4?,
    )

    /**
     * This is the only player type that also spreads the vodPlaylist fragment. That fragment
     * selects autoplay and at most one next tile, because it uses paginatedItems(first: 1).
     */
    data class Player4(
        val __typename: String,
        val mediaPlayer: MediaPlayerData,
        val vodPlaylist: VodPlaylist,
    )

    /**
     * whatsonId and onTimeRaw stay as the raw nullable strings from the response; nothing in this
     * class parses them.
     */
    data class Episode(
        val id: String,
        val whatsonId: String?,
        val onTimeRaw: String?,
    )

    data class Menu4(
        val __typename: String,
        val onePlayerMenu: OnePlayerMenu2,
    )

    data class OnAudioLivestreamPage(
        val id: String,
        val brand: String?,
        val title: String?,
        val linkTemplate: String,
        val player: Player5?,
        val livestream: Livestream1?,
        val menu: Menu5?,
    )

    /**
     * listenAction is selected only for audio livestream players, and it is nullable even when the
     * player is present.
     */
    data class Player5(
        val __typename: String,
        val listenAction: ListenAction?,
        val mediaPlayer: MediaPlayerData,
    )

    /**
     * onLiveListenAction is filled only when the action is a LiveListenAction, because channelCode
     * comes from an inline fragment on that type.
     */
    data class ListenAction(
        val __typename: String,
        val onLiveListenAction: OnLiveListenAction?,
    )

    data class OnLiveListenAction(
        val channelCode: Int,
    )

    data class Livestream1(
        val id: String,
    )

    data class Menu5(
        val __typename: String,
        val onePlayerMenu: OnePlayerMenu2,
    )

    /**
     * This must equal the operation name written after "query" in document().
     */
    override fun name(): String = "OnePlayerData"

    /**
     * This fixed string is returned as the operation id, which the client can send in place of the
     * full text. It is a literal, so editing document() leaves it unchanged.
     */
    override fun id(): String = "73e5f95e09639f31fda852297d87d7bce153da5bd4605817bd1af7c8b943e0fa"

    /**
     * The text defines every fragment spread reachable from the query, including fragments used
     * only inside other fragments, such as action inside onePlayerMenuItem. Removing a definition
     * that a spread still names makes the document invalid.
     */
    override fun document(): String = "query OnePlayerData(\$id: ID!) { page(id: \$id) { __typename ... on PodcastEpisodePage { id brand player { __typename ...mediaPlayer } podcastEpisode { id } menu { __typename ...onePlayerMenu } } ... on RadioEpisodePage { id brand player { __typename ...mediaPlayer } radioEpisode { id } menu { __typename ...onePlayerMenu } } ... on RadioFragmentPage { id brand player { __typename ...mediaPlayer } menu { __typename ...onePlayerMenu } } ... on LivestreamPage { id brand linkTemplate player { __typename ...mediaPlayer } livestream { id } menu { __typename ...onePlayerMenu } } ... on EpisodePage { id brand player { __typename ...mediaPlayer ...vodPlaylist } episode { id whatsonId onTimeRaw } menu { __typename ...onePlayerMenu } } ... on AudioLivestreamPage { id brand title linkTemplate player { __typename listenAction { __typename ... on LiveListenAction { channelCode } } ...mediaPlayer } livestream { id } menu { __typename ...onePlayerMenu } } } }  fragment ebaTrackingData on PageTrackingData { data perTrigger { data trigger template { id template } } }  fragment cimMediaTrackingData on CimMediaTrackingData { channelNameOverride mediaReferenceOverride titleOverride }  fragment metaData on MetaDataItem { longValue shortValue type value }  fragment progress on Progress { progressInSeconds durationInSeconds completed }  fragment mediaPlayerBrand on MediaPlayer { brandsLogos { brand brandTitle logos { primary colorOnColor } } }  fragment mediaPlayer on MediaPlayer { __typename maxAge title subtitle modes { __typename active label streamId adsUrl mediaTrackingData { __typename ...ebaTrackingData } cimMediaTrackingData { __typename ...cimMediaTrackingData } token { placeholder value } } image { templateUrl } classification { iconName description } primaryMeta { __typename ...metaData } secondaryMeta { __typename ...metaData } progress { __typename ...progress } ...mediaPlayerBrand }  fragment linkAction on LinkAction { link internalTarget externalTarget linkTokens { placeholder value } displayLink passUserIdentity zone { preferredZone isExclusive } }  fragment searchAction on SearchAction { facets { name values } q navigationType }  fragment action on Action { __typename ... on FavoriteAction { id favorite title programUrl } ... on ReceiveNotificationsAction { id title receiveNotifications programUrl } ... on ShareAction { title dialogTitle url message } ... on FinishAction { id } ... on NoAction { __typename } ... on ListDeleteAction { id listName } ... on PageRefreshAction { reason __typename } ... on ClientDrivenAction { clientDrivenActionType } ...linkAction ...searchAction }  fragment icon on Icon { position activeValue { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } value { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } }  fragment onePlayerMenuItem on ContainerNavigationItem { id title active shouldOpen componentId action { __typename ...action } icons { __typename ...icon } }  fragment onePlayerMenu on ContainerNavigation { objectId title items { __typename ...onePlayerMenuItem } }  fragment vodPlaylist on MediaPlayer { playlist { autoPlay next { __typename ... on PaginatedTileList { paginatedItems(first: 1) { edges { node { __typename ... on EpisodeTile { watchAction { streamId videoUrl avodUrl cimMediaTrackingData { __typename ...cimMediaTrackingData } trackingData { __typename ...ebaTrackingData } } } } } } } } } }"

    /**
     * The root is named "data" and takes its selections from OnePlayerDataQuerySelections.__root.
     * Those selections need to describe the same fields as document().
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryDefinition.objectType
    )
        .selections(selections = OnePlayerDataQuerySelections.__root)
        .build()

    /**
     * Only id is compared. Two instances built with the same page id are equal, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnePlayerDataQuery) return false
        if (id != other.id) return false
        return true
    }

    /**
     * Hashing only id keeps this consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String = "OnePlayerDataQuery(id=$id)"

    /**
     * Only the "id" variable is written. withDefaultValues has no effect because the query
     * declares no variables with defaults. The ID is written through StringAdapter, so it goes out
     * as a JSON string.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    /**
     * PageWrapperAdapter4 reads the response into Data. obj() wraps it as an adapter for a JSON
     * object.
     */
    override fun adapter(): Adapter<Data> = PageWrapperAdapter4.obj()

}
