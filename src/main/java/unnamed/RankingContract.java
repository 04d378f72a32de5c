package unnamed;

/**
 * RankingPresenterContract under the name RankingPresenter implements.
 */
public interface RankingContract extends RankingPresenterContract {
}
