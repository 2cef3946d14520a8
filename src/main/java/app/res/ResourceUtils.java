/*
 * Passes array resource reads straight to ResourceArrays, adding nothing.
 */
package app.res;

import android.content.Context;

import resources.ResourceArrays;

/** Reads array resources, under the name the settings presenter calls. */
public final class ResourceUtils {
    /**
     * A private constructor, so the class is only used through its static method.
     */
    private ResourceUtils() {
    }

    /** The int array resource of the id; message names the call in the null check. */
    public static int[] getIntArray(int id, Context context, String message) {
        return ResourceArrays.intArray(id, context, message);
    }
}
