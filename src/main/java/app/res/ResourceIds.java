package app.res;

/**
 * Looks up a generated resource id by its name in a nested class of the app's R (R.layout, R.drawable, ...).
 * The id tables below use it so that each of their fields equals the id that the resource compiler gave the
 * resource of the same name, and is 0 while no resource of that name exists.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static int of(Class<?> rType, String name) {
        try {
            return rType.getField(name).getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return 0;
        }
    }
}
