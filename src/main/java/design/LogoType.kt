package design

/** The app's logo forms (app.ui.utils.LogoType), under the name the login screen imports. */
typealias LogoType = app.ui.utils.LogoType
