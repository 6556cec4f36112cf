package com.example.administrator.peoplewithcertificates.model;

import java.io.Serializable;

/**
 * A picture by local path or URL. Serializable, since lists of it are passed as Intent extras.
 */
public class ImageEntity implements Serializable {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
