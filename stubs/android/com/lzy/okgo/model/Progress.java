/* Replacement for OkGo's Progress: where a download goes and how far it is. */
package com.lzy.okgo.model;

public class Progress {
    public String filePath;
    public long currentSize;
    public long totalSize;
}
