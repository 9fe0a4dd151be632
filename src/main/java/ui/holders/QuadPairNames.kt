package ui.holders

// The media label's views under the names Media reads them by, in the order MediaLabelView builds
// its QuadPair (label, cutout container, left cutout, right cutout).

/** The cutout container the label sits in. */
val QuadPair.labelContainer: Any? get() = second

/** The cutout image at the label's start. */
val QuadPair.startImage: Any? get() = third

/** The cutout image at the label's end. */
val QuadPair.endImage: Any? get() = fourth
