package unnamed;

public class FlagStub {
    // Stub: always throws.
    public boolean isEnabled() {
        // throw null raises a NullPointerException.
        throw null;
    }
}
