package dto;

/** endTime is in epoch milliseconds. */
public record CatalogItem(String id, String title, String type, String imageUrl, Long endTime, Matchup matchup) {
}
