// Stand-in for Forge's Configuration: a real config file in Forge's format. load() reads it,
// each get adds a missing entry with its default (and marks the file changed), numbers are
// clamped to min..max, an unreadable value gives the default, save() writes the file.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

public class Configuration {
    private final File file;
    private final String definedConfigVersion;
    /** category -> name -> {type, value, comment} */
    private final Map<String, Map<String, String[]>> categories = new TreeMap<>();
    private boolean changed;

    public Configuration(File file, String configVersion) {
        this.file = file;
        this.definedConfigVersion = configVersion;
    }

    public void load() {
        if (!file.exists()) return;
        try {
            Map<String, String[]> category = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.endsWith("{")) {
                    // Any line ending in { starts a flat category under that text and the next }
                    // ends it, so a nested category becomes a top-level one and the later lines of
                    // its parent are skipped; Forge keeps nested categories.
                    category = categories.computeIfAbsent(line.substring(0, line.length() - 1).trim(), c -> new TreeMap<>());
                } else if (line.equals("}")) {
                    category = null;
                } else if (category != null && line.length() > 2 && line.charAt(1) == ':' && line.contains("=")) {
                    int equals = line.indexOf('=');
                    // Only single values are read: list properties, whose lines have no =, are
                    // skipped, where Forge reads them.
                    category.put(line.substring(2, equals), new String[]{line.substring(0, 1), line.substring(equals + 1), ""});
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private String get(String name, String category, String type, String defaultValue, String comment) {
        String[] property = categories.computeIfAbsent(category, c -> new TreeMap<>()).get(name);
        if (property == null) {
            property = new String[]{type, defaultValue, ""};
            categories.get(category).put(name, property);
            changed = true;
        }
        property[2] = comment;
        return property[1];
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        return number(name, category, "I", Integer::valueOf, defaultValue, minValue, maxValue, comment);
    }

    public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment) {
        return number(name, category, "S", Float::valueOf, defaultValue, minValue, maxValue, comment);
    }

    private <T extends Comparable<T>> T number(String name, String category, String type, Function<String, T> parse, T defaultValue, T minValue, T maxValue, String comment) {
        String value = get(name, category, type, defaultValue.toString(), comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
        try {
            T number = parse.apply(value.trim());
            return number.compareTo(minValue) < 0 ? minValue : number.compareTo(maxValue) > 0 ? maxValue : number;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        String value = get(name, category, "B", Boolean.toString(defaultValue), comment + " [default: " + defaultValue + "]").trim();
        return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false") ? Boolean.parseBoolean(value) : defaultValue;
    }

    public boolean hasChanged() { return changed; }

    public void save() {
        StringBuilder text = new StringBuilder("# Configuration file\n\n~CONFIG_VERSION: " + definedConfigVersion + "\n");
        categories.forEach((category, properties) -> {
            text.append('\n').append(category).append(" {\n");
            properties.forEach((name, property) -> text.append("    # ").append(property[2]).append("\n    ")
                    .append(property[0]).append(':').append(name).append('=').append(property[1]).append("\n\n"));
            text.append("}\n");
        });
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }
}
