package design

/** The colour scale steps (Scale0 ... Scale250) with their background colours and shadows: app.button.TextScale. */
typealias ColorScale = app.button.TextScale
