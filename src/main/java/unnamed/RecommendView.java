package unnamed;

/**
 * The 精選 page; it gets its groups as RecommendEvents.
 */
public interface RecommendView {
}
