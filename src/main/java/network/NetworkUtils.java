/*
 * Answers one question, whether the active network offers internet, from the system
 * ConnectivityManager.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** Reads the state of the network. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** True when the active network reaches the internet. */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        if (manager == null) {
            return false;
        }
        // A missing manager or missing capabilities counts as offline. Only
        // NET_CAPABILITY_INTERNET is checked, not NET_CAPABILITY_VALIDATED, so a network that has
        // not proven its access still counts.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
