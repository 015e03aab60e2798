package e.a.a.a;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the obfuscated font library's context wrapper (c_2.a(base) in attachBaseContext). The wrapped
 * context hands out a layout inflater that creates each view itself and gives every TextView (and subclass) the
 * font of the default a_2: the asset named by the view's font path attribute, else the configured default path.
 * Views it cannot create (e.g. fragment tags) are left to the inflater's other factories.
 */
public class c_2 extends ContextWrapper implements LayoutInflater.Factory2 {

    private static final String[] PREFIXES = {"android.widget.", "android.webkit.", "android.app.", "android.view."};
    private static final Map<String, Typeface> FONTS = new HashMap<String, Typeface>();

    private LayoutInflater inflater;

    private c_2(Context base) {
        super(base);
    }

    public static Context a(Context base) {
        return new c_2(base);
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return super.getSystemService(name);
        }
        if (inflater == null) {
            inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
            inflater.setFactory2(this);
        }
        return inflater;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view = null;
        for (String prefix : name.indexOf('.') >= 0 ? new String[] {null} : PREFIXES) {
            try {
                view = inflater.createView(context, name, prefix, attrs);
                break;
            } catch (ClassNotFoundException e) {
                // not in this package: try the next one
            } catch (Exception e) {
                return null;
            }
        }
        if (view instanceof TextView && a_2.defaultConfig != null) {
            String path = a_2.defaultConfig.fontPath;
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {a_2.defaultConfig.attrId});
            if (a.getString(0) != null) {
                path = a.getString(0);
            }
            a.recycle();
            Typeface font = FONTS.get(path);
            if (font == null) {
                font = Typeface.createFromAsset(getAssets(), path);
                FONTS.put(path, font);
            }
            ((TextView) view).setTypeface(font, ((TextView) view).getTypeface() == null ? Typeface.NORMAL
                    : ((TextView) view).getTypeface().getStyle());
        }
        return view;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }
}
