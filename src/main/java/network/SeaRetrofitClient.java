package network;

import android.content.Context;
import android.content.SharedPreferences;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The client of the store server (themes, stickers, emojis). The server's address is the setting
 * "store_server_url" of the app's settings file, so that a test can point it at a server of its
 * own; without the setting it is this machine.
 */
public final class SeaRetrofitClient {
    public static final String KEY_SERVER_URL = "store_server_url";
    public static final String DEFAULT_SERVER_URL = "http://127.0.0.1/";

    public final Context context;
    private SeaApi api;

    public SeaRetrofitClient(Context context) {
        this.context = context;
    }

    /** The address in the settings, ending in "/" as Retrofit wants it. */
    static String serverUrl(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        String url = preferences.getString(key, DEFAULT_SERVER_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    static Retrofit retrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /** The API, made on first use. */
    public synchronized SeaApi getApi() {
        if (api == null) {
            api = retrofit(serverUrl(context, KEY_SERVER_URL)).create(SeaApi.class);
        }
        return api;
    }
}
