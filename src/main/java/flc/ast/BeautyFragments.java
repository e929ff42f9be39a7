/*
 * Maps the tag a beauty-screen tool view carries to the fragment class it opens; the map is filled
 * once, when the class is first loaded, and read by tag.
 */
package flc.ast;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import flc.ast.fragment.picBeauty.BackgroundFragment;
import flc.ast.fragment.picBeauty.BeautFragment;
import flc.ast.fragment.picBeauty.FilterFragment;
import flc.ast.fragment.picBeauty.SpecialEffectsFragment;

/**
 * Tags of the beauty screen's navigation views, each mapped to the fragment it opens.
 */
public class BeautyFragments {

    /**
     * Keyed by tag; get returns null for a tag that is not listed. HomeActivity opens the beauty
     * screen with the "FilterFragment" key.
     */
    public static final Map<String, Class<? extends Fragment>> fragmentMap = new HashMap<>();

    static {
        fragmentMap.put("FilterFragment", FilterFragment.class);
        fragmentMap.put("BackgroundFragment", BackgroundFragment.class);
        fragmentMap.put("BeautFragment", BeautFragment.class);
        fragmentMap.put("SpecialEffectsFragment", SpecialEffectsFragment.class);
    }
}
