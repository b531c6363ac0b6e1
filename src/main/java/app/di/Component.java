/*
 * Describes a component by its parent, its Dagger modules and its scope class.
 */
package app.di;

import dagger.Module;

public interface Component {
    Component getParent();

    Module[] getModules();

    Class<?> getScope();
}
