package app.event;

/**
 * Stand-in for a library's listener holder (the library is not identified): DefaultListener
 * implements its Listener and adds nothing. No member of either is called.
 */
public interface ListenerHolder {
    interface Listener {
    }
}
