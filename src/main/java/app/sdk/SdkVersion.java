/*
 * Resolves the platform API level once, at class load, into a shared constant read without further
 * reflection.
 */
package app.sdk;

// Reads Build.VERSION.SDK_INT reflectively; null when unavailable or not positive.
public abstract class SdkVersion {

    public static final Integer sdkInt;

    static {
        Integer version;
        try {
            Class<?> buildClass = Class.forName("android.os.Build$VERSION");
            Object value = buildClass.getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                version = (Integer) value;
            } else {
                version = null;
            }
        } catch (Throwable e) {
            // Catching Throwable means any failure, such as the class being absent off Android or
            // a linkage error, leaves the level unknown instead of failing class initialization.
            version = null;
        }
        sdkInt = (version != null && version > 0) ? version : null;
    }
}
