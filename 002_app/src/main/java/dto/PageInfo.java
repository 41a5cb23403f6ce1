/*
 * nextCursor is for fetching the following page; hasMore says whether such a page exists.
 */
package dto;

public record PageInfo(String nextCursor, boolean hasMore) {
}
