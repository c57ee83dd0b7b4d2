/*
 * Adds nothing to FeedItem; the distinct type only tells its lists apart.
 */
package com.altebex.models;

public class BreakingNewsModel extends FeedItem {
}
