/*
 * View callback that receives two ComicInfo lists to display together.
 */
package unnamed;

import java.util.List;

public interface ChapterListView extends BaseView {

    void showChapterLists(List<ComicInfo> comicInfoList, List<ComicInfo> serialList);
}
