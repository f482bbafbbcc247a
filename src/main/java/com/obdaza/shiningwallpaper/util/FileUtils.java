/*
 * Holds one helper that reads a file's extension from its name.
 */
package com.obdaza.shiningwallpaper.util;

import java.io.File;

public class FileUtils {
	
	/**
	 * The part of the file's name after its last dot, or "" when the name has no dot.
	 */
	public static String getExtension(File file){
		String name = file.getName();
		int dot = name.lastIndexOf('.');
		// photo.tar.gz gives gz, .hidden gives hidden, and a name ending in a dot gives an empty
		// string.
		return dot < 0 ? "" : name.substring(dot + 1);
	}
}
