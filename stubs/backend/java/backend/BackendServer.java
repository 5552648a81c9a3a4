// Stand-in for the app's backend server: answers the app's calls on 127.0.0.1 from in-memory state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendServer {

    /** One backend call. */
    public interface Call {
        Reply handle(Req req);
    }

    /** A request as the calls see it. rest holds the path segments after a Secrets function name. */
    public static final class Req {
        public String method, path;
        public List<String> rest = new ArrayList<>();
        public Map<String, String> query = new HashMap<>(), form = new HashMap<>();
        public JsonObject body = new JsonObject();
        public String text = "";
        public byte[] bytes = {};
        public com.sun.net.httpserver.Headers headers;

        public String q(String name) {
            return query.containsKey(name) ? query.get(name) : form.get(name);
        }

        public String str(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    /** A JSON reply with its HTTP status and extra headers. */
    public static final class Reply {
        final int status;
        final JsonElement json;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, JsonElement json) {
            this.status = status;
            this.json = json;
        }

        public static Reply ok(JsonElement json) {
            return new Reply(200, json);
        }

        /** Error body in every shape the app reads: message, error.message and errors[0].message. */
        public static Reply error(int status, String message) {
            JsonObject err = new JsonObject();
            err.addProperty("message", message);
            JsonArray errs = new JsonArray();
            errs.add(err.deepCopy());
            JsonObject o = new JsonObject();
            o.addProperty("successStatus", false);
            o.addProperty("statusCode", status);
            o.addProperty("message", message);
            o.addProperty("returnMessage", message);
            o.add("error", err);
            o.add("errors", errs);
            return new Reply(status, o);
        }

        /** A plain HTML page (a web page the app opens) instead of JSON. */
        public static Reply page(int status, String html) {
            Reply r = new Reply(status, null);
            r.raw = html.getBytes(StandardCharsets.UTF_8);
            return r.header("Content-Type", "text/html; charset=utf-8");
        }

        /** A non-JSON body (a page or a file). */
        public static Reply raw(String type, byte[] body) {
            Reply r = new Reply(200, null);
            r.raw = body;
            return r.header("Content-Type", type);
        }

        byte[] raw;

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    final Data data;
    private final HttpServer http;
    private final Map<String, Call> routes = new LinkedHashMap<>();

    private BackendServer(int port) throws IOException {
        data = new Data();
        new AccountCalls(data).register(this);
        new HospitalCalls(data).register(this);
        new AppointmentCalls(data).register(this);
        new ServiceCalls().register(this);
        new HomeCalls(data).register(this);
        new DiagnosticsCalls(data).register(this);
        new VitalCalls(data).register(this);
        new ProfileCalls(data).register(this);
        new RecordCalls(data).register(this);
        new VideoCalls(data).register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free one. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last OTP "sent by SMS" to this mobile number, or null. */
    public String lastOtp(String mobile) {
        synchronized (data) {
            return data.sentOtp.get(mobile);
        }
    }

    /**
     * Registers a call. A key without "/" is a Secrets function name, matched as a path segment;
     * a key with "/" is matched against the end of the path (Retrofit paths under the base URL).
     */
    void route(String key, Call call) {
        routes.put(key, call);
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        Req req = new Req();
        try {
            req.method = ex.getRequestMethod();
            String[] uri = ex.getRequestURI().toString().split("\\?", 2); // a leading "//" is no authority here
            req.path = uri[0].replaceAll("/+", "/");
            req.headers = ex.getRequestHeaders();
            parseForm(uri.length > 1 ? uri[1] : null, req.query);
            req.bytes = ex.getRequestBody().readAllBytes();
            String text = new String(req.bytes, StandardCharsets.UTF_8).trim();
            String type = String.valueOf(req.headers.getFirst("Content-Type"));
            req.text = text;
            if (text.startsWith("{")) req.body = JsonParser.parseString(text).getAsJsonObject();
            else if (type.startsWith("application/x-www-form-urlencoded")) parseForm(text, req.form);
            Call call = find(req);
            synchronized (data) {
                reply = call == null ? Reply.error(404, "No stand-in route for " + req.path) : call.handle(req);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error(500, String.valueOf(e));
        }
        System.out.println("backend: " + req.method + " " + req.path + " -> " + reply.status);
        byte[] out = reply.raw != null ? reply.raw : reply.json.toString().getBytes(StandardCharsets.UTF_8);
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        if (reply.raw == null) ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Call find(Req req) {
        List<String> segs = new ArrayList<>(Arrays.asList(req.path.replaceAll("^/|/$", "").split("/")));
        for (int i = 0; i < segs.size(); i++) {
            Call call = routes.get(segs.get(i));
            if (call != null) {
                req.rest = segs.subList(i + 1, segs.size());
                return call;
            }
        }
        String tail = "/" + String.join("/", segs);
        for (Map.Entry<String, Call> e : routes.entrySet()) {
            if (e.getKey().contains("/") && tail.endsWith("/" + e.getKey())) return e.getValue();
        }
        return null;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Start command: java backend.BackendServer [port] (default 8080). */
    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + s.url());
    }
}
