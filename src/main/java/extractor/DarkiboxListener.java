/*
 * An empty interface with no callbacks for implementers to write.
 */
package extractor;

public interface DarkiboxListener {
}
