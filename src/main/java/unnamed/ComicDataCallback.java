/*
 * Declares the callbacks a view receives with a chapter list or an error message.
 */
package unnamed;

import java.util.List;

/**
 * 书籍数据回调
 */
public interface ComicDataCallback extends BaseView {

    void showChapters(String bookId, String lastId, List<ComicInfo> chapterBeanList);

    void showError(String errorMsg);
}
