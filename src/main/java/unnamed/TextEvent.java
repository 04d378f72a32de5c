package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Event carrying a text payload, posted on the default EventBus.
 */
public class TextEvent {

   public String text;

    public TextEvent(String text) {
        this.text = text;
    }

    public void post(){
        EventBus.getDefault().post(this);
    }


}
