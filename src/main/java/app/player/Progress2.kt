package app.player

/** The progress a player reports (time, duration, timestamp), under the name the progress tracker uses. */
typealias Progress2 = Progress
