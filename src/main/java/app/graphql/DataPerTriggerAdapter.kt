package app.graphql

import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

object DataPerTriggerAdapter : a_2<EbaTrackingData> {
  override fun b(reader: f_2, customScalarAdapters: w_2):
      EbaTrackingData = readData(reader, customScalarAdapters)

  fun readData(reader: f_2, customScalarAdapters: w_2): EbaTrackingData {
    var data: String? = null
    var perTrigger: List<TemplateData?>? = null
    while (true) {
      // Branch numbers are indexes into RESPONSE_NAMES: 0 is data and 1 is perTrigger, so
      // reordering the list breaks this.
      when (reader.u1(RESPONSE_NAMES)) {
        0 -> {
          data = b_2.f.b(reader, customScalarAdapters)
        }
        1 -> {
          perTrigger = b_2.b(b_2.a(b_2.b(i0_2(TemplateDataAdapter, false)))).b(reader, customScalarAdapters)
        }
        else -> {
          return EbaTrackingData(
            data = data,
            perTrigger = perTrigger,
          )
        }
      }
    }
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: EbaTrackingData,
  ) {
    writeData(writer, customScalarAdapters, value)
  }

  fun writeData(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: EbaTrackingData,
  ) {
    // Both keys are emitted on every call, in RESPONSE_NAMES order.
    writer.M1("data")
    b_2.f.a(writer, customScalarAdapters, value.data)
    writer.M1("perTrigger")
    b_2.b(b_2.a(b_2.b(i0_2(TemplateDataAdapter, false)))).a(writer, customScalarAdapters, value.perTrigger)
  }

  val RESPONSE_NAMES: List<String> = listOf("data", "perTrigger")
}
