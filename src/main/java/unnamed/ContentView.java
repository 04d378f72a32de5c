package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What ContentPresenter calls on its screen; IContentView hands each call on under the screens'
 * own names.
 */
public interface ContentView {
    void showPage(boolean fresh, List<ComicPageBox.ComicItem> comics, int total, int page);

    void showError(int code, String msg);

    void showErrorDetail(String msg);

    void showList(ArrayList<ComicTag> tags);

    void showMessage(String msg);
}
