package theme

/** The bundled images (the kids-zone logo ...) under the name the profile selection uses: app.ui.theme.ImageAsset. */
typealias Logo = app.ui.theme.ImageAsset
