package unnamed;

/** The same envelope as ResponseBox; observers of either type subscribe to it. */
public class ApiResponse<T> extends ResponseBox<T> {
}
