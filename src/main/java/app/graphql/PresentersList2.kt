/*
 * Holds the data of a presenters list as immutable values: an optional title and an optional list
 * of Presenter2 entries, each pairing a typename with a Presenter. Both classes compare field by
 * field in equals, compute hashCode from the same fields, and print those fields in toString.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment as c0

class PresentersList2(
    val title: String?,
    val presenters: List<Presenter2>?
) : c0.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PresentersList2) {
            return false
        }
        // Nullable fields are compared with Kotlin's ==, so two null titles count as equal.
        if (title != other.title) {
            return false
        }
        // List equality checks the elements in order, using Presenter2.equals for each entry.
        if (presenters != other.presenters) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0. For example, with both fields null the result is 31*(31*0+0)+0 = 0.
        var result = 0
        result = 31 * result + if (title == null) 0 else title.hashCode()
        result = 31 * result + if (presenters == null) 0 else presenters.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = java.lang.StringBuilder()
        // The printed label is PresentersList, followed by the title and the presenters list's own
        // string form.
        builder.append("PresentersList(title=").append(title).append(", ")
        builder.append("presenters=").append(presenters).append(')')
        return builder.toString()
    }

    class Presenter2(
        val typename: String,
        val presenter: Presenter
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Presenter2) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (presenter != other.presenter) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Both fields are non-null, so the typename hash seeds the result without a null
            // branch.
            var result = typename.hashCode()
            result = 31 * result + presenter.hashCode()
            return result
        }

        override fun toString(): String {
            return "Presenter(__typename=$typename, presenter=$presenter)"
        }
    }
}
