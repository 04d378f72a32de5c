package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Event carrying the selected ComicTag, posted on the default EventBus.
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
        EventBus.getDefault().post(this);
    }


}
