package app.collect;

import java.util.HashMap;

/**
 * Map helper.
 */
public final class Maps {

    private Maps() {
    }

    /**
     * Returns a new map holding the one pair given.
     */
    public static HashMap of(final Object key, final Object value) {
        final HashMap map = new KeyValueMap();
        map.put(key, value);
        return map;
    }
}
