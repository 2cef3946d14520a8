/*
 * fileNames starts as an immutable empty map, so replace it with a new map; put on it throws.
 */
package download;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.Map;

/** A list adapter whose rows show the names of downloaded files, looked up in a swappable map. */
public abstract class DownloadAdapter extends RecyclerView.Adapter {
    public Map fileNames = Collections.emptyMap();
}
