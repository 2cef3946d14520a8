/*
 * Supplies either a StickerRepository or a ThemeRepository as a Dagger Factory. Kind chooses
 * which, and the same five Provider slots are read as different dependencies for each. Each get
 * call asks every slot for a value and constructs a new repository; this class keeps no instance.
 */
package app.data2;

import android.content.Context;

import pa.AnalyticsTracker;
import app.theme.ThemeColors;
import config.RemoteConfigManager;
import dagger.internal.Factory;
import network.DownloadRetrofitClient;
import network.SeaRetrofitClient;
import javax.inject.Provider;
import recent.RecentStickerManager;

public final class StickerRepositoryProvider implements Factory {

    /**
     * 0 builds a StickerRepository; any other value builds a ThemeRepository.
     */
    public final int kind;
    public final Provider contextProvider;
    public final Provider serviceProvider;
    public final Provider managerProvider;
    public final Provider clientProvider;
    public final Provider downloadProvider;


    /**
     * Parameters are stored by position, so their names don't describe the values: the fourth
     * becomes clientProvider and the fifth downloadProvider.
     */
    public StickerRepositoryProvider(Provider pathProvider, Provider kindParam, Provider apiProvider, Provider managerProvide, Provider cacheManagerProvider, int kindValue) {
        this.kind = kindValue;
        this.contextProvider = pathProvider;
        this.serviceProvider = kindParam;
        this.managerProvider = apiProvider;
        this.clientProvider = managerProvide;
        this.downloadProvider = cacheManagerProvider;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                Context context = (Context) this.contextProvider.get();
                SeaRetrofitClient retrofitClientSea = (SeaRetrofitClient) this.serviceProvider.get();
                RecentStickerManager recentStickerManager = (RecentStickerManager) this.managerProvider.get();
                DownloadRetrofitClient retrofitClientDownload = (DownloadRetrofitClient) this.clientProvider.get();
                // For kind 0, the slot named downloadProvider supplies the RemoteConfigManager and
                // clientProvider supplies the DownloadRetrofitClient.
                RemoteConfigManager remoteConfigManager = (RemoteConfigManager) this.downloadProvider.get();

                return new StickerRepository(context, retrofitClientSea, recentStickerManager, retrofitClientDownload, remoteConfigManager);
            }
            default: {
                Context context = (Context) this.contextProvider.get();
                // For themes the slots shift: serviceProvider is read as an AnalyticsTracker and
                // clientProvider as the SeaRetrofitClient. A slot of the wrong type fails with
                // ClassCastException.
                AnalyticsTracker tracker = (AnalyticsTracker) this.serviceProvider.get();
                ThemeColors themeColors = (ThemeColors) this.managerProvider.get();
                SeaRetrofitClient retrofitClientSea = (SeaRetrofitClient) this.clientProvider.get();
                DownloadRetrofitClient retrofitClientDownload = (DownloadRetrofitClient) this.downloadProvider.get();

                return new ThemeRepository(context, tracker, themeColors, retrofitClientSea, retrofitClientDownload);
            }
        }
    }
}
