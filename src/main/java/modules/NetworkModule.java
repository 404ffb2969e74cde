package modules;

import app.di.NetworkComponent;

/**
 * The object graph's name for NetworkComponent, the module of the HTTP clients and Retrofits.
 */
public class NetworkModule extends NetworkComponent {
}
