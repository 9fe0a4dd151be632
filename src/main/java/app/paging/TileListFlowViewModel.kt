package app.paging

/** The list view model under the name the tile-list Koin module registers it by. */
typealias TileListFlowViewModel = ListViewModel
