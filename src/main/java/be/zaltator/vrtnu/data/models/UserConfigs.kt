/*
 * Holds three boolean user settings; the companion gives each setting's string key and its default
 * value.
 */
package be.zaltator.vrtnu.data.models

data class UserConfigs(
    val autoNextUp: Boolean,
    val autoAudioNextUp: Boolean,
    val marketingPushId: Boolean
)

{
    companion object{
        const val AUTO_NEXT_UP_ID = "autoNextUp"
        const val AUTO_AUDIO_NEXT_UP_ID = "autoAudioNextUp"
        const val MARKETING_PUSH_ID = "allowMarketingNotifications"

        /**
         * Both autoplay settings default on, while marketing notifications default off.
         */
        const val DEFAULT_AUTO_NEXT_UP = true
        const val DEFAULT_AUTO_AUDIO_NEXT_UP = true
        const val DEFAULT_MARKETING_PUSH_ID = false
    }
}
