/*
 * loadMetadata drops the name's first character and opens the rest from the assets, e.g. "/a/b"
 * opens "a/b"; a file that cannot be opened yields null instead of an exception.
 */
package assets;

import android.content.res.AssetManager;

import com.google.i18n.phonenumbers.MetadataLoader;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the phone number metadata that the phone number library asks for from the app's assets;
 * the library names each file by an absolute path, which the assets hold without the leading slash.
 */
public final class AssetSource implements MetadataLoader {
    public final AssetManager assets;
    public final int kind;

    public AssetSource(AssetManager assets, int kind) {
        this.assets = assets;
        this.kind = kind;
    }

    @Override
    public InputStream loadMetadata(String metadataFileName) {
        try {
            // An empty name throws StringIndexOutOfBoundsException, which is not caught.
            return assets.open(metadataFileName.substring(1));
        } catch (IOException e) {
            return null;
        }
    }
}
