/*
 * Request body carrying an account name and a password for an account update.
 */
package com.pelvelor.app.appmodel.net.req;

public class ReqUpdatAccount {
    public String account;
    public String pwd;

    public ReqUpdatAccount(String account, String pwd) {
        this.account = account;
        this.pwd = pwd;
    }
}
