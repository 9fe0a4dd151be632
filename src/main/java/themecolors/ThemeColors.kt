package themecolors

/** The theme accessors (app.theme.ThemeColors). */
typealias ThemeColors = app.theme.ThemeColors
