package dto;

/**
 * A team's id, plus details that carry its name.
 */
public record Team(String id, TeamDetails details) {
}
