package flc.ast;

/**
 * Constants of the app.
 */
public class AppConst {

    /**
     * Type of the fragment-tags binding variable (id 5) of the edit and beauty layouts; the tags
     * themselves are the fragment names the layouts put on their tool views.
     */
    public static class FragmentTags {
        public static final int value = 0;
    }
}
