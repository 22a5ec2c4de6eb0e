/*
 * Single-method callback that receives a finished LoadResult.
 */
package callback;

import loader.LoadResult;

public interface ResultListener {
    void onResult(LoadResult result);
}
