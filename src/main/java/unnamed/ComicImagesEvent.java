package unnamed;

import com.pelvelor.app.appmodel.net.box.ComicImgBox;

import java.util.ArrayList;

/**
 * The first chapters of comic comicId with their page images ("成功"/"失敗").
 */
public class ComicImagesEvent extends BaseEvent {
    public final ArrayList<ComicImgBox> images;
    public final String status;
    public final int comicId;

    /**
     * comicId lets a listener drop a result for a comic other than the one on screen.
     */
    public ComicImagesEvent(ArrayList<ComicImgBox> images, String status, int comicId) {
        this.images = images;
        this.status = status;
        this.comicId = comicId;
    }
}
