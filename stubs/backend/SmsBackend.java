// Stand-in for the SMS backend the app talks to (GET /2.0/index.php?task=...); not the real service.
// Accounts, verification codes and payment checks are kept in memory. Texting phones is not rebuilt:
// the code it would text is printed to its log. Run alone: java stubs/backend/SmsBackend.java PORT
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class SmsBackend {

    private static final String PATH = "/2.0/index.php";
    private static final int MAX_CODES_PER_DEVICE = 3;
    private static final String[][] COUNTRIES = {
            {"+49", "Germany"}, {"+43", "Austria"}, {"+41", "Switzerland"}, {"+44", "United Kingdom"},
            {"+1", "United States"}, {"+33", "France"}, {"+39", "Italy"}, {"+34", "Spain"}};

    private record Account(String id, String secureid, String fullname, String email, String password) {
    }

    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final Map<String, Account> accountsByEmail = new HashMap<>(); // key: lower-case email
    private final Map<String, String> codesByDevice = new HashMap<>();
    private final Map<String, Integer> codeRequestsByDevice = new HashMap<>();
    private final Set<String> verifiedDevices = new HashSet<>();
    private int nextAccountId = 1;
    private boolean paymentsVerified = false;

    private SmsBackend(HttpServer server) {
        this.server = server;
    }

    /** Starts a backend on 127.0.0.1; port 0 picks a free port. */
    public static SmsBackend start(int port) throws IOException {
        // It speaks http only: a connection that sends no request within a second (such as an
        // https handshake) is closed, so the client's attempt fails instead of waiting for ever.
        System.setProperty("sun.net.httpserver.maxReqTime", "1");
        System.setProperty("sun.net.httpserver.timerMillis", "200");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        SmsBackend backend = new SmsBackend(server);
        server.createContext("/", backend::handle);
        server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The code last "texted" for the device, or null if none. */
    public synchronized String lastSentCode(String uid) {
        return codesByDevice.get(uid);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        SmsBackend backend = start(port);
        System.out.println("[backend] SMS backend stand-in at http://127.0.0.1:" + backend.port() + PATH);
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            if (!PATH.equals(path) && !(PATH + "/").equals(path)) {
                send(exchange, 404, "text/plain; charset=utf-8", "Not found");
                return;
            }
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain; charset=utf-8", "Only GET");
                return;
            }
            Map<String, String> q;
            try {
                q = parseQuery(exchange.getRequestURI().getRawQuery());
            } catch (IllegalArgumentException e) {
                send(exchange, 400, "text/plain; charset=utf-8", "Malformed query");
                return;
            }
            String task = q.get("task");
            if (task == null) {
                sendJson(exchange, "{\"status\":\"success\"}");
            } else if (task.equals("webview")) {
                send(exchange, 200, "text/html; charset=utf-8", webview(q));
            } else {
                sendJson(exchange, answer(task, q));
            }
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            q.putIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void sendJson(HttpExchange exchange, String json) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", json);
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- JSON tasks ----

    private String answer(String task, Map<String, String> q) {
        switch (task) {
            case "register": return register(q);
            case "login": return login(q);
            case "getCountryCodes": return countryCodes();
            case "sendVerifyCode": return sendVerifyCode(q);
            case "checkVerifyCode": return checkVerifyCode(q);
            case "payment": return payment(q);
            default: return error("Unknown task");
        }
    }

    private synchronized String register(Map<String, String> q) {
        String fullname = get(q, "fullname"), email = get(q, "email"), pass = get(q, "pass");
        if (fullname.isEmpty() || email.isEmpty() || pass.isEmpty()) return error("Please fill in all fields.");
        if (!pass.equals(get(q, "passw"))) return error("The passwords do not match.");
        if (!get(q, "terms").equals("true")) return error("Please accept the terms.");
        String key = email.toLowerCase(Locale.ROOT);
        if (accountsByEmail.containsKey(key)) return error("This email is already registered.");
        Account account = new Account(String.valueOf(nextAccountId++), randomHex(16), fullname, email, pass);
        accountsByEmail.put(key, account);
        return accountJson(account);
    }

    private synchronized String login(Map<String, String> q) {
        Account account = accountsByEmail.get(get(q, "email").toLowerCase(Locale.ROOT));
        if (account == null) return error("No account with this email.");
        if (!account.password().equals(get(q, "pass"))) return error("Wrong password.");
        return accountJson(account);
    }

    private static String countryCodes() {
        StringBuilder json = new StringBuilder("{\"status\":\"success\",\"codes\":[");
        for (int i = 0; i < COUNTRIES.length; i++) {
            if (i > 0) json.append(',');
            json.append("{\"code\":").append(quote(COUNTRIES[i][0]))
                    .append(",\"name\":").append(quote(COUNTRIES[i][1])).append('}');
        }
        return json.append("]}").toString();
    }

    private synchronized String sendVerifyCode(Map<String, String> q) {
        String to = get(q, "to"), uid = get(q, "uid");
        if (to.isEmpty() || uid.isEmpty()) return error("Please enter your phone number.");
        int requests = codeRequestsByDevice.getOrDefault(uid, 0);
        if (requests >= MAX_CODES_PER_DEVICE) {
            return "{\"status\":\"attempts_error\",\"message\":" + quote("No more attempts.") + "}";
        }
        codeRequestsByDevice.put(uid, requests + 1);
        String code = String.format("%06d", random.nextInt(1_000_000));
        codesByDevice.put(uid, code);
        System.out.println("[backend] verification code for device " + uid + " to " + get(q, "tocountry") + " " + to + ": " + code);
        return "{\"status\":\"success\"}";
    }

    private synchronized String checkVerifyCode(Map<String, String> q) {
        String uid = get(q, "uid");
        String expected = codesByDevice.get(uid);
        if (expected == null || !expected.equals(get(q, "code"))) return error("The code is wrong.");
        verifiedDevices.add(uid);
        return "{\"status\":\"success\"}";
    }

    private synchronized String payment(Map<String, String> q) {
        if (!get(q, "set").equals("verifygoogle")) return error("Unknown task");
        if (paymentsVerified && !get(q, "token").isEmpty() && !get(q, "product").isEmpty()) {
            return "{\"status\":\"success\"}";
        }
        return error("The payment could not be verified.");
    }

    private static String accountJson(Account a) {
        return "{\"status\":\"success\",\"id\":" + quote(a.id()) + ",\"secureid\":" + quote(a.secureid())
                + ",\"email\":" + quote(a.email()) + "}";
    }

    private static String error(String message) {
        return "{\"status\":\"error\",\"message\":" + quote(message) + "}";
    }

    private static String quote(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') out.append(String.format("\\u%04x", (int) c));
                    else out.append(c);
            }
        }
        return out.append('"').toString();
    }

    // ---- HTML pages ----

    private synchronized String webview(Map<String, String> q) {
        Account account = accountFor(q);
        switch (get(q, "set")) {
            case "faq":
                return page("FAQ",
                        "<h2>How do I send a message?</h2><p>Verify your phone number once, then use the send form.</p>"
                        + "<h2>Why verify my number?</h2><p>So that every message can be traced to a real phone.</p>"
                        + "<h2>How many codes can I request?</h2><p>Three per device.</p>");
            case "terms":
                return page("Terms",
                        "<p>1. Do not use the service to harass, deceive or defraud anyone.</p>"
                        + "<p>2. You are responsible for the messages you send.</p>"
                        + "<p>3. Credits that were bought are not refunded.</p>");
            case "my":
                if (account == null) return page("My account", "<p>Please log in to see your account.</p>");
                return page("My account", "<p>Name: " + html(account.fullname()) + "</p><p>Email: "
                        + html(account.email()) + "</p>");
            case "spoof":
                return spoofPage(q, account);
            case "paypal":
                return page("PayPal", "<p>Buy message credits with PayPal.</p><p>Payments are not taken by this stand-in.</p>");
            case "free":
                return page("Free messages", "<p>Earn free messages by inviting friends.</p><p>Offers are not available in this stand-in.</p>");
            default:
                return page("Unknown page", "<p>Unknown page</p>");
        }
    }

    private String spoofPage(Map<String, String> q, Account account) {
        String uid = get(q, "uid"), to = get(q, "to"), text = get(q, "text");
        StringBuilder body = new StringBuilder();
        body.append("<p>Device: ").append(html(uid)).append("</p>");
        if (account != null) body.append("<p>Account: ").append(html(account.email())).append("</p>");
        body.append("<p>").append(verifiedDevices.contains(uid) ? "This device is verified." : "This device is not verified yet.")
                .append("</p>");
        if (!to.isEmpty() && !text.isEmpty()) body.append("<p>Message to ").append(html(to)).append(" accepted.</p>");
        body.append("<form method=\"get\" action=\"").append(PATH).append("\">")
                .append(hidden("task", "webview")).append(hidden("set", "spoof")).append(hidden("uid", uid))
                .append(hidden("mid", get(q, "mid"))).append(hidden("secureid", get(q, "secureid")))
                .append("<p>To: <input name=\"to\"></p>")
                .append("<p>From: <input name=\"from\"></p>")
                .append("<p>Text: <textarea name=\"text\"></textarea></p>")
                .append("<p><button type=\"submit\">Send</button></p></form>");
        return page("Send a message", body.toString());
    }

    private Account accountFor(Map<String, String> q) {
        String mid = get(q, "mid"), secureid = get(q, "secureid");
        if (mid.isEmpty() || secureid.isEmpty()) return null;
        for (Account a : accountsByEmail.values()) {
            if (a.id().equals(mid) && a.secureid().equals(secureid)) return a;
        }
        return null;
    }

    private static String hidden(String name, String value) {
        return "<input type=\"hidden\" name=\"" + name + "\" value=\"" + html(value) + "\">";
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + html(title) + "</title></head><body><h1>"
                + html(title) + "</h1>" + body + "</body></html>";
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    // ---- helpers ----

    private static String get(Map<String, String> q, String key) {
        return q.getOrDefault(key, "");
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder hex = new StringBuilder();
        for (byte x : b) hex.append(String.format("%02x", x));
        return hex.toString();
    }
}
