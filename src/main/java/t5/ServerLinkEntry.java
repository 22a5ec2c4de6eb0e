/*
 * Immutable row data: a link URL and its label, with the episode's title, image, info text and a
 * referrer string.
 */
package t5;

/**
 * One server link of an SA episode.
 */
public final class ServerLinkEntry {
    public final String url, label, title, image, info, referrer;

    public ServerLinkEntry(String url, String label, String title, String image, String info, String referrer) {
        this.url = url;
        this.label = label;
        this.title = title;
        this.image = image;
        this.info = info;
        this.referrer = referrer;
    }
}
