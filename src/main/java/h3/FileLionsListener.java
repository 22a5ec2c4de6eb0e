/*
 * One callback that gives a FileLions link and its title.
 */
package h3;

public interface FileLionsListener {
    void onFileLionsUrl(String link, String title);
}
