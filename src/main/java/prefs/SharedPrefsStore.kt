/*
 * Opens a private shared-preferences file, using a fixed name when none is given, and makes
 * five-character random ids by rejection sampling over random bytes.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import java.util.Random

/**
 * Wraps a shared preferences file and generates short random ids.
 */
class SharedPrefsStore(context: Context, name: String?) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences(
        name ?: "ebaDebug",
        Context.MODE_PRIVATE
    )

    companion object {
        /**
         * Generates a random five-character id from uppercase letters and digits.
         */
        @JvmStatic
        fun generateNanoId(): String {
            val random = Random()
            val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray()
            // Each index is drawn from one byte, so the alphabet must hold between 1 and 255
            // symbols.
            if (alphabet.isEmpty() || alphabet.size >= 256) {
                throw IllegalArgumentException("alphabet must contain between 1 and 255 symbols.")
            }
            // Smallest bit mask covering every alphabet index.
            val mask = (2 shl Math.floor(Math.log((alphabet.size - 1).toDouble()) / Math.log(2.0)).toInt()) - 1
            // With 36 symbols the mask is 63 (2 shl 5, minus 1), and each batch's size follows
            // from it.
            val step = Math.ceil(mask * 1.6 * 5 / alphabet.size).toInt()
            val builder = StringBuilder()
            // A batch may yield fewer than five symbols, so fresh batches are drawn until five are
            // accepted.
            while (true) {
                val bytes = ByteArray(step)
                random.nextBytes(bytes)
                for (i in 0 until step) {
                    val index = bytes[i].toInt() and mask
                    // Indices 36 to 63 are dropped rather than wrapped, so each symbol is equally
                    // likely.
                    if (index < alphabet.size) {
                        builder.append(alphabet[index])
                        if (builder.length == 5) {
                            return builder.toString()
                        }
                    }
                }
            }
        }
    }
}
