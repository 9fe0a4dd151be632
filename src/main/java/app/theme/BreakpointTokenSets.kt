package app.theme

// The layout values of each screen breakpoint (see app.brush.layoutFor). The app holds one set of
// layout token values, DesignTokens, so every breakpoint's set is built from it.

typealias RadiusTokenSet = DesignTokens

typealias ElevationTokenSet = DesignTokens

typealias ColorTokenSet = DesignTokens

typealias ShapeTokenSet = DesignTokens

typealias SpaceTokenSet = DesignTokens

typealias TypeTokenSet = DesignTokens

typealias MotionTokenSet = DesignTokens
