/*
 * One callback that gives Mp4Upload URLs and their qualities as two lists.
 */
package h3;

import java.util.ArrayList;

public interface LinkSourceListener {
    void onMp4UploadLinks(ArrayList urls, ArrayList qualities);
}
