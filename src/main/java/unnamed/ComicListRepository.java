package unnamed;

import io.reactivex.Observer;

/** A comic list opened from elsewhere: from 1 = a tag id, 2 = a home module id. */
public class ComicListRepository extends BaseApi {
    /**
     * from, id and page go to the server as given; nothing here checks them.
     */
    public void getComicList(int from, int id, int page, Observer<? super ApiResponse<ComicPageBox>> observer) {
        call(api().getComicList(from, id, page), observer);
    }
}
