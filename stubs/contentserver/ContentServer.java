/*
 * Stand-in for the app's content server (api.content.example / res-api.example): a small local
 * HTTP server, plain JDK, that answers the two endpoints the app asks from a data file of tags and
 * articles (content.tsv beside this file):
 *   GET /api/tag/getChildTagList/{hashid}?page&pageSize             the child tags of a tag
 *   GET /api/tag/getTagResourceList/{hashid}?page&pageSize&keyword  the articles of a tag; an id
 *       that names no tag is the app's key and covers every article; keyword keeps the titles
 *       that contain it
 * Answers are {"code":0,"message":"success","data":[...]}, paged from page 1.
 * Run by hand: java stubs/contentserver/ContentServer.java [port, default 8321] [data file]
 * and start the app with -Dcontent.server=http://127.0.0.1:8321
 */
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ContentServer {

    public static final String DATA_FILE = "stubs/contentserver/content.tsv";

    private final List<String[]> tags = new ArrayList<>();
    private final List<String[]> articles = new ArrayList<>();

    private ContentServer(Path dataFile) throws IOException {
        // Lines: tag <TAB> hashid <TAB> parent hashid <TAB> name
        //        article <TAB> id <TAB> tag hashid <TAB> title <TAB> thumbnail address <TAB> HTML content
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            String[] cols = line.split("\t", -1);
            if (cols[0].equals("tag") && cols.length >= 4) {
                tags.add(cols);
            } else if (cols[0].equals("article") && cols.length >= 6) {
                articles.add(cols);
            }
        }
    }

    /** Starts a server on port (0: any free port) of this machine's loopback address. */
    public static HttpServer start(int port, Path dataFile) throws IOException {
        ContentServer content = new ContentServer(dataFile);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/tag/", content::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8321;
        HttpServer server = start(port, Paths.get(args.length > 1 ? args[1] : DATA_FILE));
        System.out.println("content server on http://127.0.0.1:" + server.getAddress().getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String id = path.substring(path.lastIndexOf('/') + 1);
        List<String> items = new ArrayList<>();
        int status = 200;
        if (path.startsWith("/api/tag/getChildTagList/")) {
            for (String[] tag : tags) {
                if (tag[2].equals(id)) {
                    items.add("{\"hashid\":" + quote(tag[1]) + ",\"name\":" + quote(tag[3]) + "}");
                }
            }
        } else if (path.startsWith("/api/tag/getTagResourceList/")) {
            boolean isTag = false;
            for (String[] tag : tags) {
                isTag |= tag[1].equals(id);
            }
            String keyword = query.getOrDefault("keyword", "");
            for (String[] a : articles) {
                if ((!isTag || a[2].equals(id)) && a[3].contains(keyword)) {
                    items.add("{\"id\":" + Integer.parseInt(a[1]) + ",\"name\":" + quote(a[3])
                            + ",\"thumbUrl\":" + quote(a[4]) + ",\"content\":" + quote(a[5]) + "}");
                }
            }
        } else {
            status = 404;
        }
        String body;
        if (status == 200) {
            int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
            int pageSize = Math.max(1, Integer.parseInt(query.getOrDefault("pageSize", "20")));
            int from = Math.min(items.size(), (page - 1) * pageSize);
            List<String> shown = items.subList(from, Math.min(items.size(), from + pageSize));
            body = "{\"code\":0,\"message\":\"success\",\"data\":[" + String.join(",", shown) + "]}";
        } else {
            body = "{\"code\":404,\"message\":\"no such api\",\"data\":null}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static String quote(String text) {
        StringBuilder json = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                json.append('\\').append(c);
            } else if (c < 0x20) {
                json.append(String.format("\\u%04x", (int) c));
            } else {
                json.append(c);
            }
        }
        return json.append('"').toString();
    }
}
