// Stand-in for the school's ERP server (PHP, not reachable here), for runs and tests on this machine.
// JDK only: java stubs/ErpServer.java [port]   (default 8089; run from the project's root)
// Serves under /erp/api/app_api/ driver_login.php and add_driver_current_location.php from the
// drivers in stubs/drivers.tsv, in the app's Result / ResultNoData envelopes, keeps and prints each
// location it is sent, and serves the drivers' photo stubs/driver.png under /erp/uploads/.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ErpServer {
    static final List<Map<String, String>> drivers = new ArrayList<>();
    static final List<String> locations = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        List<String> lines = Files.readAllLines(Path.of("stubs/drivers.tsv"));
        String[] keys = lines.get(0).split("\t");
        for (String line : lines.subList(1, lines.size())) {
            String[] values = line.split("\t", -1);
            Map<String, String> driver = new LinkedHashMap<>();
            for (int i = 0; i < keys.length; i++) driver.put(keys[i], values[i]);
            drivers.add(driver);
        }
        String base = "http://127.0.0.1:" + port + "/erp/";
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/erp/api/app_api/driver_login.php", ex -> {
            Map<String, String> form = form(ex);
            Map<String, String> found = null;
            for (Map<String, String> d : drivers) {
                // MySQL's default collation compares the email without regard to case.
                if (d.get("email").equalsIgnoreCase(form.get("email")) && d.get("password").equals(form.get("password"))) found = d;
            }
            if (found == null) {
                reply(ex, "{\"status\":false,\"message\":\"Invalid email or password\",\"data\":null}");
                return;
            }
            StringBuilder data = new StringBuilder("{");
            for (Map.Entry<String, String> e : found.entrySet()) {
                String value = e.getKey().equals("image") && !e.getValue().isEmpty() ? base + "uploads/" + e.getValue() : e.getValue();
                data.append(data.length() > 1 ? "," : "").append(quote(e.getKey())).append(':').append(quote(value));
            }
            reply(ex, "{\"status\":true,\"message\":\"Login successful\",\"data\":" + data + "}}");
        });
        server.createContext("/erp/api/app_api/add_driver_current_location.php", ex -> {
            Map<String, String> form = form(ex);
            boolean known = drivers.stream().anyMatch(d -> d.get("driver_id").equals(form.get("driver_id")));
            if (known) {
                String entry = "location driver_id=" + form.get("driver_id") + " route_id=" + form.get("route_id")
                        + " vehicles_id=" + form.get("vehicles_id") + " current_location=" + form.get("current_location");
                synchronized (locations) {
                    locations.add(entry);
                }
                System.out.println(entry);
            }
            reply(ex, known ? "{\"status\":true,\"message\":\"Location saved\"}" : "{\"status\":false,\"message\":\"Driver not found\"}");
        });
        server.createContext("/erp/uploads/", ex -> {
            send(ex, "image/png", Files.readAllBytes(Path.of("stubs/driver.png")));
        });
        server.start();
        System.out.println("ERP stand-in listening on " + base);
    }

    static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return form;
    }

    static String quote(String s) {
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    static void reply(HttpExchange ex, String json) throws IOException {
        send(ex, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
