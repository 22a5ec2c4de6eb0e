/*
 * An empty interface that declares no callbacks at all.
 */
package extractor;

public interface Hd1Listener {
}
