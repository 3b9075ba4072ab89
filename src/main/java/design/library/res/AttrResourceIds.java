package design.library.res;

/**
 * Attribute resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class AttrResourceIds {
    public static final int hdSelectLayoutStyle = com.mm.android.BCSViewLite.R.attr.hdSelectLayoutStyle;

    private AttrResourceIds() {
    }
}
