package unnamed;

/**
 * The ItemListAdapter of one list screen.
 */
public class FindAdapter extends ItemListAdapter {
}
