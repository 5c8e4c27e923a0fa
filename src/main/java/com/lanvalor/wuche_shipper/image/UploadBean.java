package com.lanvalor.wuche_shipper.image;

/** Answer of an upload: data is the address of the stored file. */
public class UploadBean {
    private String data;

    public String getData() {
        return data;
    }
}
