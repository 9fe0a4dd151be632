package app.image2

/** The ds views' name for the image blur transformation. */
typealias BlurTransformation = app.image.BlurTransformation
