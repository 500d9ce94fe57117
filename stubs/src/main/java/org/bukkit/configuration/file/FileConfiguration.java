// Stand-in for Bukkit's YAML configuration.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private Map<String, Object> values;

	public FileConfiguration(File file) {
		try (Reader reader = new FileReader(file)) {
			values = new Yaml().load(reader);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Takes the path as one top-level key and casts, while Bukkit splits paths on dots and turns
	 * non-string values into strings.
	 */
	public String getString(String path) { return (String) values.get(path); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }
	/**
	 * A missing key throws here, where Bukkit gives 0.
	 */
	public long getLong(String path) { return ((Number) values.get(path)).longValue(); }
}
