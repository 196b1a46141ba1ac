// Stand-in for the file-server client's image options of an upload (none are set by the callers).
package com.calvatro.architecture.odfs.upload.client.domain;

import java.io.Serializable;

public class UploadImage implements Serializable {
}
