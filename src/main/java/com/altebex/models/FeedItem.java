/*
 * A plain mutable holder: every field starts null and is filled one by one through setters, as a
 * parser reads an item. Nothing checks or copies the strings.
 */
package com.altebex.models;

/**
 * One RSS item: its title, link, pubDate and description.
 */
public class FeedItem {
    private String title;
    private String link;
    /**
     * The pubDate text exactly as the feed gives it, e.g. "Mon, 14 Dec 2026", not a parsed date.
     */
    private String date;
    private String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
