/*
 * Mutable generic pair with public first and second fields. @NonNull is only an annotation, so
 * nulls are not rejected at runtime. Without equals or hashCode, two pairs compare by identity.
 */
package app.data;

import androidx.annotation.NonNull;

public class TypedPair<F,S> {
    @NonNull
    public F first;
    @NonNull
    public S second;

    public TypedPair(@NonNull F f, @NonNull S s){
        this.first = f;
        this.second = s;
    }

    @NonNull
    @Override
    public String toString() {
        // Example output: Pair{a 3}.
        return "Pair{"
                + first + " "
                + second
                + "}";
    }
}
