/*
 * Fixed web addresses keyed by purpose, so callers refer to a constant instead of repeating the
 * string.
 */
package be.zaltator.vrtnu.data.models

enum class StaticLinks(val link: String) {
    PROFILE_PREFERENCES("https://profile.streaming.example/"),
    HELP("https://www.streaming.example/app/help/"),
    EDIT_KIDS_PROFILE("https://profile.streaming.example/kinderprofielen"),
    CREATE_KIDS_PROFILE("https://profile.streaming.example/nieuw-kinderprofiel?app=streamingapp&os=android"),
    NEWSLETTER("https://newsletters.streaming.example/app")
}
