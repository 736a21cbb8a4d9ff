// Stand-in for the app's backend and video bucket (JDK only), answering from the data files under
// the folder named by the system property oeight.standin.data (default stubs/data):
//   POST /m/api/queryConfigByKey  key=K       -> config/K.json
//   POST /m/api/getPolicy         umengid=U   -> policy/U.html, HTML-escaped in obj.privContent
//   GET  /bucket/?prefix=P                    -> ListBucketResult of the files under bucket/ whose key starts with P
//   GET  /bucket/KEY                          -> the file bucket/KEY
// Run: java stubs/java/standin/StandInServer.java [port]
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class StandInServer {

    private final HttpServer server;
    private final Path data;

    private StandInServer(int port) throws IOException {
        data = Paths.get(System.getProperty("oeight.standin.data", "stubs/data")).toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/m/api/queryConfigByKey", this::queryConfigByKey);
        server.createContext("/m/api/getPolicy", this::getPolicy);
        server.createContext("/bucket/", this::bucket);
        server.start();
    }

    /** Starts on a free port of 127.0.0.1. */
    public static StandInServer start() throws IOException {
        return new StandInServer(0);
    }

    /** The backend address, standing for ApiConfig.baseUrl (system property oeight.baseUrl). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/m/";
    }

    /** The bucket address (system property oeight.bucketUrl). */
    public String bucketUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/bucket/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("data:   " + server.data);
        System.out.println("-Doeight.baseUrl=" + server.baseUrl());
        System.out.println("-Doeight.bucketUrl=" + server.bucketUrl());
    }

    private void queryConfigByKey(HttpExchange exchange) throws IOException {
        Path file = dataFile("config", form(exchange).get("key"), ".json");
        if (file == null) {
            send(exchange, 200, "application/json; charset=UTF-8", notFound("未找到配置"));
        } else {
            send(exchange, 200, "application/json; charset=UTF-8", Files.readAllBytes(file));
        }
    }

    private void getPolicy(HttpExchange exchange) throws IOException {
        Path file = dataFile("policy", form(exchange).get("umengid"), ".html");
        if (file == null) {
            send(exchange, 200, "application/json; charset=UTF-8", notFound("未找到隐私政策"));
            return;
        }
        String policy = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        String json = "{\"code\":200,\"msg\":\"成功\",\"obj\":{\"privContent\":\"" + jsonEscape(htmlEscape(policy)) + "\"}}";
        send(exchange, 200, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private void bucket(HttpExchange exchange) throws IOException {
        Path root = data.resolve("bucket");
        String key = exchange.getRequestURI().getPath().substring("/bucket/".length());
        if (key.isEmpty()) {
            String prefix = query(exchange.getRequestURI().getRawQuery()).getOrDefault("prefix", "");
            // The listing holds only Prefix and one Key per matching file, all in one answer. An
            // S3-style bucket listing also gives fields such as IsTruncated, Size and
            // LastModified. It stops at max-keys (1000 by default) and returns the rest page by
            // page. Other query parameters, such as marker or delimiter, are ignored here.
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ListBucketResult>\n<Prefix>")
                    .append(htmlEscape(prefix)).append("</Prefix>\n");
            List<String> keys;
            try (Stream<Path> files = Files.walk(root)) {
                keys = files.filter(Files::isRegularFile)
                        .map(file -> root.relativize(file).toString().replace('\\', '/'))
                        .filter(name -> name.startsWith(prefix))
                        .sorted()
                        .collect(Collectors.toList());
            }
            for (String name : keys) {
                xml.append("<Contents><Key>").append(htmlEscape(name)).append("</Key></Contents>\n");
            }
            xml.append("</ListBucketResult>\n");
            send(exchange, 200, "application/xml; charset=UTF-8", xml.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        Path file = root.resolve(key).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            // A missing key gets the plain text NoSuchKey here. An S3-style bucket answers 404
            // with an XML Error document whose Code is NoSuchKey.
            send(exchange, 404, "text/plain; charset=UTF-8", "NoSuchKey".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getFileName().toString());
        send(exchange, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(file));
    }

    /** The data file dir/name+suffix, or null when there is none for that name. */
    private Path dataFile(String dir, String name, String suffix) {
        if (name == null) {
            return null;
        }
        Path folder = data.resolve(dir);
        Path file = folder.resolve(name + suffix).normalize();
        return folder.equals(file.getParent()) && Files.isRegularFile(file) ? file : null;
    }

    private static byte[] notFound(String msg) {
        return ("{\"code\":404,\"msg\":\"" + msg + "\"}").getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return query(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String htmlEscape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String jsonEscape(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
