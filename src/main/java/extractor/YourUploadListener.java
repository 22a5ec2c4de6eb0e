/*
 * An empty interface that declares no callbacks.
 */
package extractor;

public interface YourUploadListener {
}
