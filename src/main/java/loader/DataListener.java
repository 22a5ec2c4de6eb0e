/*
 * A single callback that receives a DataResult.
 */
package loader;

public interface DataListener {
    void onData(DataResult dataResult);
}
