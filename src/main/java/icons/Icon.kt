package icons

/** The app's icon set under the name the list sorting uses (Icon.Sort ...): app.icons.IconType. */
typealias Icon = app.icons.IconType
