/*
 * An empty FeedItem subclass; its type alone marks its lists.
 */
package com.altebex.models;

public class FundamentalAnalysisModel extends FeedItem {
}
