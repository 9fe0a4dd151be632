package theme

/** The text theme (LIGHT / DARK) under the name the theme mapping uses: app.model.item.ThemeMode. */
typealias DSTextTheme = app.model.item.ThemeMode
