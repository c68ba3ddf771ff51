/*
 * Fails fast with a NullPointerException when the given reference is null.
 */
package common;

import java.util.Objects;

public class Preconditions {

    public static void checkNotNull(Object reference) {
        Objects.requireNonNull(reference);
    }
}
