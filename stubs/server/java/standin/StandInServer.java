// Stand-in for the app's backend (ApiConfig.SERVER_URL) in tests: a JDK HTTP server on a free
// loopback port, data from stubs/server/data.json, charging orders in memory, GET of stubs/server/files.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StandInServer implements HttpHandler {

    public final JSONObject data;
    public final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    public final List<Map<String, String>> forms = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    private final HttpServer server;
    private final Map<String, JSONObject> orders = new HashMap<>();
    private int counter;
    private JSONObject at; // 最近找到的充电桩所在的站

    public static StandInServer start() throws IOException {
        return new StandInServer();
    }

    private StandInServer() throws IOException {
        try {
            data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), "UTF-8"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        String type = "application/json;charset=UTF-8";
        int code = 200;
        byte[] out;
        try {
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("files/")) {
                Path f = Paths.get("stubs/server", path);
                out = Files.isRegularFile(f) ? Files.readAllBytes(f) : new byte[0];
                code = out.length > 0 ? 200 : 404;
                type = path.endsWith(".png") ? "image/png" : "application/octet-stream";
            } else {
                calls.add(path);
                JSONObject r = new JSONObject().put("success", true).put("message", "成功");
                try {
                    Map<String, String> f = form(ex);
                    forms.add(f);
                    r.put("data", reply(path, f));
                } catch (IllegalArgumentException e) {
                    r.put("success", false).put("message", e.getMessage()).put("data", "");
                }
                out = r.toString().getBytes("UTF-8");
            }
        } catch (JSONException e) {
            code = 500;
            out = e.toString().getBytes("UTF-8");
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    private Object reply(String path, Map<String, String> p) throws JSONException {
        JSONArray stations = data.getJSONArray("stations");
        JSONArray a = new JSONArray();
        switch (path) {
            case "a/app/station/list":
                String kw = p.containsKey("keyword") ? p.get("keyword") : "";
                for (int i = 0; i < stations.length(); i++) {
                    JSONObject s = stations.getJSONObject(i);
                    if (s.getString("name").contains(kw) || s.getString("addr").contains(kw)) a.put(plain(s));
                }
                return a;
            case "a/app/station/stakes":
                return station(need(p, "id")).getJSONArray("stakes");
            case "a/app/stake/detail":
                JSONObject k = new JSONObject(stake(need(p, "stakeno")).toString());
                return k.put("stationname", at.getString("name")).put("addr", at.getString("addr"));
            case "a/app/favorite/list":
                JSONArray fav = data.getJSONArray("favorites");
                for (int i = 0; i < fav.length(); i++) {
                    JSONObject s = station(fav.getString(i));
                    JSONArray ks = s.getJSONArray("stakes");
                    int free = 0;
                    for (int j = 0; j < ks.length(); j++) {
                        if ("空闲".equals(ks.getJSONObject(j).getString("status"))) free++;
                    }
                    a.put(plain(s).put("totalnum", "" + ks.length()).put("freenum", "" + free));
                }
                return a;
            case "a/app/deposit/list":
                return data.getJSONArray("deposits");
            case "a/app/trade2/chglist":
                return data.getJSONArray("chglist");
            case "a/app/trade2/startchg":
                JSONObject stake = stake(need(p, "stakeno"));
                need(p, "gunno");
                if ("充电中".equals(stake.getString("status"))) throw new IllegalArgumentException("充电桩正在使用中");
                stake.put("status", "充电中");
                String id = "O" + (++counter);
                orders.put(id, new JSONObject().put("orderid", id).put("stakeno", stake.getString("stakeno"))
                        .put("status", "充电中").put("finished", false).put("power", "0.00").put("fee", "0.00")
                        .put("starttime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date())));
                return new JSONObject().put("orderid", id);
            case "a/app/trade2/chgstatus":
                JSONObject o = orders.get(need(p, "orderid"));
                if (o == null) throw new IllegalArgumentException("订单不存在");
                if (!o.getBoolean("finished")) {
                    long n = Math.round(o.getDouble("power") / 1.5) + 1; // 每查一次 +1.5 kWh
                    o.put("power", money(n * 1.5)).put("fee", money(n * 1.5 * 1.2));
                    if (n >= 3) {
                        o.put("finished", true).put("status", "充电完成");
                        stake(o.getString("stakeno")).put("status", "空闲");
                        JSONArray list = data.getJSONArray("chglist");
                        list.put(new JSONObject().put("id", "" + (list.length() + 1)).put("orderid", o.getString("orderid"))
                                .put("stakeno", o.getString("stakeno")).put("starttime", o.getString("starttime"))
                                .put("power", o.getString("power")).put("fee", o.getString("fee")));
                    }
                }
                return o;
            case "app/userLogout":
            case "f/app/version/addhis":
                return "";
            case "f/app/version/latest":
                return data.getJSONObject("version");
            default:
                throw new IllegalArgumentException("接口不存在");
        }
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.isEmpty()) throw new IllegalArgumentException("缺少参数" + key);
        return v;
    }

    // 站点信息(不含充电桩列表)
    private static JSONObject plain(JSONObject s) throws JSONException {
        JSONObject c = new JSONObject(s.toString());
        c.remove("stakes");
        return c;
    }

    private JSONObject station(String id) throws JSONException {
        JSONArray st = data.getJSONArray("stations");
        for (int i = 0; i < st.length(); i++) {
            if (id.equals(st.getJSONObject(i).getString("id"))) return st.getJSONObject(i);
        }
        throw new IllegalArgumentException("充电站不存在");
    }

    private JSONObject stake(String stakeno) throws JSONException {
        JSONArray st = data.getJSONArray("stations");
        for (int i = 0; i < st.length(); i++) {
            JSONArray ks = st.getJSONObject(i).getJSONArray("stakes");
            for (int j = 0; j < ks.length(); j++) {
                if (stakeno.equals(ks.getJSONObject(j).getString("stakeno"))) {
                    at = st.getJSONObject(i);
                    return ks.getJSONObject(j);
                }
            }
        }
        throw new IllegalArgumentException("充电桩不存在");
    }

    // 表单字段(URL 编码, UTF-8), 也读查询串
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        String q = ex.getRequestURI().getRawQuery();
        Map<String, String> p = new HashMap<>();
        for (String kv : ((q == null ? "" : q + "&") + b.toString("UTF-8")).split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return p;
    }
}
