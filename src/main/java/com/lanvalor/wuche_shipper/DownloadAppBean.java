/*
 * Models a server answer that carries a single data value, typed only as Object.
 */
package com.lanvalor.wuche_shipper;

public class DownloadAppBean {
    private Object data;

    public Object getData() {
        return data;
    }
}
