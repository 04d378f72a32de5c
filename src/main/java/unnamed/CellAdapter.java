package unnamed;

/**
 * The ItemListAdapter of one list screen.
 */
public class CellAdapter extends ItemListAdapter {
}
