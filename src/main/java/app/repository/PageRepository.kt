package app.repository

/** The page repository under the name the page view models' Koin definitions use. */
internal typealias PageRepository = DynamicPageRepository
