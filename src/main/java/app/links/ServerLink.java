/*
 * Value object whose fields are fixed at construction. ServerLinkAdapter shows its label field as
 * the row text.
 */
package app.links;

/**
 * One server link of a ZO episode.
 */
public final class ServerLink {
    public final String url, label, episode, title, poster, source;

    public ServerLink(String url, String label, String episode, String title, String poster, String source) {
        this.url = url;
        this.label = label;
        this.episode = episode;
        this.title = title;
        this.poster = poster;
        this.source = source;
    }
}
