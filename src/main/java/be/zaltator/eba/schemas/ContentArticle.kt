/*
 * Describes an article as an Event context: only the article type is required, while the author,
 * counts and timestamps default to null. toMap renames each field to its output key.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

/**
 * Represents a Content Article context object.
 */
data class ContentArticle(
    val type: String,
    val author: String? = null,
    val wordcount: Int? = null,
    val videocount: Int? = null,
    val audiocount: Int? = null,
    val publishtimestamp: Long? = null,
    val updatetimestamp: Long? = null,
    override val schema: String = contentArticleContextSchema
) : Event {

    /**
     * Unset optional fields remain in the map as null entries, so the result always holds seven
     * keys.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "articletype" to type,
            "articleauthor" to author,
            "articlewordcount" to wordcount,
            "articlevideocount" to videocount,
            "articleaudiocount" to audiocount,
            "publishtimestamp" to publishtimestamp,
            "updatetimestamp" to updatetimestamp,
        )
    }

    /**
     * Being private, the URI is reachable only as the default of the schema property.
     */
    companion object {
        /** Content article context schema version: 1-2-0 */
        private const val contentArticleContextSchema = "iglu:be.zaltator/context_content_article/jsonschema/1-2-0"
    }
}
