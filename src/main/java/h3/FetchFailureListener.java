/*
 * A single callback that signals a failed fetch, with no details.
 */
package h3;

public interface FetchFailureListener {
    void onFetchFailed();
}
