/*
 * Stores key/value entries in a doubly linked list in insertion order, with a size counter kept
 * alongside. Each iterator it hands out is registered in a weak map of removal listeners. remove
 * notifies every live listener before unlinking the node, so iterators can step around it while
 * its links are still intact. Forward and reverse iterators stop at the node that was tail or head
 * when they were created, while the listenable iterator reads head and links live. Lookups by key
 * scan from the head unless a subclass overrides findNode.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedEntryList implements Iterable{

    Node head;
    private Node tail;

    /**
     * Keys are iterators acting as removal listeners; weak keys let an abandoned iterator be
     * garbage-collected without unregistering it, and the boolean value is never read.
     */
    private final WeakHashMap listeners = new WeakHashMap<>();
    private int count = 0;

    /**
     * Entries are immutable: key and value are final and setValue throws. equals and hashCode
     * dereference both fields, so key and value must be non-null for them.
     */
    static class Node implements Map.Entry {
        final Object key;
        final Object value;
        Node next;
        Node prev;

        Node(Object key, Object value) {
            this.key = key;
            this.value = value;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof Node)) {
                return false;
            } else {
                Node node = (Node)o;
                return this.key.equals(node.key) && this.value.equals(node.value);
            }
        }

        public Object getKey() {
            return this.key;
        }

        public Object getValue() {
            return this.value;
        }

        public int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }

        public Object setValue(Object value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        public String toString() {
            return this.key + "=" + this.value;
        }
    }


    // ====================================  Iterators ====================================

    static class ForwardIterator extends BaseNodeIterator {
        ForwardIterator(Node start, Node end) {
            super(start, end);
        }

        Node prevOf(Node node) {
            return node.prev;
        }

        Node nextOf(Node node) {
            return node.next;
        }
    }

    private static class ReverseIterator extends BaseNodeIterator {
        ReverseIterator(Node start, Node end) {
            super(start, end);
        }

        Node prevOf(Node node) {
            return node.next;
        }

        Node nextOf(Node node) {
            return node.prev;
        }
    }

    public abstract static class NodeRemovalListener {

        abstract void onNodeRemoved(Node removedNode);
    }

    /**
     * Walks from cursor toward end using the subclass's nextOf, and yields end itself as the last
     * entry; a null end means iteration is over. prevOf steps the other way and is only used to
     * pull end back when end is removed.
     */
    private abstract static class BaseNodeIterator extends NodeRemovalListener implements Iterator {

        Node end;
        Node cursor;

        BaseNodeIterator(Node start, Node end) {
            this.end = end;
            cursor = start;
        }

        private Node advance() {
            // Example with A, B, C walked forward and end at C: from B this returns C, and from C
            // it returns null because the cursor has reached end.
            return cursor == end || end == null ? null : nextOf(cursor);
        }

        @Override
        public void onNodeRemoved(Node removedNode) {

            // Removing the only node still left to visit leaves nothing to yield, so both fields
            // are cleared.
            if (end == removedNode && removedNode == cursor) {
                cursor = null;
                end = null;
                return;
            }

            // A removed end moves one step back, so iteration stops just before it; with cursor at
            // B and end at C, removing C makes end B.
            if (end == removedNode) {
                end = prevOf(end);
            }

            // A removed cursor moves on to its successor, so next never returns the detached node.
            if (cursor == removedNode) {
                cursor = advance();
            }
        }

        @Override
        public boolean hasNext() {
            return cursor != null;
        }

        @Override
        public Map.Entry next() {
            Map.Entry e = cursor;
            cursor = advance();
            return e;
        }

        abstract Node prevOf(Node node);
        abstract Node nextOf(Node node);
    }

    // Serves iterators where you can keep iterating even if a node in the chain was removed.
    public class ListenableIterator extends NodeRemovalListener implements Iterator {

        /**
         * Holds the entry last returned by next, and atStart means the next call returns head. As
         * an inner class it reads the list's current head and links, so it also sees entries
         * appended after it was created.
         */
        private Node current;
        private boolean atStart = true;

        ListenableIterator() {
        }

        @Override
        void onNodeRemoved(Node removedNode) {

            // When the last-returned node is removed, the iterator steps back to its predecessor,
            // so the following next yields the removed node's successor; with no predecessor it
            // falls back to the start and next returns the new head.
            if (removedNode == current) {
                current = current.prev;
                atStart = current == null;
            }
        }

        @Override
        public boolean hasNext() {
            if (atStart) {
                return head != null;

                // if not at start check for current.
            } else return current != null && current.next != null;
        }

        @Override
        public Map.Entry next() {
            if (atStart) {
                current = head;
                atStart = false;
            } else {
                current = current != null ? current.next : null;
            }

            return current;
        }
    }

    // ==================================================================================

    /**
     * Returns an iterator over the entries of this list in reverse order.
     *
     * @return an iterator over the entries of this list from tail to head
     */
    public Iterator descendingIterator() {
        // Ends at the node that is head now, so entries appended later are not visited.
        ReverseIterator iterator = new ReverseIterator(tail, head);
        listeners.put(iterator, false);
        return iterator;
    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;
        }

        if (o instanceof LinkedEntryList) {

            LinkedEntryList entryList = (LinkedEntryList) o;

            // check sizes. Can't compare e1 and e2 if their sizes don't match.
            if (size()!=entryList.size()) {
                return false;
            }

            Iterator it = iterator();
            Iterator it2 = entryList.iterator();

            boolean res = true;

            while (it.hasNext() && it2.hasNext()) {
                Object e1 = it.next();
                Object e2 = it2.next();

                if ((e1 == null && e2 != null)
                        || e1 != null && !e1.equals(e2)) {

                    res = false;
                    break;
                }
            }
            // Entries are compared pairwise in order with Node.equals, so the same pairs in a
            // different order are not equal.
            return res && !(it.hasNext() || it2.hasNext());
        }

        return false;
    }

    public Map.Entry getHead() {
        return head;
    }

    @Override
    public int hashCode() {
        // Sums entry hashes, so the result ignores order; lists that equals treats as equal still
        // get the same value.
        int result = 0;
        Iterator it = iterator();
        while (it.hasNext()) {
            Map.Entry e = (Map.Entry) it.next();
            result += e.hashCode();
        }
        return result;
    }

    protected Node findNode(Object key) {
        Node current = head;
        // Returns null when no key matches, including on an empty list.
        while(current != null && !current.key.equals(key)) {
            current = current.next;
        }
        return current;
    }

    @Override
    public Iterator iterator() {
        // end is fixed to the current tail, so entries added after this call are not visited by
        // this iterator.
        ForwardIterator iterator = new ForwardIterator(head, tail);
        listeners.put(iterator, false); // Add the iterator to a weak collection.
        return iterator;
    }

    public ListenableIterator listenableIterator() {
        ListenableIterator iterator = new ListenableIterator();
        listeners.put(iterator, false); // Add the iterator to a weak collection.
        return iterator;
    }

    public Map.Entry getTail() {
        return tail;
    }

    /**
     * Appends at the tail without checking for an existing key; putIfAbsent makes that check, and
     * subclasses call this directly to get the new node back.
     */
    Node addNode(Object key, Object value) {

        Node an = new Node(key, value);
        count++;

        if (tail == null) {
            head = an;
            tail = an;
        } else {
            tail.next = an;
            an.prev = tail;
            tail = an;
        }

        return an;
    }

    // Returns a non-null value if the node already exists
    public Object putIfAbsent(Object key, Object value) {

        Node existingEntry = findNode(key);
        if (existingEntry != null) {
            return existingEntry.value;
        } else {
            addNode(key, value);
            return null;
        }
    }

    public Object remove(Object key) {

        Node current = findNode(key);
        if (current == null) {
            return null;
        }

        count--;

        // Listeners are told before the links change, so they can still follow the removed node's
        // prev and next pointers.
        if (!listeners.isEmpty()) {
            Iterator iterator = listeners.keySet().iterator();

            while (iterator.hasNext()) {
                NodeRemovalListener listener = (NodeRemovalListener) iterator.next();
                listener.onNodeRemoved(current);
            }
        }

        if (current.prev != null) {
            current.prev.next = current.next;
        } else {
            head = current.next;
        }

        if (current.next != null) {
            current.next.prev = current.prev;
        } else {
            tail = current.prev;
        }

        // The detached node's links are cleared only after every listener has already moved off
        // it.
        current.next = null;
        current.prev = null;

        return current.value;
    }

    public int size() {
        return count;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();

        sb.append("[");

        Iterator it = iterator();
        while (it.hasNext()) {
            Map.Entry e = (Map.Entry) it.next();
            sb.append(e.toString());

            if (it.hasNext())
                sb.append(", ");
        }

        sb.append("]");



        return sb.toString();
    }
}
