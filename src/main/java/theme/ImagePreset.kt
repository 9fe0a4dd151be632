package theme

/** The image profile an image URL is built with, under the name the ad banners use: app.ui.utils.ImageProfile. */
typealias ImagePreset = app.ui.utils.ImageProfile
