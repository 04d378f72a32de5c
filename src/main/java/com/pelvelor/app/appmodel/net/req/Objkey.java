/*
 * Request body carrying a single string key for a network call.
 */
package com.pelvelor.app.appmodel.net.req;

public class Objkey {
    public String key;

    public Objkey(String key) {
        this.key = key;
    }
}
