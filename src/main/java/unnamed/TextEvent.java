package unnamed;

/**
 * Event carrying a text payload, posted on the default EventHub.
 */
public class TextEvent {

   public String text;

    public TextEvent(String text) {
        this.text = text;
    }

    public void post(){
        EventHub.getDefault().post(this);
    }


}
