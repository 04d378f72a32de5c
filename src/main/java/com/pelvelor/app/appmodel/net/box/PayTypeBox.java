/*
 * Read-only payment option; several codes map to one platform, so callers must test against a set
 * of codes, not a single value.
 */
package com.pelvelor.app.appmodel.net.box;

/** payPlatformType: 1,5,8,10 Alipay; 2,4,7,9 WeChat; 6 voucher. */
public class PayTypeBox {
    private int payPlatformType;
    private String name;

    public int getPayPlatformType() { return payPlatformType; }
    public String getName() { return name; }
}
