package app.tracing;

import H0.Component;
import H0.ComponentContainer;
import H0.j_2;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the factory of every named {@link Component} so that its creation runs inside a trace
 * section.
 */
public class TracingComponentRegistrar implements j_2 {
  @Override
  public List a(ComponentRegistrar registrar) {
    List<Component> updatedComponents = new ArrayList<>();
    for (Component originalComponent : registrar.getComponents()) {
      Component tracedComponent;
      String name = originalComponent.i();
      if (name != null) {
        tracedComponent = originalComponent.t(container -> create(name, originalComponent, container));
      } else {
        tracedComponent = originalComponent;
      }
      updatedComponents.add(tracedComponent);
    }
    return updatedComponents;
  }

  private static Object create(
      String componentName, Component originalComponent, ComponentContainer componentContainer) {
    try {
      // begin sits inside the try so end runs even if the wrapped factory throws, keeping trace
      // sections balanced.
      ComponentTrace.begin(componentName);
      return originalComponent.h().a(componentContainer);
    } finally {
      ComponentTrace.end();
    }
  }
}
