/*
 * Converts an IconValue.OnDesignSystemIconValue, whose single required field is the string name,
 * between JSON and its Kotlin class. fromJson and toJson forward to the static read and write.
 */
package app.graphql

import com.apollographql.apollo.api.*


object NameAdapter2: com.apollographql.apollo.api.Adapter<IconValue.OnDesignSystemIconValue> {
    @JvmField
    val FIELD_NAMES: List<String> = listOf("name")
	override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): IconValue.OnDesignSystemIconValue = read(reader, customScalarAdapters)

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: IconValue.OnDesignSystemIconValue) = write(writer, customScalarAdapters, value)

    @JvmStatic
    fun read(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): IconValue.OnDesignSystemIconValue {
		var name: String? = null
		while(true) {
		  // Only index 0 is handled. Other keys are skipped by selectName, and its -1 at the end
		  // of the object breaks out.
		  when (reader.selectName(FIELD_NAMES)) {
		    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
		    else -> break
		  }
		}
		// missingField throws when name never appeared, and returning Nothing lets the constructor
		// take name as non-null.
		if (name == null) com.apollographql.apollo.api.missingField(reader, "name")
		return IconValue.OnDesignSystemIconValue(name)
	}

    @Suppress("unused")
    @JvmStatic
	fun write(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: IconValue.OnDesignSystemIconValue) {
		// Exactly one key is written, through the non-null StringAdapter, matching the single
		// required key read expects.
		writer.name("name")
		StringAdapter.toJson(writer, customScalarAdapters, value.name)
	}
}
