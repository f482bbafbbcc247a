// Stand-in for Firebase Realtime Database (not served here): the tree is a local JSON file.
package com.google.firebase.database;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/** One node of the tree as it was read. */
public class DataSnapshot {

    private final Object node;

    DataSnapshot(Object node) {
        this.node = node;
    }

    /** getChildren, in file order. */
    public Iterable<DataSnapshot> b() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) node).keys(); keys.hasNext(); ) {
                children.add(new DataSnapshot(((JSONObject) node).opt(keys.next())));
            }
        }
        return children;
    }

    /** getValue: an object as a HashMap, a leaf as itself. */
    public Object e() {
        return value(node);
    }

    private static Object value(Object node) {
        if (node instanceof JSONObject) {
            HashMap<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) node).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, value(((JSONObject) node).opt(key)));
            }
            return map;
        }
        // Numbers come back as org.json parsed them (Integer, say) and arrays as JSONArray, where
        // Firebase gives Long, Double or a List.
        return node == JSONObject.NULL ? null : node;
    }
}
