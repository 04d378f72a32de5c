/*
 * Read-only holder of a product's id, name, price text and pay URL; nothing in this class sets the
 * fields.
 */
package unnamed;

/** A membership product. */
public class MemberProduct {
    private int productId;
    private String name;
    private String price;
    private String payUrl;

    public int getProductId() { return productId; }
    public String getName() { return name; }
    public String getPrice() { return price; }
    public String getPayUrl() { return payUrl; }
}
