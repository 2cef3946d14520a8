// Library code (a Firebase installations continuation that adds the auth token header) that the
// minifier merged into the app's FunctionAdapter, moved here verbatim; kept out of the build.
package app.melrodex;

import java.net.HttpURLConnection;

import p7.p_2;

/** FunctionAdapter as p7.g_2 (the continuation). */
abstract class FunctionAdapterMerged implements p7.g_2 {
    /**
     * Holds the HttpURLConnection that n writes the header to. It must be set before n runs, or
     * the cast fails.
     */
    Object target;

    @Override
    public p_2 n(Object obj) {
        // Adds the installation auth token as a request header and returns an already completed
        // result.
        String a = ((V8.a_2) obj).a;
        HttpURLConnection httpURLConnection = (HttpURLConnection) this.target;
        // The header has to be set before the connection opens; setRequestProperty throws
        // IllegalStateException once it is connected.
        httpURLConnection.setRequestProperty("X-Goog-Firebase-Installations-Auth", a);
        return b7.h_2.k(null);
    }
}
