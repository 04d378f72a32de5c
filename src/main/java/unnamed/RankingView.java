package unnamed;

/**
 * A ranking screen; it gets its results as RankingEvents.
 */
public interface RankingView {
}
