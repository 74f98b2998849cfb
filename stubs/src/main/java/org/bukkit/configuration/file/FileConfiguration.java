// Stand-in for Bukkit's FileConfiguration: config.yml over the jar's defaults, read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	final Path file;
	final Map<String, Object> defaults;
	Map<String, Object> values = new LinkedHashMap<>();
	boolean copyDefaults;

	public FileConfiguration(Path file, InputStream defaults) {
		this.file = file;
		this.defaults = new Yaml().load(defaults);
		try {
			values = new Yaml().load(Files.readString(file));
		} catch (IOException e) {
			// No file yet: the defaults answer.
		}
	}

	public FileConfiguration options() {
		return this;
	}

	/**
	 * Returns nothing here, whereas Bukkit's options().copyDefaults(boolean) returns the options
	 * object so calls can chain.
	 */
	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	/**
	 * Bukkit's save needs a File or path argument, while this one writes its own file.
	 */
	public void save() throws IOException {
		if (copyDefaults) {
			defaults.forEach(values::putIfAbsent);
		}
		Files.createDirectories(file.getParent());
		Files.writeString(file, new Yaml().dump(values));
	}

	Object get(String path) {
		Object value = values, fallback = defaults;
		for (String key : path.split("\\.")) {
			value = value instanceof Map<?, ?> map ? map.get(key) : null;
			fallback = fallback instanceof Map<?, ?> map ? map.get(key) : null;
		}
		return value != null ? value : fallback;
	}

	public int getInt(String path) {
		return get(path) instanceof Number number ? number.intValue() : 0;
	}

	public double getDouble(String path) {
		return get(path) instanceof Number number ? number.doubleValue() : 0;
	}

	public boolean getBoolean(String path) {
		return get(path) instanceof Boolean bool && bool;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}
}
