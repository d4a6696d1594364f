/*
 * Implements MapProvider by returning a new, empty HashMap on every call; the type argument is
 * ignored.
 */
package app.cache;

import java.util.HashMap;
import java.util.Map;

public class HashMapMapProvider implements MapProvider {
    @Override
    public Map createMap(String type) {
        return new HashMap<>();
    }
}
