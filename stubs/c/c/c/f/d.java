/*
 * Reads the JSON document again on every read, from the URL or file path in the system property
 * firebase.database.url. It walks the path's segments down to the node and posts it to the
 * listener on the main thread. The real client reads from its server instead. Any failure reaches
 * the listener as b_2.
 */
package c.c.c.f;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Stand-in for the database client's reference: a path in the JSON document. */
public class d {

    private final String path;

    d(String path) {
        this.path = path;
    }

    public d a(String child) {
        return new d(path + "/" + child);
    }

    /** Reads the node once and answers the listener on the main thread. */
    public void a(final p listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            a_2 node = new a_2(null, read());
            for (String name : path.split("/")) {
                if (!name.isEmpty()) {
                    node = node.a(name);
                }
            }
            final a_2 snapshot = node;
            main.post(() -> listener.a(snapshot));
        } catch (Exception e) {
            main.post(() -> listener.a(new b_2()));
        }
    }

    private static Object read() throws Exception {
        String where = System.getProperty("firebase.database.url");
        if (where == null) {
            throw new IOException("the setting firebase.database.url is missing");
        }
        URL url;
        try {
            url = new URL(where);
        } catch (MalformedURLException e) {
            url = new File(where).toURI().toURL();
        }
        try (InputStream in = url.openStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return plain(new JSONTokener(text).nextValue());
        }
    }

    /** The JSON value as the client gives it: Map, List, String, Long, Double, Boolean or null. */
    private static Object plain(Object json) throws Exception {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new TreeMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(((JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(plain(((JSONArray) json).get(i)));
            }
            return list;
        }
        if (json instanceof Integer || json instanceof Long) {
            return ((Number) json).longValue();
        }
        if (json instanceof Number) {
            return ((Number) json).doubleValue();
        }
        return json == JSONObject.NULL ? null : json;
    }
}
