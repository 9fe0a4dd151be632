/*
 * Answers content provider queries from its companion fields, one row per query: a URI whose last
 * segment is "tokenExpiry" gets the expiration, name and email, and any other URI gets the
 * identity token. A test sets the fields, then installs the provider. Insert, update and delete
 * change nothing.
 */
package be.zaltator.login

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/** A sibling app's single sign-on provider (content://<package>.provider.sso), as tests install it. */
class SiblingSsoProvider : ContentProvider() {

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        when (uri.lastPathSegment) {
            "tokenExpiry" -> MatrixCursor(arrayOf("expiration", "name", "email")).apply { addRow(arrayOf<Any>(expiry, name, email)) }
            else -> MatrixCursor(arrayOf("identityToken")).apply { addRow(arrayOf<Any>(idToken)) }
        }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    /**
     * Shared by every instance, so whatever a test sets before the provider is installed is what
     * its queries return.
     */
    companion object {
        var idToken = ""
        var name = ""
        var email = ""
        var expiry = 0L
    }
}
