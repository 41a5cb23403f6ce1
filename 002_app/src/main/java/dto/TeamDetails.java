/*
 * A team's name as the catalog sends it.
 */
package dto;

public record TeamDetails(String name) {
}
