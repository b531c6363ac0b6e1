/*
 * Creates the Component that belongs to a given class.
 */
package app.di;

public interface ComponentFactory {
    Component createComponent(Class<?> clazz);
}
