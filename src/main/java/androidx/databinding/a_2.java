package androidx.databinding;

import app.collect.KeyValueMap;

import java.util.HashMap;

/**
 * Map helper.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * Returns a new map holding the one pair given.
     */
    public static HashMap x(final Object key, final Object value) {
        final HashMap map = new KeyValueMap();
        map.put(key, value);
        return map;
    }
}
