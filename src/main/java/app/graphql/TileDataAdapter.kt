package app.graphql

import androidx.compose.foundation.lazy.layout.e_2

object TileDataAdapter: qh.a_2<VodPlaylist.Node> {
    @JvmField
    val TYPENAME_FIELDS: List<String> = e_2.i("__typename")

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: VodPlaylist.Node) {
		writer.M1("__typename")
		qh.b_2.a.a(writer, customScalarAdapters, value.typename)
		// Fragment fields follow __typename on the same object and are written only when
		// onEpisodeTile is non-null.
		value.onEpisodeTile?.let { WatchActionAdapter.writeWatchAction(writer, customScalarAdapters, it) }
	}

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): VodPlaylist.Node {
		var typename: String? = null
		// If __typename repeats, the last value wins; if it is missing, IllegalStateException is
		// thrown.
		while(reader.u1(TYPENAME_FIELDS) == 0) {
		  typename = qh.b_2.a.b(reader, customScalarAdapters)
		}
		val __typename = typename ?: throw IllegalStateException("__typename was not found")
		var watchAction: VodPlaylist.OnEpisodeTile? = null
		// The EpisodeTile fragment is read only when this check passes; otherwise onEpisodeTile
		// stays null.
		if (qh.k_2.a(qh.k_2.c("EpisodeTile"), customScalarAdapters.b, __typename, customScalarAdapters.c)) {
		  reader.i()
		  watchAction = WatchActionAdapter.readWatchAction(reader, customScalarAdapters)
		}
		return VodPlaylist.Node(__typename, watchAction)
	}
}
