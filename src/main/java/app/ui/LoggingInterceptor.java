/*
 * An OkHttp interceptor that writes each request URL and the response status code to the
 * Crashlytics log. It also sets a fixed User-Agent header on the request it sends.
 */
package app.ui;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class LoggingInterceptor implements Interceptor {
	@Override
	public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
		Request request = chain.request();
		FirebaseCrashlytics.getInstance().log("Call request: " + request.url());
		Request.Builder builder = request.newBuilder();
		builder.header("User-Agent", "Android/3.1.36");
		// If proceed throws, the exception passes through and no response line is logged.
		Response response = chain.proceed(builder.build());
		FirebaseCrashlytics.getInstance().log("Response: " + request.url() + " --> " + response.code());
		return response;
	}
}
