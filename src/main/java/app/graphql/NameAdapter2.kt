package app.graphql

import androidx.compose.foundation.lazy.layout.e_2

object NameAdapter2: qh.a_2<IconValue.OnDesignSystemIconValue> {
    @JvmField
    val FIELD_NAMES: List<String> = e_2.i("name")
	override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): IconValue.OnDesignSystemIconValue = read(reader, customScalarAdapters)

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: IconValue.OnDesignSystemIconValue) = write(writer, customScalarAdapters, value)

    @JvmStatic
    fun read(reader: uh.f_2, customScalarAdapters: qh.w_2): IconValue.OnDesignSystemIconValue {
		var name: String? = null
		while(true) {
		  when (reader.u1(FIELD_NAMES)) {
		    0 -> name = qh.b_2.a.b(reader, customScalarAdapters)
		    else -> break
		  }
		}
		// Name is required and is the only field, so it is checked after the loop.
		if (name == null) av.f_2.Q(reader, "name")
		return IconValue.OnDesignSystemIconValue(name)
	}

    @Suppress("unused")
    @JvmStatic
	fun write(writer: uh.g_2, customScalarAdapters: qh.w_2, value: IconValue.OnDesignSystemIconValue) {
		writer.M1("name")
		// Write mirrors read, using the same scalar adapter for name.
		qh.b_2.a.a(writer, customScalarAdapters, value.name)
	}
}
