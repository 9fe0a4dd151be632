// Stand-in for facebook-core's codeless ViewIndexer as the merged holders reach its private state
// (the indexing timer and the digest of the last tree sent); no served artifact exposes those
// members. Called members only.
package nj

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.appevents.codeless.ViewIndexer
import java.util.Timer

abstract class h_2 {
    /** The running indexing timer, if any. */
    abstract var c: Timer?

    /** Digest of the view tree sent last. */
    abstract var d: String?

    /** Sends the indexing request and remembers [digest] once it went out (processRequest). */
    abstract fun b(request: GraphRequest?, digest: String?)

    companion object {
        /** The indexer's log tag. */
        @JvmField
        val e: String = ViewIndexer::class.java.canonicalName ?: "ViewIndexer"
    }

    /** The indexer's request building. */
    object a_2 {
        /** The app indexing request for one view tree. */
        @JvmStatic
        fun a(tree: String, accessToken: AccessToken?, appId: String?): GraphRequest? =
            ViewIndexer.buildAppIndexingRequest(tree, accessToken, appId, "app_indexing")
    }
}
