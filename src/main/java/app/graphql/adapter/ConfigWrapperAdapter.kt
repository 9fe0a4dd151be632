package app.graphql.adapter

import app.queries.ConfigQuery

object ConfigWrapperAdapter : qh.a_2<ConfigQuery.Data> {
    val CONFIG_FIELD_NAMES = listOf<String>(
        "config",
    )

    override fun b(
        reader: uh.f_2,
        customScalarAdapters: qh.w_2
    ): ConfigQuery.Data {
        var config: ConfigQuery.Config2? = null
        while (true) {
            when (reader.u1(CONFIG_FIELD_NAMES)) {
                // config is nullable here, so ConfigAdapter's own required fields are checked only
                // when config is present.
                0 -> config = qh.b_2.b(qh.i0_2(ConfigAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent config yields Data with config = null.
        return ConfigQuery.Data(
            config = config
        )
    }

    override fun a(
        writer: uh.g_2,
        customScalarAdapters: qh.w_2,
        value: ConfigQuery.Data
    ) {
        writer.M1("config")
        qh.b_2.b(qh.i0_2(ConfigAdapter, false)).a(writer, customScalarAdapters, value.config)
    }
}
