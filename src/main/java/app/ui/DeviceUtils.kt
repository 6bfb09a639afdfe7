package app.ui

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import sg.gov.brametro.R
import java.util.UUID

object DeviceUtils {
	/**
	 * Only the first character changes; an empty string is returned as is.
	 */
	private fun capitalize(value: String) = if (value.isEmpty()) {
		""
	} else {
		val first = value[0]
		if (first.isUpperCase()) {
			value
		} else {
			first.uppercaseChar().toString() + value.substring(1)
		}
	}
	
	fun appVersion() = "3.1.36"
	
	fun compareVersions(
		v1: String,
		v2: String
	): Int {
		// compares the numeric parts of v1 in order with those of v2 (a missing part counts as 0),
		// falling back to a plain string comparison when no numeric part differs
		val pattern = "[^0-9]".toPattern()
		// Only parts of v1 are iterated, so extra parts in v2 are ignored. "3.1" vs "3.2" gives a
		// negative result at the second part, while "3.1" vs "3.1.5" falls through to the string
		// comparison.
		val parts2 = v2.split(pattern)
		v1.split(pattern).mapIndexed { index, part ->
			part.toIntOrNull()?.let { value ->
				value.compareTo(parts2.getOrNull(index)?.toIntOrNull() ?: 0)
					.takeIf { it != 0 }
					?.let { return it }
			}
		}
		return v1.compareTo(v2)
	}
	
	/**
	 * Case-insensitive check avoids repeating the manufacturer when the model already contains it.
	 */
	fun deviceName(): String = capitalize(Build.MANUFACTURER).let { deviceName ->
		Build.MODEL.let { model ->
			if (model.contains(deviceName, true)) capitalize(model) else "$deviceName $model"
		}
	}
	
	fun deviceType(context: Context): String = if (context.resources.getBoolean(R.bool.phone)) "phone" else "tablet"
	
	fun dpToPx(
		dp: Float,
		context: Context
	) = dp * (context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
	
	fun platform() = "android"
	
	fun randomId(): String = UUID.randomUUID().toString()
	
	fun sdkVersion(): String = Build.VERSION.SDK_INT.toString()
}
