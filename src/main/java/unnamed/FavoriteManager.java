package unnamed;

import io.reactivex.Observer;

import android.app.Activity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * The local reading history: per comic the last chapter read (store "history", JSON by comic id).
 */
public class FavoriteManager {
    public final Activity activity;

    public FavoriteManager(Activity activity) {
        this.activity = activity;
    }

    /** The comic's record; one with a null id when it was never read. */
    public void getBookInfo(long comicId, Observer<BookInfo> callback) {
        // The key is "comic" plus the id, for example comic42; saveComic writes the same key.
        String json = SPUtils.getInstance("history").getString("comic" + comicId, null);
        // Answers at once through onNext only; onSubscribe, onComplete and onError are never
        // called.
        callback.onNext(json == null ? new BookInfo((int) comicId, null, null, null, null, 0) : GsonUtils.fromJson(json, BookInfo.class));
    }

    public void saveComic(ComicInfo book, ChapterInfo chapter, Observer<BookInfo> callback) {
        // Each save replaces the comic's record, so only the latest chapter and its time in ms are
        // kept.
        BookInfo info = new BookInfo(book.getId(), (int) chapter.getId(), book.getName(), book.getCover(), chapter.getChapterName(), System.currentTimeMillis());
        SPUtils.getInstance("history").put("comic" + book.getId(), GsonUtils.toJson(info));
        callback.onNext(info);
    }
}
