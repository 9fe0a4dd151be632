package epg

/** The Koin modules name the guide's view model here; it is [app.ui.epg.EpgViewModel]. */
internal typealias EpgViewModel = app.ui.epg.EpgViewModel
