package player

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.XmlResourceParser
import androidx.annotation.XmlRes
import org.xmlpull.v1.XmlPullParser
import java.security.MessageDigest

/**
 * What the media browser needs to decide whether a calling app may browse and play the library:
 * the allowed callers read from an XML resource, the platform's own signature, and a cache of
 * earlier verdicts per package.
 *
 * The resource lists `<caller package="..." signature="..."/>` elements; a signature is the
 * SHA-256 of the signing certificate as [hashSignature] writes it.
 */
class CallerValidator(context: Context, @XmlRes allowedCallers: Int) {

    data class KnownSignature(val signature: String)

    data class KnownCallerInfo(val packageName: String, val signatures: MutableSet<KnownSignature>)

    data class CallerPackageInfo(
        val name: String,
        val packageName: String,
        val uid: Int,
        val signature: String?,
        val permissions: Set<String>,
    )

    val packageManager: PackageManager = context.packageManager

    /**
     * Package name to (uid the verdict was made for, allowed).
     */
    val callerCache = HashMap<String, Pair<Int, Boolean>>()

    val certificateWhitelist: Map<String, KnownCallerInfo> =
        readAllowedCallers(context.resources.getXml(allowedCallers))

    val platformSignature: String? = signatureOf("android")

    @SuppressLint("PackageManagerGetSignatures")
    @Suppress("DEPRECATION")
    private fun signatureOf(packageName: String): String? {
        val info = runCatching {
            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        }.getOrNull() ?: return null
        val signatures = info.signatures ?: return null
        return if (signatures.size == 1) hashSignature(signatures[0].toByteArray()) else null
    }

    private fun readAllowedCallers(parser: XmlResourceParser): Map<String, KnownCallerInfo> {
        val callers = LinkedHashMap<String, KnownCallerInfo>()
        parser.use {
            var event = it.next()
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && it.name == "caller") {
                    val packageName = it.getAttributeValue(null, "package")
                    val signature = it.getAttributeValue(null, "signature")
                    if (packageName != null && signature != null) {
                        callers.getOrPut(packageName) { KnownCallerInfo(packageName, LinkedHashSet()) }
                            .signatures.add(KnownSignature(signature.lowercase()))
                    }
                }
                event = it.next()
            }
        }
        return callers
    }

    companion object {
        /**
         * The SHA-256 of a signing certificate as lowercase hex.
         */
        fun hashSignature(certificate: ByteArray): String =
            MessageDigest.getInstance("SHA-256").digest(certificate)
                .joinToString("") { "%02x".format(it) }
    }
}
