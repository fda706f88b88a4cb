/*
 * Lookup that factories read dependencies from: by class, by qualified key, as a bound set, or as
 * a supplier.
 */
package app.media;

import java.util.Set;
import java.util.function.Supplier;

import components.QualifiedKey;

public interface DependencyContainer {
    Object get(Class<?> type);

    Set<?> allOf(QualifiedKey key);

    Supplier<?> providerOf(Class<?> type);

    Object getQualified(QualifiedKey key);
}
