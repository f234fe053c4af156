// Stands in for the framework's S3 service (an Amazon S3 bucket client, not in this tree): stores
// objects as files under a local folder, named by the setting bny-framework.s3.localFolder
// (default: <java.io.tmpdir>/bny-s3). Only the members the cache persistence code calls.
package com.zalrivex.bnyframework.s3.service;

import com.amazonaws.services.s3.model.AmazonS3Exception;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class S3Service {

    private final Path folder;

    public S3Service(@Value("${bny-framework.s3.localFolder:${java.io.tmpdir}/bny-s3}") String folder) {
        this.folder = Paths.get(folder);
    }

    /**
     * Stores the file under dirKey + file name. With overwrite false an existing object is kept.
     */
    public void upload(String dirKey, File file, boolean overwrite) throws InterruptedException {
        Path target = resolve(dirKey + file.getName());
        try {
            if (!overwrite && Files.exists(target)) {
                return;
            }
            Files.createDirectories(target.getParent());
            Files.copy(file.toPath(), target, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Opens the object stored under key; a missing object fails as S3 does, with a 404
     * AmazonS3Exception.
     */
    public InputStream downloadInputStream(String key) {
        Path source = resolve(key);
        if (!Files.isRegularFile(source)) {
            AmazonS3Exception e = new AmazonS3Exception("The specified key does not exist.");
            e.setStatusCode(404);
            e.setErrorCode("NoSuchKey");
            throw e;
        }
        try {
            return Files.newInputStream(source);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Path resolve(String key) {
        // Keys may start with '/', as in "/myapp/backup/".
        return folder.resolve(key.replaceFirst("^/+", ""));
    }
}
