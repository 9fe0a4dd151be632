package designsystem

/** Where an image URL comes from, i.e. the image profile its URL is built with (ImageOrigin.BFF ...): app.ui.utils.ImageProfile. */
typealias ImageOrigin = app.ui.utils.ImageProfile
