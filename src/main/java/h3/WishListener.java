/*
 * Callbacks for a list of Okru links or for an error message.
 */
package h3;

import java.util.ArrayList;

public interface WishListener {
    void onOkruLinks(ArrayList links);
    void onOkruError(String error);
}
