/*
 * Defines a GraphQL query with no variables that fetches the app's startup configuration: an
 * update flag, launch screen images, an optional startup notification, disabled features and zone
 * path patterns. The nested data classes mirror the selection set written in document(). adapter()
 * hands parsing of the response to ConfigWrapperAdapter, and rootField() builds the field tree
 * from AppConfigSelections. Because there are no variables, no values are written when variables
 * are serialized, and every instance counts as equal.
 */
package app.queries

import com.apollographql.apollo.api.*
import app.graphql.EbaTrackingData
import app.graphql.selections.AppConfigSelections
import app.graphql.adapter.ConfigWrapperAdapter
import app.components.ComponentType
import app.components.NotificationType
import app.components.QueryDefinition
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.Query as o0_2
import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

class ConfigQuery : o0_2<ConfigQuery.Data> {
    /**
     * The response root, where config is nullable, so callers must handle a missing config before
     * reading any settings.
     */
    data class Data(
        val config: Config?
    ) : o0_2.Data

    data class Config(
        val mustUpdate: Boolean?,
        val launchScreen: LaunchScreen,
        val startupNotification: StartupNotification?,
        val disabledFeatures: List<String>,
        val zoneRoutes: ZoneRoutes
    )

    data class LaunchScreen(
        val kidsZoneImageUrls: List<String>
    )

    /**
     * expires is typed Any? because the type gives no Kotlin type for it, so callers must cast or
     * inspect it themselves.
     */
    data class StartupNotification(
        val trackingData: TrackingData?,
        val actionItems: List<ActionItem>,
        val componentType: ComponentType,
        val expires: Any?,
        val notificationType: NotificationType,
        val objectId: String,
        val text: String,
        val title: String?
    )

    /**
     * TrackingData and ActionItem each pair __typename with the data of a named fragment
     * (ebaTrackingData, actionItem), matching the spreads in document().
     */
    data class TrackingData(
        val __typename: String,
        val ebaTrackingData: EbaTrackingData
    )

    data class ActionItem(
        val __typename: String,
        val actionItem: app.graphql.ActionItem2
    )

    /**
     * Both paths are plain strings that callers compile as regular expressions; the type does no
     * checking of them.
     */
    data class ZoneRoutes(
        val ketnetJuniorZonePathRegex: String,
        val ketnetSeniorZonePathRegex: String
    )

    override fun name(): String = "Config"

    /**
     * Returns a fixed identifier for the operation; it must change together with document()
     * whenever the query text changes.
     */
    override fun id(): String = "6d807892cf9af418e7eeaed2ddf9d58871402235eba5ad4b98090e3071730e18"

    /**
     * The nested data classes cover only the top-level query; the fragments after it are selected
     * only through the TrackingData and ActionItem fields.
     */
    override fun document(): String = "query Config { config { mustUpdate launchScreen { kidsZoneImageUrls } startupNotification { trackingData { __typename ...ebaTrackingData } actionItems { __typename ...actionItem } componentType expires notificationType objectId text title } disabledFeatures zoneRoutes { ketnetJuniorZonePathRegex ketnetSeniorZonePathRegex } } }  fragment ebaTrackingData on PageTrackingData { data perTrigger { data trigger template { id template } } }  fragment icon on Icon { position activeValue { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } value { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue { srcSet { src } } } }  fragment linkAction on LinkAction { link internalTarget externalTarget linkTokens { placeholder value } displayLink passUserIdentity zone { preferredZone isExclusive } }  fragment searchAction on SearchAction { facets { name values } q navigationType }  fragment action on Action { __typename ... on FavoriteAction { id favorite title programUrl } ... on ReceiveNotificationsAction { id title receiveNotifications programUrl } ... on ShareAction { title dialogTitle url message } ... on FinishAction { id } ... on NoAction { __typename } ... on ListDeleteAction { id listName } ... on PageRefreshAction { reason __typename } ... on ClientDrivenAction { clientDrivenActionType } ...linkAction ...searchAction }  fragment actionItem on ActionItem { objectId title mode accessibilityLabel active icons { __typename ...icon } action { __typename ...action } themeOverride }"

    /**
     * Calls compiledField with QueryDefinition.listIdArg as the receiver, passing the name "data",
     * no arguments and no conditions, plus the configQueryFields selections.
     */
    override fun rootField(): CompiledField =
        QueryDefinition.listIdArg.run {
            o_2("data", QueryDefinition.objectType, null, emptyList(), emptyList(), AppConfigSelections.configQueryFields)
        }

    /**
     * Left empty because the query declares no variables.
     */
    override fun serializeVariables(writer: g_2, customScalarAdapters: w_2, withDefaultValues: Boolean) {
    }

    override fun adapter(): i0_2<Data> = i0_2(ConfigWrapperAdapter, false)

    /**
     * Equality depends only on the class, which holds because the query has no variables; hashCode
     * uses the class hash so equal queries get the same hash.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == ConfigQuery::class

    override fun hashCode(): Int = ConfigQuery::class.hashCode()
}
