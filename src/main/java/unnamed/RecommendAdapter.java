package unnamed;

/**
 * The ItemListAdapter of one list screen.
 */
public class RecommendAdapter extends ItemListAdapter {
}
