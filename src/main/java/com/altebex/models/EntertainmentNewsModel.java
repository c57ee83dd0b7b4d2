/*
 * Adds nothing to FeedItem; the separate type only keys its lists.
 */
package com.altebex.models;

public class EntertainmentNewsModel extends FeedItem {
}
