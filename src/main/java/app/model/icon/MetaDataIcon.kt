package app.model.icon

/** An icon beside a metadata text or tag (its place and icon type): the design system's VnuIcon. */
typealias MetaDataIcon = app.brush.VnuIcon
