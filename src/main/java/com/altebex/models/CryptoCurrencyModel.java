/*
 * Adds no fields to FeedItem; only the type differs, for typed lists.
 */
package com.altebex.models;

public class CryptoCurrencyModel extends FeedItem {
}
