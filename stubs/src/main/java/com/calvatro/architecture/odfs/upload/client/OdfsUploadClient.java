// Stand-in for the remote file-server client: files are kept in a local folder (setting stubs.files.dir), one sub-folder per group.
package com.calvatro.architecture.odfs.upload.client;

import com.calvatro.architecture.odfs.upload.client.domain.ItemResult;
import com.calvatro.architecture.odfs.upload.client.domain.UploadImage;
import com.calvatro.architecture.odfs.upload.client.domain.UploadResult;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * A stored file's url is "group/id/name" relative to the folder; its inner_url is the file's own URI.
 * The Spring bean only passes the setting on; callers use {@link #getInstanceFromConfig()}.
 */
@Component
public class OdfsUploadClient {

    private static final Logger logger = LoggerFactory.getLogger(OdfsUploadClient.class);

    private static final String DIR_SETTING = "stubs.files.dir";

    private static final OdfsUploadClient INSTANCE = new OdfsUploadClient();

    /** The Spring setting, when the application context has given one. */
    private static volatile String configuredDir;

    private OdfsUploadClient() {
    }

    public static OdfsUploadClient getInstanceFromConfig() {
        return INSTANCE;
    }

    @Value("${" + DIR_SETTING + ":}")
    public void setFilesDir(String filesDir) {
        configuredDir = filesDir;
    }

    public UploadResult upload(String fileName, String group, InputStream input) throws UploadException {
        return store(fileName, group, input);
    }

    public UploadResult upload(String fileName, String group, InputStream input, UploadImage image) throws UploadException {
        return store(fileName, group, input);
    }

    public UploadResult upload(String fileName, String group, File file) throws UploadException {
        try (InputStream input = Files.newInputStream(file.toPath())) {
            return store(fileName, group, input);
        } catch (IOException e) {
            throw new UploadException("cannot read file " + file, e);
        }
    }

    public InputStream download(String url) throws UploadException {
        Path path = resolve(url);
        try {
            return Files.newInputStream(path);
        } catch (IOException e) {
            throw new UploadException("cannot open file " + url, e);
        }
    }

    public UploadResult delete(String url, String group) throws UploadException {
        checkGroup(group);
        UploadResult result = new UploadResult();
        if (url == null || !url.startsWith(group + "/")) {
            result.setException(new UploadException("file " + url + " is not in group " + group));
            return result;
        }
        Path path = resolve(url);
        try {
            if (!Files.deleteIfExists(path)) {
                result.setException(new UploadException("file not found: " + url));
                return result;
            }
            Files.deleteIfExists(path.getParent());
        } catch (IOException e) {
            throw new UploadException("cannot delete file " + url, e);
        }
        logger.info("file deleted: {}", url);
        result.setSuccessCount(1);
        result.getResultDetail().add(item(url, path));
        return result;
    }

    private UploadResult store(String fileName, String group, InputStream input) throws UploadException {
        checkGroup(group);
        // Only the last part of the given name is kept, so a name cannot leave the group's folder.
        String name = fileName == null ? "" : fileName.substring(fileName.replace('\\', '/').lastIndexOf('/') + 1);
        if (name.isEmpty() || "..".equals(name) || ".".equals(name)) {
            name = "file";
        }
        String url = group + "/" + UUID.randomUUID().toString().replace("-", "") + "/" + name;
        Path path = baseDir().resolve(url);
        try {
            Files.createDirectories(path.getParent());
            Files.copy(input, path, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UploadException("cannot store file " + fileName, e);
        }
        logger.info("file stored: {} -> {}", url, path);
        UploadResult result = new UploadResult();
        result.setSuccessCount(1);
        result.getResultDetail().add(item(url, path));
        return result;
    }

    private static ItemResult item(String url, Path path) {
        ItemResult item = new ItemResult();
        item.setUrl(url);
        item.setInner_url(path.toUri().toString());
        return item;
    }

    private static void checkGroup(String group) throws UploadException {
        if (group == null || !group.matches("[A-Za-z0-9_-]+")) {
            throw new UploadException("invalid group: " + group);
        }
    }

    /** The stored file of a url; the url must stay inside the folder. */
    private static Path resolve(String url) throws UploadException {
        if (url == null || url.isEmpty()) {
            throw new UploadException("empty file url");
        }
        Path base = baseDir();
        Path path = base.resolve(url).normalize();
        if (!path.startsWith(base) || path.equals(base)) {
            throw new UploadException("invalid file url: " + url);
        }
        return path;
    }

    private static Path baseDir() {
        String dir = System.getProperty(DIR_SETTING);
        if (dir == null || dir.trim().isEmpty()) {
            dir = configuredDir;
        }
        if (dir == null || dir.trim().isEmpty()) {
            dir = Paths.get(System.getProperty("java.io.tmpdir"), "opms-files").toString();
        }
        return Paths.get(dir.trim()).toAbsolutePath().normalize();
    }
}
