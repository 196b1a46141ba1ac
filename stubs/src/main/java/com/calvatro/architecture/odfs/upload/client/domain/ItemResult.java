// Stand-in for the file-server client's result of one stored file: its public and inner address.
package com.calvatro.architecture.odfs.upload.client.domain;

import java.io.Serializable;

public class ItemResult implements Serializable {
    private String url;
    private String inner_url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getInner_url() {
        return inner_url;
    }

    public void setInner_url(String inner_url) {
        this.inner_url = inner_url;
    }
}
