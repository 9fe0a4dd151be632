package icons

/** The app's icon set under the name the onboarding uses (AppIcon.ChevronRight ...): app.icons.IconType. */
typealias AppIcon = app.icons.IconType
