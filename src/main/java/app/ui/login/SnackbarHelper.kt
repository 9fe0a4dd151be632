/*
 * Shows a Snackbar over the given scroll view, with its background tinted by a color resource. The
 * error variant fixes a short duration and the error color.
 */
package app.ui.login

import android.content.res.ColorStateList
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import app.login.R
import com.google.android.material.snackbar.Snackbar

fun showSnackbar(view: ScrollView, message: String, length: Int, backgroundColorRes: Int?) {
    val snackbar = Snackbar.make(view, message, length)
    snackbar.view.backgroundTintList =
        ColorStateList.valueOf(ContextCompat.getColor(snackbar.context, backgroundColorRes!!))
    snackbar.show()
}

fun showErrorSnackbar(view: ScrollView, message: String) {
    showSnackbar(
        view,
        message,
        Snackbar.LENGTH_SHORT,
        R.color.vrtlogin_error
    )
}
