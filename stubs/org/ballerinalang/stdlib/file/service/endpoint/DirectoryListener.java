// Part of the stand-in for ballerina/file's directory listener natives (org.ballerinalang.stdlib.file.service,
// no registry serves it): watching a directory with java.nio.file.WatchService and calling the service.
package org.ballerinalang.stdlib.file.service.endpoint;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * One listener's watch: its directory (and subdirectories when recursive), the services attached, and a daemon
 * thread that turns each create, modify and delete into a file:FileEvent {name: the absolute path, operation:
 * "create", "modify" or "delete"} and calls the services' onCreate, onModify or onDelete resource with it on
 * the listener's scheduler.
 */
final class DirectoryListener {

    static final String NATIVE_KEY = "directoryListener";

    final Path root;
    final boolean recursive;
    final List<ObjectValue> services = new ArrayList<>();
    Scheduler scheduler;
    private WatchService watcher;

    DirectoryListener(Path root, boolean recursive) {
        this.root = root;
        this.recursive = recursive;
    }

    synchronized void start() throws IOException {
        if (scheduler == null) {
            scheduler = Scheduler.getStrand() != null ? Scheduler.getStrand().scheduler : new Scheduler(false);
        }
        watcher = FileSystems.getDefault().newWatchService();
        if (recursive) {
            try (Stream<Path> walk = Files.walk(root)) {
                for (Path dir : walk.filter(Files::isDirectory).collect(Collectors.toList())) {
                    watch(dir);
                }
            }
        } else {
            watch(root);
        }
        Thread thread = new Thread(this::run, "file-listener-" + root.getFileName());
        thread.setDaemon(true);
        thread.start();
    }

    private void watch(Path dir) throws IOException {
        dir.register(watcher, StandardWatchEventKinds.ENTRY_CREATE, StandardWatchEventKinds.ENTRY_MODIFY,
                StandardWatchEventKinds.ENTRY_DELETE);
    }

    private void run() {
        while (true) {
            WatchKey key;
            try {
                key = watcher.take();
            } catch (InterruptedException e) {
                return;
            }
            Path dir = (Path) key.watchable();
            for (WatchEvent<?> event : key.pollEvents()) {
                if (event.kind() == StandardWatchEventKinds.OVERFLOW) {
                    continue;
                }
                Path path = dir.resolve((Path) event.context()).toAbsolutePath();
                String operation = event.kind() == StandardWatchEventKinds.ENTRY_CREATE ? "create"
                        : event.kind() == StandardWatchEventKinds.ENTRY_MODIFY ? "modify" : "delete";
                if (recursive && operation.equals("create") && Files.isDirectory(path)) {
                    try {
                        watch(path);
                    } catch (IOException e) {
                        // the new directory vanished meanwhile; nothing to watch
                    }
                }
                dispatch(path.toString(), operation);
            }
            if (!key.reset() && dir.equals(root)) {
                return;
            }
        }
    }

    private static boolean hasResource(ObjectValue service, String resource) {
        AttachedFunction[] functions = service.getType().getAttachedFunctions();
        for (int i = 0; functions != null && i < functions.length; i++) {
            if (functions[i].getName().equals(resource)) {
                return true;
            }
        }
        return false;
    }

    private void dispatch(String name, String operation) {
        String resource = "on" + Character.toUpperCase(operation.charAt(0)) + operation.substring(1);
        List<ObjectValue> targets;
        synchronized (this) {
            targets = new ArrayList<>(services);
        }
        for (ObjectValue service : targets) {
            if (!hasResource(service, resource)) {
                continue;
            }
            MapValue<String, Object> fileEvent = ValueCreator.getValueCreator("ballerina", "file", "")
                    .createRecordValue("FileEvent");
            fileEvent.put("name", name);
            fileEvent.put("operation", operation);
            scheduler.scheduleFunction(new Object[]{null, service, fileEvent}, new FPValue<Object[], Object>(
                    args -> ((ObjectValue) args[1]).call((org.ballerinalang.jvm.scheduling.Strand) args[0], resource,
                            args[2], true), null, false), null, BTypes.typeNull);
        }
    }
}
