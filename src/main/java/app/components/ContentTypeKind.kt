package app.components

/** The ContentType enum (program, season, podcastEpisode, podcastProgram) under the name the mappers use. */
typealias ContentTypeKind = ContentType
