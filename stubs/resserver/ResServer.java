// Stand-in of the resource server, for the tests and the start command: answers
// /api/tag/getTagResourceList/<tag>?page=&pageSize= from items.json beside it, each tag with the shared
// pool of items turned by the tag's place in the list, and serves its placeholder images and pages.
package resserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResServer {

    private static final Path DIR = Paths.get("stubs/resserver");
    private static final String LIST = "/api/tag/getTagResourceList/";

    private static class Data {
        List<String> tags;
        JsonArray items;
    }

    /** Starts the server on a free loopback port; its address is "http://127.0.0.1:" + port. */
    public static HttpServer start() throws IOException {
        return start(Integer.MAX_VALUE);
    }

    /** As start(), with a pool of only the first items of items.json, at most the given number. */
    public static HttpServer start(int pool) throws IOException {
        Data data = new Gson().fromJson(Files.readString(DIR.resolve("items.json")), Data.class);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext(LIST, exchange -> {
            int turn = data.tags.indexOf(exchange.getRequestURI().getPath().substring(LIST.length()));
            Map<String, Integer> query = new HashMap<>();
            String raw = exchange.getRequestURI().getQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=");
                query.put(kv[0], Integer.parseInt(kv[1]));
            }
            int page = query.getOrDefault("page", 1), size = query.getOrDefault("pageSize", 10), n = Math.min(pool, data.items.size());
            JsonObject answer = new JsonObject();
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; turn >= 0 && i < Math.min(page * size, n); i++) {
                list.add(data.items.get((i + 3 * turn) % n));
            }
            answer.addProperty("code", turn < 0 ? 404 : 0);
            answer.addProperty("msg", turn < 0 ? "no such tag" : "ok");
            answer.add("data", list);
            send(exchange, "application/json", answer.toString().replace("{host}", host).getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/img/", exchange -> send(exchange, "image/png",
                Files.readAllBytes(DIR.resolve(exchange.getRequestURI().getPath().substring(1)))));
        server.createContext("/explain/", exchange -> send(exchange, "text/html",
                ("<h1>Explanation " + exchange.getRequestURI().getPath().substring(9) + "</h1>").getBytes(StandardCharsets.UTF_8)));
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
