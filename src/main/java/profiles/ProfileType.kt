package profiles

/** The profile screens' name for the kind of profile page shown (anonymous, adult, kid ...). */
typealias ProfileType = app.profile.ProfileKind
