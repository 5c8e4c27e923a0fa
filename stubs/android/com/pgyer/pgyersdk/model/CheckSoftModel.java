/* Stand-in for the Pgyer update service: the newest build, as the update server answers it. */
package com.pgyer.pgyersdk.model;

public class CheckSoftModel {
    private String version;
    private String downloadURL;
    private String buildUpdateDescription;
    private boolean needForceUpdate;

    public String getVersion() {
        return version;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public String getBuildUpdateDescription() {
        return buildUpdateDescription;
    }

    public boolean isNeedForceUpdate() {
        return needForceUpdate;
    }
}
