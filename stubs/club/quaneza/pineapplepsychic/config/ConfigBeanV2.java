// Stand-in for PineapplePsychic's ConfigBeanV2: config/<name>.cfg with notes.
package club.quaneza.pineapplepsychic.config;

import java.io.*;
import java.util.Properties;

public class ConfigBeanV2 {
    private final File file;
    private final Properties values = new Properties();
    private String text = "", note = "";

    public ConfigBeanV2(String name) { file = new File("config", name + ".cfg"); }

    public void addNote(String note) { this.note = "# " + note + "\n"; }

    public int getInteger(String key, int def) { return Integer.parseInt(get(key, "" + def)); }

    public boolean getBoolean(String key, boolean def) { return Boolean.parseBoolean(get(key, "" + def)); }

    public void build() {
        file.getParentFile().mkdirs();
        try (Writer out = new FileWriter(file)) {
            out.write(text);
        } catch (IOException e) { throw new UncheckedIOException(e); }
        text = "";
    }

    private String get(String key, String def) {
        if (text.isEmpty() && file.exists()) {
            try (Reader in = new FileReader(file)) {
                values.load(in);
            } catch (IOException e) { throw new UncheckedIOException(e); }
        }
        String value = values.getProperty(key, def);
        text += note + key + "=" + value + "\n";
        note = "";
        return value;
    }
}
