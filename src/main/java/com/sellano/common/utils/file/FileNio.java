/*
 * Reads a whole file into a UTF-8 string in one call and rethrows I/O failures as
 * UncheckedIOException, so callers need no checked handling.
 */
package com.sellano.common.utils.file;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FileNio {

	public static String readNIO(String path) {
		try {
			return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
