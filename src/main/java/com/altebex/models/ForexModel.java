/*
 * No fields beyond FeedItem; only the type differs, for typed lists.
 */
package com.altebex.models;

public class ForexModel extends FeedItem {
}
