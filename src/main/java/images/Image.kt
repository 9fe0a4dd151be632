package images

/** The image source factories (Url(url, profile, ratio), Drawable(id)) under the name the profile logo uses: app.button.Image. */
internal val Image: app.button.Image get() = app.button.Image
