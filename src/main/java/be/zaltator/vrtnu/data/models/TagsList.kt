/*
 * Groups tags under an optional title; the item list itself is never null.
 */
package be.zaltator.vrtnu.data.models

data class TagsList(val title: String?, val items: List<Tag>)
