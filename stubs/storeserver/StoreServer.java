package storeserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A stand-in for the store's server (its real one is not named and can't be reached). It answers
 * the app's store calls (network.SeaApi, network.ApiClient) from a folder that a person fills, on
 * this machine's loopback address:
 * <pre>
 *   banners.json              GET banners          {"items": [BannerItem...]}
 *   stickers.json             GET stickers         {"items": [StickerItem...]}  (sticker packs)
 *   stickers/top.json         GET stickers/top     {"items": [TagSticker...]}   (themes of tag "top")
 *   stickers/tag/TAG.json     GET stickers/tag?tag=TAG
 *   emojis/top.json, emojis/new.json, emojis/tag/TAG.json   {"items": [EmojiModel...]}
 *   any other file, e.g. packs/x.zip: the archive that an item's "linkDownload" names
 * </pre>
 * A POST (emojis/favorite) answers "ok". A missing file answers 404. Point the app at it with the
 * system property or preference of network.SeaRetrofitClient ("store.server.url" /
 * "store_server_url"), e.g. to {@link #url()}.
 */
public final class StoreServer implements AutoCloseable {
    private final File folder;
    private final HttpServer server;

    /** Serves folder on 127.0.0.1; port 0 takes a free port. */
    public StoreServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** The server's address, ending in "/". */
    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    /** The file that answers a request's path and query, or null. */
    File fileFor(String path, String query) {
        String name = path.replaceAll("^/+", "");
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("tag=")) {
                    name = name + "/" + URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8);
                }
            }
        }
        if (name.isEmpty() || name.contains("..")) {
            return null;
        }
        File file = new File(folder, name);
        if (file.isFile()) {
            return file;
        }
        File json = new File(folder, name + ".json");
        return json.isFile() ? json : null;
    }

    private void answer(HttpExchange exchange) throws IOException {
        try (InputStream body = exchange.getRequestBody()) {
            body.readAllBytes();
        }
        byte[] bytes;
        int status = 200;
        if ("POST".equals(exchange.getRequestMethod())) {
            bytes = "ok".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain");
        } else {
            File file = fileFor(exchange.getRequestURI().getPath(), exchange.getRequestURI().getRawQuery());
            if (file == null) {
                status = 404;
                bytes = "not found".getBytes(StandardCharsets.UTF_8);
            } else {
                bytes = Files.readAllBytes(file.toPath());
                exchange.getResponseHeaders().set("Content-Type",
                        file.getName().endsWith(".json") ? "application/json" : "application/octet-stream");
            }
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Serves the folder given (default "store") on the port given (default 8080) until stopped. */
    public static void main(String[] args) throws IOException {
        StoreServer server = new StoreServer(new File(args.length > 0 ? args[0] : "store"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Store stand-in serving " + server.folder.getAbsolutePath() + " at " + server.url());
    }
}
