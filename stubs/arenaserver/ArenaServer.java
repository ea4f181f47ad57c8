// Stand-in for the game's own arena server (the real one can't be had): it stores the parties
// that players send and serves them back, on this machine. The game reaches it through the JVM's
// http.proxyHost/http.proxyPort settings (see UseAsProxy); its URLs stay as they are.
package arenaserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ArenaServer {

    /** One stored party: what addstage was sent, and the fights counted for its owner. */
    static class Stage {
        int id;
        String name;
        int pow;
        String battlemode;
        String forcedata;
        int win;
        int lose;
        int draw;

        String record() {
            return "stgdata<br>" + id + "<br>" + name + "<br>" + battlemode + "<br>" + pow + "<br>" + forcedata
                    + "<br>" + win + "<br>" + lose + "<br>" + draw + "<br>stgend<br>";
        }
    }

    static final int READ_MAX = 100;

    private final Map<Integer, Stage> stages = new LinkedHashMap<>();
    private final HttpServer server;

    public ArenaServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Points the JVM's HTTP traffic at this server. */
    public ArenaServer UseAsProxy() {
        System.setProperty("http.proxyHost", server.getAddress().getHostString());
        System.setProperty("http.proxyPort", String.valueOf(port()));
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String file = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String reply;
        synchronized (this) {
            reply = answer(file, form);
        }
        if (reply == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String answer(String file, Map<String, String> form) {
        switch (file) {
            case "addstage_t.php": {
                Stage stage = new Stage();
                stage.id = stages.size() + 1;
                stage.name = form.getOrDefault("name", "");
                stage.pow = toInt(form.get("pow"));
                stage.battlemode = String.valueOf(toInt(form.get("battlemode")));
                stage.forcedata = form.getOrDefault("forcedata", "");
                stages.put(stage.id, stage);
                return "stgid<br>" + stage.id + "<br>";
            }
            case "getstagesingle.php": {
                Stage stage = stages.get(toInt(form.get("no")));
                return stage == null ? "" : stage.record();
            }
            case "readstage.php": {
                int max = toInt(form.get("powmax"));
                int min = toInt(form.get("powmin"));
                StringBuilder out = new StringBuilder();
                int count = 0;
                for (Stage stage : stages.values()) {
                    if (min <= stage.pow && stage.pow <= max && count++ < READ_MAX)
                        out.append(stage.record());
                }
                return out.toString();
            }
            case "stagebattle_start.php":
                return "";
            case "stagebattle_finish.php": {
                Stage stage = stages.get(toInt(form.get("no")));
                if (stage != null) {
                    // The counts are the owner's: a challenger's win is the owner's loss.
                    if (toInt(form.get("iswin")) == 1) stage.lose++;
                    else stage.win++;
                }
                return "";
            }
            case "stagewatchhistory.php": {
                StringBuilder out = new StringBuilder();
                for (String key : new String[] {"noa", "nob", "noc", "nod", "noe"}) {
                    Stage stage = stages.get(toInt(form.get(key)));
                    if (stage != null) out.append(stage.record());
                }
                return out.toString();
            }
            default:
                return null;
        }
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }
}
