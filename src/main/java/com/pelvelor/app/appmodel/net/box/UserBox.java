/*
 * Read-only login reply: the two tokens plus the member's profile, whose VIP state sits one level
 * deeper in XmUserVipDTO.
 */
package com.pelvelor.app.appmodel.net.box;

/** Login/register reply. */
public class UserBox {
    /**
     * Both tokens come in the same reply; the box does not track which one is current.
     */
    private String accessToken;
    private String refreshToken;
    private MemberInfoDTO memberInfo;

    public String getAccessToken() { return accessToken; }
    public String getRefreshToken() { return refreshToken; }
    public MemberInfoDTO getMemberInfo() { return memberInfo; }

    public static class MemberInfoDTO {
        private int id;
        private String userAccount;
        private String userPwd;
        private String mailbox;
        /**
         * VIP state is reached through getMemberInfo().getXmUserVipDTO().
         */
        private XmUserVipDTO xmUserVipDTO;

        public int getId() { return id; }
        public String getUserAccount() { return userAccount; }
        public String getUserPwd() { return userPwd; }
        public String getMailbox() { return mailbox; }
        public XmUserVipDTO getXmUserVipDTO() { return xmUserVipDTO; }
    }

    /** isvip 1 = VIP until vipCloseTimeStr ("yyyy-MM-dd HH:mm:ss", or "永久會員" padded). */
    public static class XmUserVipDTO {
        private int isvip;
        private String vipCloseTimeStr;

        public int getIsvip() { return isvip; }
        public String getVipCloseTimeStr() { return vipCloseTimeStr; }
    }
}
