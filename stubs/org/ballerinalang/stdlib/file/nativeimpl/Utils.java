// Stands in for ballerina/file's native org.ballerinalang.stdlib.file.nativeimpl.Utils (no registry serves it);
// the work is done by java.nio.file.
package org.ballerinalang.stdlib.file.nativeimpl;

import java.io.IOException;
import java.nio.file.AccessDeniedException;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.NotDirectoryException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * The file module's functions on paths. Failures give the file module's errors: FileNotFoundError,
 * PermissionError, InvalidOperationError (e.g. a file where a directory is wanted) or FileSystemError.
 */
public final class Utils {

    public static final String FILE_NOT_FOUND = "{ballerina/file}FileNotFoundError";
    public static final String PERMISSION = "{ballerina/file}PermissionError";
    public static final String INVALID_OPERATION = "{ballerina/file}InvalidOperationError";
    public static final String FILE_SYSTEM = "{ballerina/file}FileSystemError";

    private Utils() {
    }

    static ErrorValue error(String reason, String message) {
        return BallerinaErrors.createError(reason, message);
    }

    static ErrorValue error(IOException e) {
        String message = e.getMessage() == null ? e.toString() : e.getMessage();
        if (e instanceof NoSuchFileException) {
            return error(FILE_NOT_FOUND, "file not found: " + message);
        }
        if (e instanceof AccessDeniedException) {
            return error(PERMISSION, "permission denied: " + message);
        }
        if (e instanceof FileAlreadyExistsException || e instanceof DirectoryNotEmptyException
                || e instanceof NotDirectoryException) {
            return error(INVALID_OPERATION, e.getClass().getSimpleName() + ": " + message);
        }
        return error(FILE_SYSTEM, message);
    }

    public static String getCurrentDirectory() {
        return Paths.get("").toAbsolutePath().toString();
    }

    public static String tempDir() {
        return System.getProperty("java.io.tmpdir");
    }

    public static boolean exists(String path) {
        return Files.exists(Paths.get(path));
    }

    /** Creates the directory (and its missing parents when parentDirs); gives its absolute path. */
    public static Object createDir(String dir, boolean parentDirs) {
        try {
            Path path = Paths.get(dir);
            return (parentDirs ? Files.createDirectories(path) : Files.createDirectory(path))
                    .toAbsolutePath().toString();
        } catch (IOException e) {
            return error(e);
        }
    }

    /** Creates an empty file; gives its absolute path. */
    public static Object createFile(String file) {
        try {
            return Files.createFile(Paths.get(file)).toAbsolutePath().toString();
        } catch (IOException e) {
            return error(e);
        }
    }

    /** Removes the file or directory; a directory with content only when recursive. */
    public static Object remove(String target, boolean recursive) {
        Path path = Paths.get(target);
        try {
            if (!Files.exists(path)) {
                return error(FILE_NOT_FOUND, "file not found: " + target);
            }
            if (recursive && Files.isDirectory(path)) {
                try (Stream<Path> walk = Files.walk(path)) {
                    for (Path p : walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                        Files.delete(p);
                    }
                }
            } else {
                Files.delete(path);
            }
            return null;
        } catch (IOException e) {
            return error(e);
        }
    }

    public static Object rename(String oldPath, String newPath) {
        try {
            if (Files.exists(Paths.get(newPath))) {
                return error(INVALID_OPERATION, "file already exists in the new path " + newPath);
            }
            Files.move(Paths.get(oldPath), Paths.get(newPath));
            return null;
        } catch (IOException e) {
            return error(e);
        }
    }

    /** Copies a file, or a directory with its content; an existing target is replaced only when replaceExisting. */
    public static Object copy(String source, String destination, boolean replaceExisting) {
        Path from = Paths.get(source);
        Path to = Paths.get(destination);
        try {
            if (!Files.exists(from)) {
                return error(FILE_NOT_FOUND, "file not found: " + source);
            }
            try (Stream<Path> walk = Files.walk(from)) {
                for (Path p : walk.collect(Collectors.toList())) {
                    Path target = to.resolve(from.relativize(p).toString());
                    if (Files.isDirectory(p)) {
                        Files.createDirectories(target);
                    } else if (replaceExisting) {
                        Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                    } else {
                        Files.copy(p, target);
                    }
                }
            }
            return null;
        } catch (IOException e) {
            return error(e);
        }
    }

    /** A file:FileInfo object for the path. */
    public static Object getFileInfo(String path) {
        try {
            return fileInfo(Paths.get(path));
        } catch (IOException e) {
            return error(e);
        }
    }

    /** FileInfo objects for the entries of the directory, down to maxDepth levels (-1: all of them). */
    public static Object readDir(String path, long maxDepth) {
        Path dir = Paths.get(path);
        if (!Files.isDirectory(dir)) {
            return Files.exists(dir) ? error(INVALID_OPERATION, "not a directory: " + path)
                    : error(FILE_NOT_FOUND, "file not found: " + path);
        }
        try (Stream<Path> walk = Files.walk(dir, maxDepth < 0 ? Integer.MAX_VALUE : (int) maxDepth)) {
            List<Path> entries = walk.filter(p -> !p.equals(dir)).collect(Collectors.toList());
            ArrayValue infos = new ArrayValueImpl(new BArrayType(fileInfo(dir).getType(), -1));
            for (Path entry : entries) {
                infos.append(fileInfo(entry));
            }
            return infos;
        } catch (IOException e) {
            return error(e);
        }
    }

    private static MapValue<String, Object> time(long millis) {
        MapValue<String, Object> time = ValueCreator.getValueCreator("ballerina", "time", "").createRecordValue("Time");
        MapValue<String, Object> zone = ValueCreator.getValueCreator("ballerina", "time", "")
                .createRecordValue("TimeZone");
        zone.put("id", "UTC");
        zone.put("offset", 0L);
        time.put("time", millis);
        time.put("zone", zone);
        return time;
    }

    private static ObjectValue fileInfo(Path path) throws IOException {
        BasicFileAttributes attributes = Files.readAttributes(path, BasicFileAttributes.class);
        Strand strand = Scheduler.getStrand();
        Path name = path.getFileName();
        return ValueCreator.getValueCreator("ballerina", "file", "").createObjectValue("FileInfo",
                strand == null ? null : strand.scheduler, strand, null, new Object[]{
                        name == null ? path.toString() : name.toString(), true, attributes.size(), true,
                        time(attributes.lastModifiedTime().toMillis()), true, attributes.isDirectory(), true,
                        path.toAbsolutePath().toString(), true});
    }

}
