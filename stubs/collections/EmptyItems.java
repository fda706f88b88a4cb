// Stand-in for the Kotlin runtime's empty list.
package collections;

import java.util.Collections;
import java.util.List;

public final class EmptyItems {
    public static final List<Object> INSTANCE = Collections.emptyList();
}
