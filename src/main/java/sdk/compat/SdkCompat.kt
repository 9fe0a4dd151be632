/*
 * Exposes an extension version that is always zero and a helper that compares codenames. On API 30
 * and above, init calls the nested reader, which wraps SdkExtensions.getExtensionVersion and is
 * marked to run only on API 30+.
 */
package sdk.compat

import android.os.Build
import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

object SdkCompat {
    val extensionVersion: Int

    init {
        extensionVersion = 0

        // The extension versions are queried, but their results are not kept
        if (Build.VERSION.SDK_INT >= 30) {
            ExtensionVersionReader.getVersion(30)
        }

        if (Build.VERSION.SDK_INT >= 30) {
            ExtensionVersionReader.getVersion(31)
        }

        if (Build.VERSION.SDK_INT >= 30) {
            ExtensionVersionReader.getVersion(33)
        }

        if (Build.VERSION.SDK_INT >= 30) {
            ExtensionVersionReader.getVersion(1000000)
        }
    }

    /**
     * The exact codename "REL" gives false. Otherwise it compares case-insensitively by letter
     * order, so "UPSIDEDOWNCAKE" against the minimum "TIRAMISU" gives true, because U sorts after
     * T.
     */
    fun isCodenameAtLeast(minCodename: String, codename: String): Boolean =
        "REL" != codename && codename.uppercase().compareTo(minCodename.uppercase()) >= 0

    @RequiresApi(30)
    object ExtensionVersionReader {
        fun getVersion(extension: Int): Int =
            SdkExtensions.getExtensionVersion(extension)
    }
}
