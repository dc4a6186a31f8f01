// Bridge: Kotlin's map builder behind buildSet (kotlin.collections.builders.MapBuilder) under a readable name;
// size is the number of entries, freeze makes it read-only.
package builders;

import kotlin.collections.builders.MapBuilder;

public final class BackingMap {
    public final MapBuilder<Object, Object> map;
    public int size;

    public BackingMap(int initialCapacity) {
        this.map = new MapBuilder<>(initialCapacity);
    }

    /** Adds key; returns whether it was new. */
    public boolean put(Object key) {
        boolean added = !map.containsKey(key);
        map.put(key, Boolean.TRUE);
        size = map.getSize();
        return added;
    }

    public void freeze() {
        map.build();
        size = map.getSize();
    }
}
