package unnamed;

/**
 * The ItemListAdapter of one list screen.
 */
public class RankingAdapter extends ItemListAdapter {
}
