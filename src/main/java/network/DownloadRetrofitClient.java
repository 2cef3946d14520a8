/*
 * Downloads store archives through an ApiClient that is rebuilt whenever the server setting
 * changes. apiClient is a fixed front that asks client() for the current instance on each call.
 */
package network;

import android.content.Context;

/**
 * The client that downloads the archives of sticker packs and themes from the store server (the
 * setting of {@link SeaRetrofitClient}; a key is a path relative to its address, or a full URL).
 */
public final class DownloadRetrofitClient {
    public final Context context;
    public final ApiClient apiClient;
    private ApiClient client;
    private String clientUrl;

    public DownloadRetrofitClient(Context context) {
        this.context = context;
        // Resolved per call, so a download uses the address set at that moment, not the one at
        // construction.
        this.apiClient = key -> client().download(key);
    }

    /**
     * Synchronized so concurrent downloads cannot race on client and clientUrl; with no address
     * set, the offline proxy fails each download with an IOException.
     */
    private synchronized ApiClient client() {
        String url = SeaRetrofitClient.serverUrl(context);
        if (client == null || !java.util.Objects.equals(url, clientUrl)) {
            client = url == null ? SeaRetrofitClient.offline(ApiClient.class) : SeaRetrofitClient.retrofit(url).create(ApiClient.class);
            clientUrl = url;
        }
        return client;
    }
}
