package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The 分類 screens as ContentPresenter's view, one contract under the three names it is used by:
 * the presenter's calls (ContentView) reach TypeFragment and NewTypeFragment as
 * onComicList/onTypeList/onFailure, and these reach the test BlankFragment as
 * onComicsLoaded/onTagsLoaded/onRequestError; a failed page reply is onLoadFailed.
 */
public interface IContentView extends ContentView {

    /**
     * Each layer forwards to the next, so a screen overrides whichever name it uses. Overriding a
     * higher name stops the chain below it.
     */
    @Override
    default void showPage(boolean fresh, List<ComicPageBox.ComicItem> comics, int total, int page) {
        onComicList(fresh, comics, total, page);
    }

    @Override
    default void showError(int code, String msg) {
        onFailure(code, msg);
    }

    /**
     * A failed page reply goes to onLoadFailed, not onFailure, so onRequestError never sees it.
     */
    @Override
    default void showErrorDetail(String msg) {
        onLoadFailed(msg);
    }

    @Override
    default void showList(ArrayList<ComicTag> tags) {
        onTypeList(tags);
    }

    /**
     * Plain messages are dropped by every implementer that does not override this.
     */
    @Override
    default void showMessage(String msg) {
    }

    default void onComicList(boolean fresh, List<ComicPageBox.ComicItem> comics, int total, int page) {
        // BlankFragment only counts and hands its list to ComicAdapter, which reads ComicItems.
        @SuppressWarnings("unchecked")
        List<ComicPageBox.Comic> list = (List<ComicPageBox.Comic>) (List<?>) comics;
        onComicsLoaded(fresh, list, total, page);
    }

    default void onTypeList(ArrayList<ComicTag> tags) {
        onTagsLoaded(tags);
    }

    default void onFailure(int code, String msg) {
        onRequestError(code, msg);
    }

    default void onComicsLoaded(boolean fresh, List<ComicPageBox.Comic> comics, int total, int page) {
    }

    default void onTagsLoaded(ArrayList<ComicTag> tags) {
    }

    default void onRequestError(int code, String msg) {
    }

    default void onLoadFailed(String msg) {
    }
}
