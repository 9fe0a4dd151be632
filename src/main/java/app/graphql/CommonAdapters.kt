package app.graphql

/*
 * The trackingData adapters read and write the shared ebaTrackingData fragment through
 * CommonAdapters.readData / writeData: those are DataPerTriggerAdapter's members.
 */
typealias CommonAdapters = DataPerTriggerAdapter

/* The action item fragment adapter, under the name the tile list item adapters call it by. */
typealias ComponentAdapter_1 = ComponentAdapter3

/* The metaData fragment reader/writer (fromReader / toWriter), under the name the meta adapters call it by. */
typealias PaginatedItemAdapters = NumericValueAdapter

/* The listEdge fragment adapter (cursor, node { __typename ...tile }), under the name the edge adapters call it by. */
typealias ListEdgeAdapter = EdgeAdapter2

/* The action fragment's favorite and finish adapters, under the names ActionAdapter calls them by. */
typealias FavoriteAdapter = FavoriteItemAdapter
typealias AdapterAdapter = ObjectIdAdapter
