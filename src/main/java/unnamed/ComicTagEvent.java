package unnamed;

/**
 * Event carrying the selected ComicTag, posted on the default EventHub.
 */
public class ComicTagEvent {

    public ComicTag comicTag;

    public ComicTagEvent(ComicTag comicTag) {
        this.comicTag = comicTag;
    }

    public ComicTag getComicTag(){
        return comicTag;
    }

    public void post(){
        EventHub.getDefault().post(this);
    }


}
