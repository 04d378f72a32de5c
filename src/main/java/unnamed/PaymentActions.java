/*
 * Every method returns void, so results reach the screen by other means. MemberPresenter's default
 * methods forward to these.
 */
package unnamed;

/** The order and payment calls of PaymentPresenter. */
public interface PaymentActions {

    void loadMemberStatistics(int comicId);

    void pollPayStatus(String orderId);

    void loadMemberList();

    void createOrder(int comicId, int payType, int productId, int productType);

    void cancelOrder(String sn);

    void payOrder(int comicId, int payType, int productId, int productType, int resultType);

    void checkPayStatus(String orderId, int payType);

    void loadPayTypes();
}
