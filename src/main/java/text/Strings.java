/*
 * Wraps a string in a new StringBuilder for appending; a null argument throws
 * NullPointerException.
 */
package text;

public final class Strings {
    public static StringBuilder builderOf(String s) {
        return new StringBuilder(s);
    }
}
