package app.adapter

import app.components.FavoriteActionInput2
import qh.a_2
import qh.b_2
import qh.m0_2
import qh.w_2
import uh.f_2
import uh.g_2

object FavoriteInputAdapter : a_2<FavoriteActionInput2> {
  /**
   * Input types are write-only, so reading one always throws.
   */
  public override fun b(reader: f_2, customScalarAdapters: w_2):
      FavoriteActionInput2 = throw IllegalStateException("Input type used in output position")

  public override fun a(writer: g_2, customScalarAdapters: w_2,
      `value`: FavoriteActionInput2) {
    writer.M1("id")
    b_2.a.a(writer, customScalarAdapters, value.id)
    // title is written only when it is m0_2.b_2. Otherwise the key is left out entirely.
    if (value.title is m0_2.b_2) {
      writer.M1("title")
      b_2.c(b_2.f).a(writer, customScalarAdapters,
          value.title)
    }
    writer.M1("favorite")
    b_2.d.a(writer, customScalarAdapters, value.favorite)
  }
}
