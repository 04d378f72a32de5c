/*
 * Request body for password login, carrying the account name, the password and a user code.
 */
package com.pelvelor.app.appmodel.net.req;

public class ReqLoginPwd {
    public String account;
    public String pwd;
    public String userCode;

    public ReqLoginPwd(String account, String pwd,String userCode) {
        this.account = account;
        this.pwd = pwd;
        this.userCode = userCode;
    }

}
