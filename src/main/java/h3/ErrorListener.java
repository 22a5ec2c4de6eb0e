/*
 * Callbacks for an Uqload URL or for an Uqload error message.
 */
package h3;

public interface ErrorListener {
    void onUqloadUrl(String url);
    void onUqloadError(String error);
}
