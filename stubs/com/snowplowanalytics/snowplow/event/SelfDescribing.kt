// Stand-in for the Snowplow Android tracker v2+ API, which the registry does not serve. An event
// with its schema, its data and the context entities sent along.
package com.snowplowanalytics.snowplow.event

class SelfDescribing(val schema: String, val data: Map<String, Any?>) {
    val entities = ArrayList<SelfDescribingJson>()

    fun entities(entities: List<SelfDescribingJson>): SelfDescribing {
        this.entities.addAll(entities)
        return this
    }
}

class SelfDescribingJson(val schema: String, val data: Map<String, Any?>)
