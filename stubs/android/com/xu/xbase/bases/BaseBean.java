/* Replacement for the xbase library's BaseBean: the status and message of every server answer. */
package com.xu.xbase.bases;

public class BaseBean {
    public int status;
    public String msg;
}
