/*
 * An empty interface that carries only its type name.
 */
package extractor;

public interface ArabVeturkListener {
}
