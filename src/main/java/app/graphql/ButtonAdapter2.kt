package app.graphql

object ButtonAdapter2: qh.a_2<StoryPlayer.OnIconInteraction> {
    @JvmField
    val FIELD_NAMES = listOf("action","icon","selected","accessibilityLabel")

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): StoryPlayer.OnIconInteraction = read(reader, customScalarAdapters)

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: StoryPlayer.OnIconInteraction) = write(writer, customScalarAdapters, value)

    @JvmStatic
    fun read(reader: uh.f_2, customScalarAdapters: qh.w_2): StoryPlayer.OnIconInteraction {
		var action: StoryPlayer.Action? = null
		var icon: StoryPlayer.Icon? = null
		var selected: Boolean? = null
		var accessibilityLabel: String? = null
		while(true) {
		  when (reader.u1(FIELD_NAMES)) {
		    0 -> action = qh.i0_2(StoryPlayerActionAdapter, false).b(reader, customScalarAdapters)
		    1 -> icon = qh.i0_2(ActionItemAdapter6, true).b(reader, customScalarAdapters)
		    2 -> selected = qh.b_2.d.b(reader, customScalarAdapters)
		    3 -> accessibilityLabel = qh.b_2.a.b(reader, customScalarAdapters)
		    else -> break
		  }
		}
		// All four fields are checked after the loop, so none of them is optional.
		if (action == null) av.f_2.Q(reader, "action")
		if (icon == null) av.f_2.Q(reader, "icon")
		if (selected == null) av.f_2.Q(reader, "selected")
		if (accessibilityLabel == null) av.f_2.Q(reader, "accessibilityLabel")
		return StoryPlayer.OnIconInteraction(action, icon, selected, accessibilityLabel)
	}

    @Suppress("unused")
    @JvmStatic
	fun write(writer: uh.g_2, customScalarAdapters: qh.w_2, value: StoryPlayer.OnIconInteraction) {
		writer.M1("action")
		// Action is written straight through StoryPlayerActionAdapter between q() and m(), while
		// read reaches it through qh.i0_2 with false.
		writer.q()
		StoryPlayerActionAdapter.a(writer, customScalarAdapters, value.action)
		writer.m()
		writer.M1("icon")
		// A uh.i_2 writer takes the icon directly; any other writer gets it through a uh.i_2
		// buffer that uh.b_2.a copies in.
		if (writer !is uh.i_2) {
		  // Buffer the icon object in a map writer, then copy it into the target writer
		  val bufferWriter = uh.i_2()
		  bufferWriter.q()
		  ActionItemAdapter6.a(bufferWriter, customScalarAdapters, value.icon)
		  bufferWriter.m()
		  // The !! throws NullPointerException if the buffer's c() returns null.
		  uh.b_2.a(writer, bufferWriter.c()!!)
		} else {
		  writer.q()
		  ActionItemAdapter6.a(writer, customScalarAdapters, value.icon)
		  writer.m()
		}
		writer.M1("selected")
		qh.b_2.d.a(writer, customScalarAdapters, value.selected)
		writer.M1("accessibilityLabel")
		qh.b_2.a.a(writer, customScalarAdapters, value.accessibilityLabel)
	}
}
