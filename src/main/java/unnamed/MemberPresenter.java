package unnamed;

/**
 * MemberActivity's presenter: PaymentPresenter's calls under the names the screen uses, plus the
 * recharge code.
 */
public interface MemberPresenter extends PaymentActions {

    /**
     * Only reports the member-page visit for this comic; nothing is stored.
     */
    default void setComicId(int comicId) {
        loadMemberStatistics(comicId);
    }

    default void requestPayTypes() {
        loadPayTypes();
    }

    default void requestProducts() {
        loadMemberList();
    }

    /**
     * pollPayStatus and checkPayStatus both query by order number; only checkPayStatus also takes
     * the pay type.
     */
    default void queryOrder(String orderNo) {
        pollPayStatus(orderNo);
    }

    default void queryPayResult(String orderNo, int payType) {
        checkPayStatus(orderNo, payType);
    }

    /**
     * resultType is passed on as payOrder's last argument.
     */
    default void createChannelOrder(int comicId, int payType, int productId, int productType, int resultType) {
        payOrder(comicId, payType, productId, productType, resultType);
    }

    /** Answers with a RechargeResultEvent. */
    void rechargeByCode(String code);

    void goBack();

    void detachView();
}
