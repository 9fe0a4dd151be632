package app.graphql

/*
 * One thing, several names (GraphQL part gql1): the names some adapters use for the fragment data
 * classes of this package, and the `typename` the adapters read where the classes hold `__typename`.
 */

/** The dynamicPageComponentsWithNestedContainerNavigation fragment (ContentItemAdapter2 reads it). */
typealias DynamicPageComponents3 = DynamicPageComponentsWithNestedContainerNavigation

/** The dynamicPageComponentsWithoutContainerNavigation fragment (ContentUnionAdapter reads it). */
typealias DynamicPageComponents4 = DynamicPageComponentsWithoutContainerNavigation

val DynamicPageComponentsWithNestedContainerNavigation.typename: String get() = __typename
val DynamicPageComponentsWithoutContainerNavigation.typename: String get() = __typename
val ContainerNavigationNested.Item.typename: String get() = __typename
val ContainerNavigationNested.Component.typename: String get() = __typename
val ActionButton.Icon2.typename: String get() = __typename
val ActionButton.Action2.typename: String get() = __typename
val EpgStandaloneTile.Tile2.typename: String get() = __typename
val SearchComponents.typename: String get() = __typename
val EpisodeTile.TrackingData.typename: String get() = __typename
