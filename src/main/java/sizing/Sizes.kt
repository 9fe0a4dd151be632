package sizing

/** The layout values of a breakpoint under the name the ad banners use: app.theme.ConfigValues. */
typealias Sizes = app.theme.ConfigValues
