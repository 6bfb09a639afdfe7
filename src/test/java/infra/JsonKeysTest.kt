package infra

import app.ui.AppSettings2
import app.ui.DeviceInfo2
import app.ui.JsonConverter
import app.ui.LocationDateRange
import app.ui.UserRequest
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.entity.CCTV
import sg.gov.brametro.entity.OnBoarding
import sg.gov.brametro.entity.Point

/** The app's Gson writes and reads entity fields under their SerializedName (and FieldName) keys. */
@RunWith(RobolectricTestRunner::class)
class JsonKeysTest {
    private fun keys(value: Any): Set<String> = JSONObject(JsonConverter.toJsonString(value)).keys().asSequence().toSet()

    @Test
    fun writesSerializedNameKeys() {
        assertEquals(
            setOf("dnd_enabled", "dnd_from", "feature_sorting_order"),
            keys(AppSettings2(dndEnabled = true, dndFrom = "22:00", sortFeatures = listOf("a"))),
        )
        assertEquals(setOf("app_version", "os_version", "push_token"), keys(DeviceInfo2("1.0", "14", "tok")))
        assertEquals(
            setOf("coordinate", "location", "start_date", "end_date"),
            keys(LocationDateRange(Point(1.3, 103.8), "Home", "2024-01-01", "2024-01-02")),
        )
        assertEquals(setOf("image_id", "image_url"), keys(CCTV(imageId = "c1", imgUrl = "u")))
        assertEquals(
            setOf("category_id", "email", "full_name", "phone_number", "force"),
            keys(UserRequest("c", "e@x", "N", "1", null, false)),
        )
    }

    @Test
    fun readsStubKeys() {
        val first = JSONObject(File("stubs/data/onboardings/android/en.json").readText()).getJSONArray("data").getJSONObject(0)
        val onBoarding = JsonConverter.fromJson(first.toString(), OnBoarding::class.java)
        assertEquals("android", onBoarding.deviceOS)
        assertEquals("phone", onBoarding.deviceType)
        val written = keys(onBoarding)
        assertTrue(written.containsAll(listOf("device_os", "device_type")))
        assertFalse(written.contains("deviceOS"))
    }
}
