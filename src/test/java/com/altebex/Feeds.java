package com.altebex;

/**
 * RSS text for the tests' FeedServer.
 */
class Feeds {
    static String item(String title, String link, String date, String description) {
        return "<item><title>" + title + "</title><link>" + link + "</link><pubDate>" + date
                + "</pubDate><description>" + description + "</description></item>";
    }

    static String rss(String... items) {
        StringBuilder rss = new StringBuilder("<?xml version=\"1.0\"?><rss version=\"2.0\"><channel>"
                + "<title>Channel</title><link>http://feeds.test/</link><description>All</description>");
        for (String item : items) {
            rss.append(item);
        }
        return rss.append("</channel></rss>").toString();
    }
}
