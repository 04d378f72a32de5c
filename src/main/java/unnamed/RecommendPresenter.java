package unnamed;

/**
 * The 精選 page presenter.
 */
public interface RecommendPresenter {
    /**
     * The result arrives later as a RecommendEvent on EventBus, not as a return value.
     */
    void loadData(boolean refresh);
}
