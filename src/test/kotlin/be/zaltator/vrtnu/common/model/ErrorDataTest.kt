package be.zaltator.vrtnu.common.model

import android.os.Parcel
import com.squareup.moshi.Moshi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** An error body of the token service, read the way the app reads it: Moshi finds the generated adapter. */
@RunWith(RobolectricTestRunner::class)
class ErrorDataTest {

  private val adapter = Moshi.Builder().build().adapter(ErrorData::class.java)

  /** Each test's application (MainApplication) starts Koin anew. */
  @After
  fun stopApp() = stopKoin()

  @Test
  fun readsTheErrorBodyAndSkipsUnknownFields() {
    val data = adapter.fromJson("""{"error":"invalid_grant","extra":{"a":[1,2]},"error_description":"expired"}""")
    assertEquals(ErrorData("invalid_grant", "expired"), data)
    assertEquals("""{"error":"invalid_grant","error_description":"expired"}""", adapter.toJson(data))
  }

  @Test
  fun survivesAParcel() {
    val parcel = Parcel.obtain()
    parcel.writeParcelable(ErrorData("invalid_grant", null), 0)
    parcel.setDataPosition(0)
    val back = parcel.readParcelable<ErrorData>(ErrorData::class.java.classLoader)
    assertEquals(ErrorData("invalid_grant", null), back)
  }
}
