/*
 * isEnabled raises a NullPointerException, which is what Java's throw null does.
 */
package unnamed;

public class FlagStub {
    // Always throws.
    public boolean isEnabled() {
        throw null;
    }
}
