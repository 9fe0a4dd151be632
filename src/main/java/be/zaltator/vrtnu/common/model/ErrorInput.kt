/*
 * Models the app's error states as parcelable values, each holding string and drawable resource
 * ids plus optional action icons. Every subclass fills all fields through constructor defaults, so
 * one can be built with no arguments, and each default can be overridden per instance. Parcelize
 * lets instances travel in a Bundle.
 */
package be.zaltator.vrtnu.common.model

import android.os.Parcelable
import app.icons.IconType
import kotlinx.parcelize.Parcelize
import resources.Drawables
import strings.Strings

/**
 * Sealed, so a when over these five subclasses can be exhaustive.
 */
sealed class ErrorInput : Parcelable {
    /**
     * Holds a string resource id from Strings, not the text itself; the same applies to
     * description and button.
     */
    abstract val title: Int
    abstract val description: Int
    abstract val button: Int
    /**
     * Drawable resource id; GeneralError, CreateKidsMaxError and GeneralInlineError all default to
     * ic_error_warning.
     */
    abstract val icon: Int
    /**
     * Null means no primary icon; ForcedUpdate alone defaults it to null and sets secondaryAction
     * instead.
     */
    abstract val primaryAction: IconType?
    abstract val secondaryAction: IconType?

    @Parcelize
    class GeneralError(
        override val title: Int = Strings.error_general_title,
        override val description: Int = Strings.error_general_description,
        override val button: Int = Strings.error_general_button,
        override val icon: Int = Drawables.ic_error_warning,
        override val primaryAction: IconType? = IconType.ChevronLeft,
        override val secondaryAction: IconType? = null,
    ) : ErrorInput()

    @Parcelize
    class CreateKidsMaxError(
        override val title: Int = Strings.error_max_kids_title,
        override val description: Int = Strings.error_max_kids_description,
        override val button: Int = Strings.error_max_kids_button,
        override val icon: Int = Drawables.ic_error_warning,
        override val primaryAction: IconType? = IconType.ChevronLeft,
        override val secondaryAction: IconType? = null,
    ) : ErrorInput()

    @Parcelize
    class GeneralInlineError(
        override val title: Int = Strings.error_general_inline_title,
        override val description: Int = Strings.error_general_inline_description,
        override val button: Int = Strings.error_general_inline_button,
        override val icon: Int = Drawables.ic_error_warning,
        override val primaryAction: IconType? = IconType.ChevronLeft,
        override val secondaryAction: IconType? = null,
    ) : ErrorInput()

    /**
     * Reuses the general inline button string, but brings its own drawable and a Restart icon.
     */
    @Parcelize
    class NetworkError(
        override val title: Int = Strings.error_no_connection_title,
        override val description: Int = Strings.error_no_connection_description,
        override val button: Int = Strings.error_general_inline_button,
        override val icon: Int = Drawables.ic_error_network,
        override val primaryAction: IconType? = IconType.Restart,
        override val secondaryAction: IconType? = null,
    ) : ErrorInput()

    @Parcelize
    class ForcedUpdate(
        override val title: Int = Strings.error_forced_update_title,
        override val description: Int = Strings.error_forced_update_description,
        override val button: Int = Strings.error_forced_update_button,
        override val icon: Int = Drawables.ic_error_update,
        override val primaryAction: IconType? = null,
        override val secondaryAction: IconType? = IconType.ChevronRight,
    ) : ErrorInput()
}
