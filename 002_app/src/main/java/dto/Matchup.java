/*
 * The home and away teams of a catalog item's game.
 */
package dto;

public record Matchup(Team homeTeam, Team awayTeam) {
}
