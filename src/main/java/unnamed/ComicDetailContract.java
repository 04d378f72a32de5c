package unnamed;

/**
 * ComicDetailPresenterContract under the name the presenter implements.
 */
public interface ComicDetailContract extends ComicDetailPresenterContract {
}
