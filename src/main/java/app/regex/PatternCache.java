package app.regex;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * LRU cache of compiled {@link Pattern}s, keyed by their regex.
 */
public class PatternCache {

    private LruMap cache;

    public PatternCache(int size) {
        this.cache = new LruMap(size);
    }

    /** Get or create {@link Pattern} for given {@code regex}. */
    public Pattern getPattern(String regex) {
        // Looks up and stores in two separate synchronized calls, so two threads may both compile
        // the same regex; the later put wins.
        Pattern p = (Pattern) cache.get(regex);

        if (p == null) {
            // An invalid regex throws PatternSyntaxException from here and nothing is cached.
            p = Pattern.compile(regex);
            cache.put(regex, p);
        }
        return p;
    }

    /**
     * Basic {@link LinkedHashMap} with LRU cache construct.
     *
     * @see LinkedHashMap#removeEldestEntry
     */
    private static class LruMap {
        private int maxSize;
        private LinkedHashMap map;

        public LruMap(int size) {
            maxSize = size;
            // Access order (true) makes get() refresh an entry, so the least recently used one is
            // evicted. Capacity size*4/3+1 keeps maxSize entries under load factor 0.75 without
            // rehashing: 100 gives 134.
            map = new LinkedHashMap(maxSize * 4 / 3 + 1, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry eldest) {
                    // Runs after each put, so the map never holds more than maxSize entries.
                    return size() > maxSize;
                }
            };
        }

        public synchronized Object get(Object key) {
            return map.get(key);
        }

        public synchronized void put(Object key, Object value) {
            map.put(key, value);
        }
    }
}
