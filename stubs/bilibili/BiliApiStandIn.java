// Stand-in for Bilibili's web API (the internet is out of reach here): a small JDK HTTP server on
// 127.0.0.1, any free port, answering /x/player/pagelist?bvid=... in Bilibili's JSON shape from
// videos.tsv beside this file (one part a line: bvid, cid, part title, tab-separated).
package bilibili;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads videos.tsv once, then answers each pagelist request by bvid: code 0 with its parts, -400
 * for a blank id, -404 for an unknown one.
 */
public final class BiliApiStandIn {

    private static String url;

    private BiliApiStandIn() {
    }

    /** Starts the server once and returns its address, e.g. http://127.0.0.1:40123 */
    public static synchronized String start() throws IOException {
        if (url != null) {
            return url;
        }
        Map<String, List<Map<String, Object>>> videos = new LinkedHashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                BiliApiStandIn.class.getResourceAsStream("videos.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] cols = line.split("\t");
                List<Map<String, Object>> parts = videos.computeIfAbsent(cols[0], k -> new ArrayList<>());
                // Each part carries only cid, page and part, whereas Bilibili's real entries also
                // hold fields such as duration and dimension.
                Map<String, Object> part = new LinkedHashMap<>();
                part.put("cid", Long.parseLong(cols[1]));
                part.put("page", parts.size() + 1);
                part.put("part", cols[2]);
                parts.add(part);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/x/player/pagelist", exchange -> {
            String bvid = "";
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("bvid=")) {
                    bvid = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            List<Map<String, Object>> parts = videos.get(bvid);
            if (bvid.isBlank()) {
                answer.put("code", -400);
                answer.put("message", "请求错误");
            } else if (parts == null) {
                answer.put("code", -404);
                answer.put("message", "视频不存在");
            } else {
                answer.put("code", 0);
                answer.put("message", "0");
                answer.put("data", parts);
            }
            answer.put("ttl", 1);
            byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        return url;
    }
}
