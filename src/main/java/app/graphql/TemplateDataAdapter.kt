package app.graphql

object TemplateDataAdapter: qh.a_2<EbaTrackingData.PerTrigger> {
    @JvmField
    val FIELD_NAMES = listOf("data","trigger","template")
    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: EbaTrackingData.PerTrigger) {
        writer.M1("data")
        qh.b_2.f.a(writer, customScalarAdapters, value.data)
        writer.M1("trigger")
        qh.b_2.f.a(writer, customScalarAdapters, value.trigger)
        writer.M1("template")
        // Template passes false here and in b; change both places together.
        qh.b_2.b(qh.i0_2(IdTemplateAdapter, false)).a(writer, customScalarAdapters, value.template)
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): EbaTrackingData.PerTrigger {
        var data: String? = null
        var trigger: String? = null
        var template: EbaTrackingData.Template? = null
        // No field is checked after the loop, so a PerTrigger can come back with data, trigger and
        // template all null.
        while (true) {
            when (reader.u1(FIELD_NAMES)) {
                0 -> data = qh.b_2.f.b(reader, customScalarAdapters)
                1 -> trigger = qh.b_2.f.b(reader, customScalarAdapters)
                2 -> template = qh.b_2.b(qh.i0_2(IdTemplateAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return EbaTrackingData.PerTrigger(data, trigger, template)
    }
}
