/*
 * Declares a final raw HashMap subtype adding only a serial version field.
 */
package app.collect;

import java.util.HashMap;

public final class SettingsMap extends HashMap {

    /**
     * 该字段不用做业务逻辑
     */
    private static final long serialVersionUID = -1;
}
