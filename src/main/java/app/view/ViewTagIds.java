package app.view;

public final class ViewTagIds {
    /**
     * Android's View.setTag(int, Object) requires an application resource ID as the key.
     */
    public static final int tagKeyResId=R.id.crossProfile;
}
