package unnamed;

/**
 * IContentPresenter under the name ContentPresenter implements.
 */
public interface ContentContract extends IContentPresenter {
}
