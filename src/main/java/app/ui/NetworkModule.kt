/*
 * Builds a Koin module that supplies one shared HTTP client and one Retrofit-backed NeaApi. The
 * private registry is filled when the top-level value is initialised, and
 * HttpClientFactory.registry returns that same instance. The NeaApi definition asks the container
 * for the ApiClient, and the ApiClient definition asks it for a Context. The client uses a disk
 * cache, times out after thirty seconds and allows only modern TLS.
 */
package app.ui

import android.content.Context
import com.google.gson.GsonBuilder
import java.lang.reflect.Modifier
import okhttp3.Cache as DiskCache
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient as ApiClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import org.koin.core.module.Module

private val registry: Module = Module().apply { registerModules(this) }

/** The module of the HTTP client and the API. */
object HttpClientFactory {
    fun registry(): Module = registry
}

fun createApiClient(context: Context): ApiClient {
    // 20971520 bytes is 20 × 1024 × 1024, so the cache in the app's cache directory holds up to 20
    // MiB.
    val cache = DiskCache(context.cacheDir, 20971520L)
    // At level NONE this interceptor logs nothing.
    val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
    return ApiClient.Builder()
        .connectTimeout(30L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
        .cache(cache)
        .addInterceptor(LoggingInterceptor())
        .addInterceptor(UserAgentInterceptor(ApiConstants.USER_AGENT))
        .addInterceptor(logging)
        .connectionSpecs(listOf(ConnectionSpec.MODERN_TLS))
        .build()
}
private fun registerModules(registry: Module) {
    registry.registerApiClient()
    registry.registerNeaApi()
}
private fun Module.registerApiClient() {
    // Resolution fails unless a Context is declared in the container.
    single<ApiClient> { get<Context>().run { createApiClient(this) } }
}
private fun Module.registerNeaApi() {
    single<NeaApi> {
        val client = get<ApiClient>()
        client.connectionSpecs.forEach { spec ->
            spec.cipherSuites?.forEach { cipher ->
                // Formats each enabled cipher suite; the result is not used
                "CipherSuite: $cipher"
            }
        }
        // Gson skips transient and static fields and names JSON keys through JsonKeys.
        Retrofit.Builder()
            // The server's address is a setting: the system property app.api.url points the app at
            // another server (e.g. the stand-in on this machine).
            .baseUrl(System.getProperty("app.api.url", "https://api.example/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(
                GsonBuilder()
                    .excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC)
                    .setFieldNamingStrategy(JsonKeys)
                    .create()
            ))
            .addCallAdapterFactory(AddressCallAdapterFactory())
            .build()
            .create(NeaApi::class.java)
    }
}
