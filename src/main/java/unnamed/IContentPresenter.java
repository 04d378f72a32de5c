package unnamed;

/**
 * The 分類 screens' presenter: the tag list, one page of a tag's comics (tag -1 = all), and
 * cancelling what is still pending.
 */
public interface IContentPresenter {
    void loadList();

    /**
     * Pass tagId -1 to get every tag's comics.
     */
    void loadDetail(int tagId, int page, boolean fresh);

    void cancelRequests();
}
