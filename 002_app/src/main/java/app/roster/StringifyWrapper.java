package app.roster;

/**
 * Tabs of the roster panel.
 */
public enum StringifyWrapper {
    Teams,
    Prospects
}
