/*
 * Immutable row data: a link URL and its label, plus the episode's title, poster, category, page
 * URL and a referer.
 */
package model;

/**
 * One server link of an RO episode.
 */
public final class VideoLink {
    public final String url, label, title, poster, category, pageUrl, referer;

    public VideoLink(String url, String label, String title, String poster, String category, String pageUrl, String referer) {
        this.url = url;
        this.label = label;
        this.title = title;
        this.poster = poster;
        this.category = category;
        this.pageUrl = pageUrl;
        this.referer = referer;
    }
}
