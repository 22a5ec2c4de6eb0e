/*
 * Immutable pair of a link URL and its label, both set once at construction.
 */
package extractor;

/**
 * A link with its quality label.
 */
public final class LabeledLink {
    public final String url, label;

    public LabeledLink(String url, String label) {
        this.url = url;
        this.label = label;
    }
}
