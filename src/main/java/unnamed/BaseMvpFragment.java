package unnamed;

/**
 * The fragment base under the name the category and recommend tabs use.
 */
public abstract class BaseMvpFragment<P> extends BaseFragment<P> {
}
