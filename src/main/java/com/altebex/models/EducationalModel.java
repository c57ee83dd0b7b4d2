/*
 * An empty FeedItem subclass whose type alone marks its lists.
 */
package com.altebex.models;

public class EducationalModel extends FeedItem {
}
