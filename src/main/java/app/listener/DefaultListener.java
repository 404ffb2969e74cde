/*
 * Package-private ListenerHolder.Listener implementation that adds no members of its own.
 */
package app.listener;

import app.event.ListenerHolder;

class DefaultListener implements ListenerHolder.Listener {}
