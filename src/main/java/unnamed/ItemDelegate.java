package unnamed;

/**
 * One row type of a MultiTypeAdapter: its layout, which items it shows, and how it fills a row.
 */
public interface ItemDelegate<T> {

    int getLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T item, int position);
}
