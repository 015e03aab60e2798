package e.a.a.a;

/**
 * Stand-in for the obfuscated font library's configuration builder: a(String) the default font asset path,
 * a(int) the font path attribute, a() builds the a_2.
 */
public class b_2 {

    private String fontPath;
    private int attrId;

    public b_2 a(String fontPath) {
        this.fontPath = fontPath;
        return this;
    }

    public b_2 a(int attrId) {
        this.attrId = attrId;
        return this;
    }

    public a_2 a() {
        return new a_2(fontPath, attrId);
    }
}
