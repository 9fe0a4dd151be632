package app.drawable

// The resources of the player's view elements (be.zaltator.player.ui.elements) under the names
// those read them by: the generated R tables of this package.

/** Styleables of the elements: Text, Button, Icon, ForwardBackwardButton. */
typealias Styleable = R.styleable

/** Theme attributes (the elements' default styles). */
typealias Attrs = R.attr

/** Colour resources (the elements' default tints). */
typealias Colors = R.color

/** Layouts of the composite elements (ForwardBackwardButton). */
typealias Layouts = R.layout

/** View ids looked up in those layouts. */
typealias ViewIds = R.id
