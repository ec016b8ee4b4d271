/*
 * Treats a null collection the same as one with no elements.
 */
package app.util2;

import java.util.Collection;

public class CollectionUtils {
    public static <T> boolean isEmpty(Collection<T> collection) {
        return collection == null || collection.isEmpty();
    }
}
