package iconography

/** The design system's icon source under the package name some callers import. */
typealias IconSource = app.brush.IconSource
