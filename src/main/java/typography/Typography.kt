package typography

// The design tokens' typography steps under the names this package's callers use.

typealias TypographyToken = app.ui.typography.TypographyToken

typealias TypographyStyle = app.ui.typography.TypographyToken
