/*
 * Request body for account registration, holding the account, the mailbox, two password fields pwd
 * and pwd2, and a user code string.
 */
package com.pelvelor.app.appmodel.net.req;

public class ReqRegister {
    public String account;
    public String mailbox;
    public String pwd;
    public String pwd2;
    public String userCode;

    public ReqRegister(String account, String mailbox, String pwd, String pwd2,String userCode) {
        this.account = account;
        this.mailbox = mailbox;
        this.pwd = pwd;
        this.pwd2 = pwd2;
        this.userCode = userCode;
    }
}
