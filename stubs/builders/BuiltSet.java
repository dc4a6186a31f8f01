// Bridge: Kotlin's set builder behind buildSet (kotlin.collections.builders.SetBuilder) under a readable name; its
// elements are the keys of backing.
package builders;

import java.util.AbstractSet;
import java.util.Iterator;

public final class BuiltSet extends AbstractSet<Object> {
    public static final BuiltSet EMPTY = new BuiltSet(0);

    static {
        EMPTY.backing.freeze();
    }

    public final BackingMap backing;

    public BuiltSet(int initialCapacity) {
        this.backing = new BackingMap(initialCapacity);
    }

    @Override
    public boolean add(Object element) {
        return backing.put(element);
    }

    @Override
    public Iterator<Object> iterator() {
        return backing.map.keySet().iterator();
    }

    @Override
    public int size() {
        return backing.size;
    }
}
