package e.a.a.a;

/**
 * Stand-in for the obfuscated font library's configuration: the default font asset path and the attribute by
 * which a view may name its own font. a(config) makes it the default that c_2 applies.
 */
public class a_2 {

    static a_2 defaultConfig;

    final String fontPath;
    final int attrId;

    a_2(String fontPath, int attrId) {
        this.fontPath = fontPath;
        this.attrId = attrId;
    }

    public static void a(a_2 config) {
        defaultConfig = config;
    }
}
