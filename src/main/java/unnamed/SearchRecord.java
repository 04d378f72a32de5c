package unnamed;

/**
 * A SearchHistory row under the result screen's name.
 */
public class SearchRecord extends SearchHistory {
}
