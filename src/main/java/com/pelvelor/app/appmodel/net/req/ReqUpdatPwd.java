/*
 * Request body for a password change, holding the new password and its confirmation.
 */
package com.pelvelor.app.appmodel.net.req;

public class ReqUpdatPwd {
    public String confirmPwd;
    public String newPwd;

    public ReqUpdatPwd(String confirmPwd, String newPwd) {
        this.confirmPwd = confirmPwd;
        this.newPwd = newPwd;
    }
}
