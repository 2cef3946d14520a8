package network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.sticker.model.TagSticker;
import responses.TagStickerResponse;
import retrofit2.HttpException;

/**
 * The store clients talk to the server named in the settings: a server of this test, on this
 * machine, answers the sticker list of a tag and serves a pack's archive.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StoreClientTest {
    private HttpServer server;
    private Context context;
    private final byte[] archive = {80, 75, 3, 4, 1, 2, 3};

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/stickers/tag", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            byte[] body = ("tag=cats".equals(query)
                    ? "{\"items\":[{\"urlThumbPhoto\":\"http://x/cat.png\",\"keyTheme\":\"cat_pack\"}]}"
                    : "{\"items\":[]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/stickers/top", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.createContext("/packs/cat_pack.zip", exchange -> {
            exchange.sendResponseHeaders(200, archive.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(archive);
            }
        });
        server.start();
        context = RuntimeEnvironment.getApplication();
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString(SeaRetrofitClient.KEY_SERVER_URL, url)
                .putString(DownloadRetrofitClient.KEY_SERVER_URL, url + "/")
                .commit();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void stickersOfATagComeFromTheServerInTheSettings() {
        HashMap<String, Object> query = new HashMap<>();
        query.put("tag", "cats");
        TagStickerResponse response = new SeaRetrofitClient(context).getApi().getStickersByTag(query).blockingGet();
        List<TagSticker> items = response.getItems();
        assertEquals(1, items.size());
        assertEquals("http://x/cat.png", items.get(0).getUrlThumbPhoto());
    }

    @Test
    public void aServerErrorReachesTheCaller() {
        try {
            new SeaRetrofitClient(context).getApi().getTopStickers().blockingGet();
            fail();
        } catch (HttpException e) {
            assertEquals(500, e.code());
        }
    }

    @Test
    public void aPackArchiveIsDownloadedByItsKey() throws Exception {
        // The archive is read inside the stream, as the repositories do: the call ends with the stream.
        byte[] bytes = new DownloadRetrofitClient(context).apiClient.download("packs/cat_pack.zip").map(body -> body.bytes()).blockingFirst();
        assertArrayEquals(archive, bytes);
        assertTrue(bytes.length > 0);
    }
}
