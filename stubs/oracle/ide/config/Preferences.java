/* Stand-in for the IDE host: the IDE preferences, a HashStructure kept as JSON in the system directory and saved when the JVM exits. */
package oracle.ide.config;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import oracle.ide.ExtensionRegistry;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

public final class Preferences implements PropertyStorage {
    private static final Logger LOG = Logger.getLogger(Preferences.class.getName());
    private static Preferences s_instance;

    /** The host's directory in a system directory, and the preferences file in it. */
    public static final String EXTENSION_ID = "oracle.ide";
    public static final String FILE_NAME = "preferences.json";

    private final Path m_file;
    private final HashStructure m_properties = HashStructure.newInstance();

    private Preferences(Path file) {
        m_file = file;
    }

    /**
     * @return the preferences, read from {@code <ide.system.dir>/oracle.ide/preferences.json} on
     *         first use and written back there when the JVM exits
     */
    public static synchronized Preferences getPreferences() {
        if (s_instance == null) {
            URL dir = ExtensionRegistry.getExtensionRegistry().getSystemDirectory(EXTENSION_ID);
            Path file = Paths.get(URLFileSystem.getPath(dir), FILE_NAME);
            Preferences prefs = new Preferences(file);
            prefs.load();
            Runtime.getRuntime().addShutdownHook(new Thread(prefs::save, "Preferences saver"));
            s_instance = prefs;
        }
        return s_instance;
    }

    @Override
    public HashStructure getProperties() {
        return m_properties;
    }

    private void load() {
        if (!Files.isRegularFile(m_file))
            return;
        try (Reader in = Files.newBufferedReader(m_file, StandardCharsets.UTF_8)) {
            JsonElement json = JsonParser.parseReader(in);
            if (json.isJsonObject())
                fill(m_properties, json.getAsJsonObject());
        } catch (IOException | RuntimeException e) {
            LOG.log(Level.WARNING, "Cannot read preferences " + m_file, e);
        }
    }

    private synchronized void save() {
        try {
            Files.createDirectories(m_file.getParent());
            try (Writer out = Files.newBufferedWriter(m_file, StandardCharsets.UTF_8)) {
                new GsonBuilder().setPrettyPrinting().create().toJson(toJson(m_properties), out);
            }
        } catch (IOException | RuntimeException e) {
            LOG.log(Level.WARNING, "Cannot save preferences " + m_file, e);
        }
    }

    /** Puts the JSON members into hs: strings, objects as child structures, arrays as lists. */
    private static void fill(HashStructure hs, JsonObject json) {
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonObject()) {
                HashStructure child = HashStructure.newInstance();
                fill(child, v.getAsJsonObject());
                hs.putHashStructure(e.getKey(), child);
            } else if (v.isJsonArray()) {
                List<HashStructure> list = new ArrayList<HashStructure>();
                for (JsonElement item : v.getAsJsonArray()) {
                    HashStructure child = HashStructure.newInstance();
                    if (item.isJsonObject())
                        fill(child, item.getAsJsonObject());
                    list.add(child);
                }
                hs.putList(e.getKey(), list);
            } else if (v.isJsonPrimitive()) {
                hs.putString(e.getKey(), v.getAsString());
            }
        }
    }

    /**
     * The JSON form of a structure. HashStructure offers no key listing, so Gson reads its content
     * reflectively; a structure shows there as an object with one member, the map of its entries.
     */
    private static JsonElement toJson(HashStructure hs) {
        return unwrap(new Gson().toJsonTree(hs));
    }

    private static JsonElement unwrap(JsonElement tree) {
        if (tree.isJsonArray()) {
            JsonArray res = new JsonArray();
            for (JsonElement item : tree.getAsJsonArray())
                res.add(unwrap(item));
            return res;
        }
        if (!tree.isJsonObject())
            return tree;
        JsonObject entries = tree.getAsJsonObject().entrySet().iterator().next().getValue().getAsJsonObject();
        JsonObject res = new JsonObject();
        for (Map.Entry<String, JsonElement> e : entries.entrySet())
            res.add(e.getKey(), unwrap(e.getValue()));
        return res;
    }
}
