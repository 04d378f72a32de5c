package unnamed;

/** A part of the (unused) DetailsBox; no member is read. */
public class XiInfo {
}
