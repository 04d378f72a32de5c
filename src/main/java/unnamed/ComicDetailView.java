/*
 * View contract for a comic detail screen: info, deletion results, empty and failure states.
 */
package unnamed;

public interface ComicDetailView extends BaseDetailView {

    void showComicInfo(ComicInfo comicInfo);

    void showDeleteResult(Long[] ids);

    void showEmpty();

    void showLoadFailure();
}
