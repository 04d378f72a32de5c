package unnamed;

/**
 * Base of the detail screens' view interfaces.
 */
public interface BaseDetailView {
}
