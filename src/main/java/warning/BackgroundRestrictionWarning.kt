package warning

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.provider.Settings
import androidx.core.content.edit
import androidx.preference.PreferenceManager

/**
 * The warning that the system restricts the app in the background, so audio stops with the screen
 * off. It is offered at most once per instance ([shown]) and never again after the user chose not
 * to be asked (the BACKGROUND_RESTRICTED_WARNING_DISMISSED preference).
 */
class BackgroundRestrictionWarning(val context: Context) {

    /** Where the "don't ask again" choice is kept: the app's default preferences. */
    class Preferences(val sharedPreferences: SharedPreferences)

    val preferences = Preferences(PreferenceManager.getDefaultSharedPreferences(context))

    var shown: Boolean = false

    /** The user does not want to be asked again. */
    fun dismissForGood() {
        preferences.sharedPreferences.edit { putBoolean(DISMISSED_KEY, true) }
    }

    /** Opens the app's system settings page, where the background restriction is lifted. */
    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        const val DISMISSED_KEY = "BACKGROUND_RESTRICTED_WARNING_DISMISSED"
    }
}

/** "Open settings": to the app's settings page. */
class BackgroundRestrictionOkListener(private val warning: BackgroundRestrictionWarning) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        warning.openAppSettings()
    }
}

/** "Later": closes the dialog; the warning may come again with the next instance. */
class BackgroundRestrictionNeutralListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

/** "Don't ask again": closes the dialog and keeps it from coming back. */
class BackgroundRestrictionNegativeListener(private val warning: BackgroundRestrictionWarning) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        warning.dismissForGood()
        dialog.dismiss()
    }
}
