package ui.holders

import be.zaltator.vrtnu.ds.atoms.Text

/** The horizontal video tile's description text: the holder's second text slot. */
val MediaViews.description: Text get() = subtitle
