/*
 * Joins component registration and option application into one type and adds no methods of its
 * own.
 */
package app.registry;

@Deprecated
public interface ModuleRegistrar extends ComponentRegistrar, OptionsApplier {
}
