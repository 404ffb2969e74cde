/*
 * Processes a registrar's components before they are registered. Each named component gets a
 * replacement factory that runs the original factory between ComponentTrace.begin and end; unnamed
 * components pass through unchanged, and the list keeps its order.
 */
package app.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrarProcessor;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the factory of every named {@link Component} so that its creation runs inside a trace
 * section.
 */
public class TracingComponentRegistrar implements ComponentRegistrarProcessor {
  @Override
  public List processRegistrar(ComponentRegistrar registrar) {
    List<Component> updatedComponents = new ArrayList<>();
    for (Component originalComponent : registrar.getComponents()) {
      Component tracedComponent;
      String name = originalComponent.getName();
      if (name != null) {
        // The lambda captures the original component, so its factory is called only when the
        // container creates the component.
        tracedComponent = originalComponent.withFactory(container -> create(name, originalComponent, container));
      } else {
        tracedComponent = originalComponent;
      }
      updatedComponents.add(tracedComponent);
    }
    return updatedComponents;
  }

  /**
   * end runs in finally, so the trace section is closed even when the original factory throws.
   */
  private static Object create(
      String componentName, Component originalComponent, ComponentContainer componentContainer) {
    try {
      ComponentTrace.begin(componentName);
      return originalComponent.getFactory().create(componentContainer);
    } finally {
      ComponentTrace.end();
    }
  }
}
