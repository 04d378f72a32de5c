package unnamed;

/**
 * One titled page of RankActivity's pager.
 */
public interface RankTab extends LifecycleComponent {
    /**
     * The title is set by the screen's pager.
     */
    void setTitle(String title);
}
