package network;

import android.content.Context;

/**
 * The client of the download server, which serves the archives of sticker packs and themes. Its
 * address is the setting "download_server_url" (see SeaRetrofitClient), by default this machine.
 */
public final class DownloadRetrofitClient {
    public static final String KEY_SERVER_URL = "download_server_url";

    public final Context context;
    public final ApiClient apiClient;

    public DownloadRetrofitClient(Context context) {
        this.context = context;
        this.apiClient = SeaRetrofitClient.retrofit(SeaRetrofitClient.serverUrl(context, KEY_SERVER_URL)).create(ApiClient.class);
    }
}
