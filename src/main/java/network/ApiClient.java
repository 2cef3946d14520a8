package network;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/** The download server: the archive of a sticker pack or theme, by its download key. */
public interface ApiClient {
    /** Streams the file; the key is a path relative to the server's address (or a full URL). */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String key);
}
