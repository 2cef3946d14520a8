/*
 * Resolves the store server's address and turns it into a Retrofit API or, when none is set, into
 * a proxy that fails every call. getApi reads serverUrl on every call, and both getApi and
 * DownloadRetrofitClient keep the instance built for the last address, rebuilding only when the
 * address differs. retrofit builds a fresh client each time, so the caching lives in those
 * callers.
 */
package network;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.lang.reflect.Proxy;

import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The client of the store server (themes, stickers, emojis, and the archives of themes and sticker
 * packs). The server's address is a setting: the system property "store.server.url", else the
 * preference "store_server_url" of the app's settings file. Without either the store is offline:
 * every call fails with an IOException, as it would with no network. The setting is read at each
 * call, so a change takes effect at once.
 */
public final class SeaRetrofitClient {
    /** The system property that names the store server (e.g. "http://127.0.0.1:8080/"). */
    public static final String PROPERTY_SERVER_URL = "store.server.url";
    /** The preference (in the app's settings file) that names the store server. */
    public static final String KEY_SERVER_URL = "store_server_url";

    public final Context context;
    private SeaApi api;
    private String apiUrl;

    public SeaRetrofitClient(Context context) {
        this.context = context;
    }

    /** The address of the setting, ending in "/" as Retrofit wants it, or null when none is set. */
    public static String serverUrl(Context context) {
        // A non-empty system property wins; the preference is read only when the property is
        // missing or empty.
        String url = System.getProperty(PROPERTY_SERVER_URL);
        if (url == null || url.isEmpty()) {
            SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            url = preferences.getString(KEY_SERVER_URL, null);
        }
        if (url == null || url.isEmpty()) {
            return null;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    static Retrofit retrofit(String baseUrl) {
        // The scalars converter comes first, so Single<String> answers are read as plain text;
        // other types fall through to Gson.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /** An API whose every call fails as an unreachable server does. */
    @SuppressWarnings("unchecked")
    static <T> T offline(Class<T> api) {
        return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[] {api}, (proxy, method, args) -> {
            // Object methods are answered locally: equals is identity, hashCode is the identity
            // hash, and anything else, such as toString, returns a label.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "offline " + api.getName();
            }
            IOException offline = new IOException("The store server is not set (" + PROPERTY_SERVER_URL + ")");
            // The error reaches the subscriber, not the caller: the call returns an Observable or
            // Single that fails on subscribe, matching the return types of SeaApi and ApiClient.
            return method.getReturnType() == Observable.class ? Observable.error(offline) : Single.error(offline);
        });
    }

    /** The API at the address of the setting, made again when the setting changes. */
    public synchronized SeaApi getApi() {
        String url = serverUrl(context);
        // Objects.equals treats two nulls as equal, so repeated unset readings keep one offline
        // proxy.
        if (api == null || !java.util.Objects.equals(url, apiUrl)) {
            api = url == null ? offline(SeaApi.class) : retrofit(url).create(SeaApi.class);
            apiUrl = url;
        }
        return api;
    }
}
