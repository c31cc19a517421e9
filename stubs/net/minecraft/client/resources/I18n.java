// Stand-in for Minecraft's client I18n: reads assets/<mod id>/lang/en_us.lang of every loaded mod,
// formats the line for a key, and answers the key itself when no line has it.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;

public class I18n {
    private static final Map<String, String> properties = new HashMap<>();
    private static int domainsRead;

    public static String func_135052_a(String translateKey, Object... parameters) {
        String line = lines().get(translateKey);
        // A line whose format does not fit the parameters throws here, unlike Minecraft, which
        // answers a format error message instead.
        return line == null ? translateKey : String.format(line, parameters);
    }

    private static synchronized Map<String, String> lines() {
        if (domainsRead == Loader.mods.size()) return properties;
        properties.clear();
        try {
            for (String domain : Loader.mods) {
                for (URL url : Collections.list(I18n.class.getClassLoader().getResources("assets/" + domain + "/lang/en_us.lang"))) {
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
                        reader.lines().filter(l -> !l.startsWith("#") && l.contains("="))
                                .forEach(l -> properties.putIfAbsent(l.substring(0, l.indexOf('=')), l.substring(l.indexOf('=') + 1)));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        domainsRead = Loader.mods.size();
        return properties;
    }
}
