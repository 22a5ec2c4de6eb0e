/*
 * One callback that gives a label first and an upstream URL second.
 */
package h3;

public interface UrlTypedListener {
    void onUpstreamUrl(String label, String url);
}
