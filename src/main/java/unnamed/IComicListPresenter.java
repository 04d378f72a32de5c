package unnamed;

/**
 * ComicListPresenter's side: ResultActivity's presenter contract.
 */
public interface IComicListPresenter extends ResultPresenterContract {
}
