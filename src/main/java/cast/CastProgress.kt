package cast

/** The progress of the item playing on the cast receiver, under the name the cast holders use. */
typealias CastProgress = app.cast.Progress2
