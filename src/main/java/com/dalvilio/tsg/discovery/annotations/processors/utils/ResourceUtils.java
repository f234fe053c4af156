/*
 * Helpers for an annotation processor to write and probe resource files through a Filer in the
 * class output location. They pass an empty package name, so each file name is resolved from the
 * output root.
 */
package com.dalvilio.tsg.discovery.annotations.processors.utils;

import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.processing.Filer;
import javax.tools.FileObject;
import javax.tools.StandardLocation;

/** Utility class to create resources files used by Discovery code */
public class ResourceUtils {

  public static final String EMPTY_STR = "";
  public static final String COMMA_STR = ",";

  private ResourceUtils() {}

  public static void createResource(
      Filer filer, String fileName, List<String> contentList) throws IOException {
    // Lines are joined with "\n" and no trailing newline, so [a, b] becomes "a\nb" and an empty
    // list writes an empty file.
    final String content = contentList.stream().collect(Collectors.joining("\n"));
    createResource(filer, fileName, content);

  }

  public static void createResource(
      Filer filer, String fileName, String content) throws IOException {
    final FileObject
        fileObject =
        filer.createResource(StandardLocation.CLASS_OUTPUT, EMPTY_STR, fileName);
    // Autoflush is off; closing the writer in try-with-resources flushes the text and closes the
    // underlying Writer.
    try (PrintWriter out = new PrintWriter(fileObject.openWriter(), false)) {
      out.print(content);
    }
  }

  public static boolean isResourceExists(Filer filer, String fileName) {
    try {
      final FileObject
          existingFile =
          filer.getResource(StandardLocation.CLASS_OUTPUT, EMPTY_STR, fileName);
      // Existence is decided by checking the FileObject's URI on the file system, and an
      // IOException from the lookup counts as "not there".
      return Files.exists(Paths.get(existingFile.toUri()));
    } catch (IOException e) {
      // doesn't exist, legit
      return false;
    }
  }
}
