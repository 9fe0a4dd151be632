package chat

import app.store.PreferenceStore
import java.io.File

/**
 * Operations the chat code calls on its host: session preferences, message display and file
 * writes.
 */
interface ChatStore {
    fun getSession(): PreferenceStore
    /**
     * The parameter is nullable, so callers may pass null without checking first.
     */
    fun showMessage(i: String?)
    fun writeFile(file: File)
}
