/*
 * Turns a media error code, plus whether the viewer is logged in and verified, into a Dutch title,
 * message and optional action for display. `mapper` exposes the single factory object, which
 * implements a three-argument function type, so callers can invoke it like a plain function. The
 * two flags only change the result for the age-restricted and residents codes; every other code
 * maps to one fixed error. An action is attached only where logging in or verifying the profile is
 * offered as the next step.
 */
package be.zaltator.mobile.lib

object ErrorMessages {
    /**
     * Typed as the factory, so it can be passed wherever a (code, loggedIn, verified) function is
     * expected.
     */
    val mapper = MediaErrorFactory

    /**
     * Implementing the function type lets callers write `mapper(code, true, false)`, which
     * dispatches to invoke.
     */
    object MediaErrorFactory : (Api.MediaErrorCode, Boolean, Boolean) -> Api.MediaServiceError {
        /**
         * The `when` is an expression with no else branch, so it must cover every MediaErrorCode;
         * adding a code stops compilation until a branch is added here.
         */
        override fun invoke(
            errorCode: Api.MediaErrorCode,
            isLoggedIn: Boolean,
            isVerified: Boolean
        ): Api.MediaServiceError = when (errorCode) {
            // Both flags are ignored here, and no action is offered.
            Api.MediaErrorCode.CONTENT_UNAVAILABLE_VIA_PROXY -> Api.MediaServiceError(
                "Sorry, niet beschikbaar",
                "We hebben gedetecteerd dat je een proxy gebruikt. Jammer genoeg is dit niet toegelaten.",
                null
            )
            Api.MediaErrorCode.CONTENT_CURRENTLY_UNAVAILABLE -> Api.MediaServiceError(
                "Tijdelijk onbeschikbaar",
                "Deze video is tijdelijk onbeschikbaar.",
                null
            )
            // isVerified is not consulted; anonymous viewers get a LOGIN_REQUIRED action so their
            // age can be checked, while logged-in viewers get no action.
            Api.MediaErrorCode.CONTENT_IS_AGE_RESTRICTED -> if (isLoggedIn) {
                Api.MediaServiceError(
                    "Je bent nog wat jong",
                    "Je bent niet oud genoeg om deze video te mogen zien.",
                    null
                )
            } else {
                Api.MediaServiceError(
                    "Ben je oud genoeg?",
                    "Meld je aan met je ExampleTV-profiel. Zo kunnen we je leeftijd checken.",
                    Api.MediaErrorAction("Aanmelden", Api.MediaErrorActionType.LOGIN_REQUIRED)
                )
            }
            // Traced: (true, true) gives the PROFILE_VERIFICATION_REQUIRED action, (true, false)
            // gives the rights message with a null action, and (false, any) gives a sign-in prompt
            // whose action is still PROFILE_VERIFICATION_REQUIRED, not LOGIN_REQUIRED.
            Api.MediaErrorCode.CONTENT_AVAILABLE_ONLY_FOR_BE_RESIDENTS -> if (isLoggedIn) {
                if (isVerified) {
                    Api.MediaServiceError(
                        "Deze video is enkel beschikbaar voor inwoners van België",
                        "Je kan in het buitenland video's bekijken indien je jouw Belgische woonplaats of identiteit bevestigd hebt.",
                        Api.MediaErrorAction(
                            "Bevestigen",
                            Api.MediaErrorActionType.PROFILE_VERIFICATION_REQUIRED
                        )
                    )
                } else {
                    Api.MediaServiceError(
                        "Deze video is enkel beschikbaar voor inwoners van België",
                        "Wij hebben geen rechten om deze video uit te zenden in het land waar jij woont.",
                        null
                    )
                }
            } else {
                Api.MediaServiceError(
                    "Meld je aan om deze video te bekijken",
                    "Je kan in het buitenland video's bekijken indien je bent aangemeld en je Belgische woonplaats of identiteit bevestigd hebt.",
                    Api.MediaErrorAction(
                        "Bevestigen",
                        Api.MediaErrorActionType.PROFILE_VERIFICATION_REQUIRED
                    )
                )
            }
            // Same shape as the residents code, but the logged-in, unverified case also carries a
            // verification action, so every branch here has one.
            Api.MediaErrorCode.CONTENT_AVAILABLE_ONLY_FOR_BE_RESIDENTS_AND_EXPATS -> if (isLoggedIn) {
                if (isVerified) {
                    Api.MediaServiceError(
                        "Deze video is enkel beschikbaar voor inwoners van België",
                        "Indien je momenteel in het buitenland bent, kan je de video bekijken, nadat je je Belgische woonplaats of identiteit bevestigd hebt.",
                        Api.MediaErrorAction(
                            "Bevestigen",
                            Api.MediaErrorActionType.PROFILE_VERIFICATION_REQUIRED
                        )
                    )
                } else {
                    Api.MediaServiceError(
                        "Deze video is enkel beschikbaar voor personen met een Belgische identiteit",
                        "Je kan in het buitenland video's bekijken indien je jouw Belgische identiteit bevestigd hebt.",
                        Api.MediaErrorAction(
                            "Bevestigen",
                            Api.MediaErrorActionType.PROFILE_VERIFICATION_REQUIRED
                        )
                    )
                }
            } else {
                Api.MediaServiceError(
                    "Meld je aan om deze video te bekijken",
                    "Je kan in het buitenland video's bekijken indien je bent aangemeld en je Belgische identiteit bevestigd hebt.",
                    Api.MediaErrorAction(
                        "Bevestigen",
                        Api.MediaErrorActionType.PROFILE_VERIFICATION_REQUIRED
                    )
                )
            }
            // Always offers LOGIN_REQUIRED, whatever the flags.
            Api.MediaErrorCode.CONTENT_REQUIRES_AUTHENTICATION -> Api.MediaServiceError(
                "Aanmelden met je ExampleTV-profiel",
                "Zonder je aan te melden kan je alleen live kijken. Wil je iets anders bekijken? Meld je dan aan.",
                Api.MediaErrorAction("Aanmelden", Api.MediaErrorActionType.LOGIN_REQUIRED)
            )
            // No action, unlike the residents codes, because no login or verification step is
            // offered.
            Api.MediaErrorCode.CONTENT_AVAILABLE_ONLY_IN_BE -> Api.MediaServiceError(
                "Deze video is enkel beschikbaar binnen België",
                "Wij hebben geen rechten om deze video uit te zenden in het land waar jij je nu bevindt.",
                null
            )
            Api.MediaErrorCode.VIDEO_NOT_FOUND -> Api.MediaServiceError(
                "Video niet beschikbaar",
                "Deze video kan niet gevonden worden.",
                null
            )
            Api.MediaErrorCode.CONTENT_NOT_FOUND -> Api.MediaServiceError(
                "Aflevering niet beschikbaar",
                "Deze aflevering kan niet gevonden worden.",
                null
            )
            // Generic fallback with an English title and no action.
            Api.MediaErrorCode.UNKNOWN -> Api.MediaServiceError("Error", "Onbekend probleem", null)
        }
    }
}
