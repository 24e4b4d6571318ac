/*
 * Stand-in, on 127.0.0.1, for both servers that the app calls: its config server
 * (POST /api/getAndConfig) and the public market API (GET /market/detail/merged?symbol=X).
 * It is not either real server. Its data comes from a properties file (example: stubs/api.properties):
 * config.s, config.d, config.b, config.packageName, and a line X=open,close for each symbol X.
 * Run: java stubs/ApiServer.java FILE PORT
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class ApiServer {

    public static void main(String[] args) throws IOException {
        Properties data = new Properties();
        try (Reader in = Files.newBufferedReader(Path.of(args[0]))) {
            data.load(in);
        }
        int port = Integer.parseInt(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/getAndConfig", exchange -> {
            String device = field(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "data");
            if (!"POST".equals(exchange.getRequestMethod()) || device == null || device.isEmpty()) {
                answer(exchange, 400, "{\"success\":\"false\",\"msg\":\"no device data\",\"code\":400}");
                return;
            }
            answer(exchange, 200, "{\"success\":\"true\",\"msg\":\"ok\",\"code\":200,\"data\":{"
                    + "\"s\":" + json(data.getProperty("config.s"))
                    + ",\"d\":" + json(data.getProperty("config.d"))
                    + ",\"b\":" + json(data.getProperty("config.b"))
                    + ",\"packageName\":" + json(data.getProperty("config.packageName")) + "}}");
        });
        server.createContext("/market/detail/merged", exchange -> {
            String symbol = field(exchange.getRequestURI().getRawQuery(), "symbol");
            String quote = symbol == null ? null : data.getProperty(symbol);
            if (quote == null) {
                answer(exchange, 404, "{\"status\":\"error\",\"err-msg\":\"invalid symbol\"}");
                return;
            }
            String[] openClose = quote.split(",");
            long ts = System.currentTimeMillis();
            // The tick here carries only id, open and close; the public market API's merged tick
            // also carries fields such as low, high, amount, vol, count, bid and ask.
            answer(exchange, 200, "{\"ch\":\"market." + symbol + ".detail.merged\",\"status\":\"ok\",\"ts\":" + ts
                    + ",\"tick\":{\"id\":" + ts + ",\"open\":" + Double.parseDouble(openClose[0].trim())
                    + ",\"close\":" + Double.parseDouble(openClose[1].trim()) + "}}");
        });
        server.start();
        System.out.println("ApiServer on http://127.0.0.1:" + port);
    }

    /** The value of one field of a form body or query string, or null. */
    private static String field(String form, String name) {
        if (form == null) {
            return null;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String json(String value) {
        return value == null ? "null" : "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
