/*
 * QrCodeView inflates a layout with an ImageView and a Spinner, and setQrcode renders a string as
 * a QR image in the ImageView. Encoding uses ZXing with no quiet-zone margin into a 300 by 300
 * matrix. That matrix is copied pixel by pixel into a bitmap, using the theme's foreground and
 * background QR colours. The spinner is hidden afterwards, whether encoding succeeds or throws a
 * WriterException.
 */
package be.zaltator.vrtnu.ds.atoms

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.graphics.set
import androidx.viewbinding.ViewBindings
import ui.holders.SpinnerViews
import com.google.zxing.WriterException
import resources.R
import utils.resolveThemeAttribute
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

@SuppressLint("AppCompatCustomView")
class QrCodeView(ctx: Context, attrs: AttributeSet?) : FrameLayout(ctx, attrs) {

    private val qrCodeBinding: SpinnerViews

    init {
        val view = LayoutInflater.from(ctx).inflate(R.layout.view_molecule_qr, this, false)
        addView(view)
        // As in the other atoms, viewId follows the lookup in progress, so the exception names the
        // missing view.
        var viewId = R.id.molecule_qr_code_value
        val icon = ViewBindings.findChildViewById<android.view.View>(view, viewId) as ImageView?
        var spinner: Spinner? = null
        if (icon != null) {
            // The inflated root has to be a FrameLayout.
            view as FrameLayout
            viewId = R.id.spinner
            spinner = ViewBindings.findChildViewById<android.view.View>(view, viewId) as Spinner?
        }
        if (icon == null || spinner == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
        }
        qrCodeBinding = SpinnerViews(icon, spinner)
    }

    fun setQrcode(text: String) {
        with(qrCodeBinding) {
            // The bitmap and the requested matrix share the same 300-pixel size, so the loop below
            // maps each matrix cell to exactly one pixel.
            val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
            val writer = QRCodeWriter()
            val hints = mapOf(EncodeHintType.MARGIN to 0)
            try {
                // The theme attribute is resolved once per pixel, which is 90,000 times for a 300
                // by 300 image.
                writer.encode(
                    text, BarcodeFormat.QR_CODE, 300, 300,
                    hints
                ).also { bitMatrix ->
                    for (x in 0..299) for (y in 0..299) bitmap[x, y] = resolveThemeAttribute(
                        if (bitMatrix.get(x, y)) {
                            R.attr.qr_code_color_foreground
                        } else {
                            R.attr.qr_code_color_background
                        }
                    )
                }
                // Reached only on success; after a WriterException the spinner is hidden and
                // no image is set.
                spinner.visibility = View.GONE
                icon.setImageBitmap(bitmap)
                // The ImageView background uses the same colour as the empty modules.
                icon.setBackgroundColor(resolveThemeAttribute(R.attr.qr_code_color_background))
            } catch (e: WriterException) {
                e.printStackTrace()
                spinner.visibility = View.GONE
            }
        }
    }
}
