package unnamed;

/**
 * The 首頁 tab container.
 */
public interface MainIndexView {
}
