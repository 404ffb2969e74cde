/*
 * Keeps the linked list's insertion order and adds a hash map from key to node, so lookups and
 * contains avoid a linear scan; every change made here updates both the list and the index.
 */
package app.collections;

import java.util.HashMap;
import java.util.Map;

public class HashIndexedList extends LinkedEntryList {

    // Maps each key to its node, for fast lookups by key.
    private final HashMap index = new HashMap<>();

    public boolean contains(Object key) {
        return index.containsKey(key);
    }

    @Override
    protected LinkedEntryList.Node findNode(Object key) {
        return (LinkedEntryList.Node) index.get(key);
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {

        LinkedEntryList.Node existingEntry = findNode(key);
        if (existingEntry != null) {
            return existingEntry.value;
        } else {

            LinkedEntryList.Node entry = addNode(key, value);
            index.put(key, entry);
            return null;
        }
    }

    @Override
    public Object remove(Object key) {

        // super.remove finds the node through the overridden findNode, so the key must still be in
        // the index at this point; removing it from the index first would make the base call
        // return null.
        Object removed = super.remove(key);
        index.remove(key);
        return removed;
    }

    // Returns the entry that comes before the entry for the given key.
    public Map.Entry getEntry(Object key) {
        if (contains(key)) {
            LinkedEntryList.Node node = (LinkedEntryList.Node) index.get(key);
            return node.prev;
        } else {
            return null;
        }
    }
}
