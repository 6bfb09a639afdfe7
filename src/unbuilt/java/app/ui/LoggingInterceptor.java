package app.ui;

public final class LoggingInterceptor implements Interceptor {
	@Override
	public Response intercept(Interceptor.Chain chain) {
		Request request = chain.request();
		ErrorReporter.getInstance().log("Call request: " + request.url);
		// Sends a copy with User-Agent replaced. Both log lines use the original request's URL.
		Request.Builder builder = new Request.Builder(request);
		builder.headers.set("User-Agent", "Android/3.1.36");
		Response response = chain.proceed(builder.build());
		ErrorReporter.getInstance().log("Response: " + request.url + " --> " + response.code);
		return response;
	}
}
