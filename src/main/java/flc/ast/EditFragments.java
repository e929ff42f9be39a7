/*
 * Maps the tag each editor tool view carries to its fragment class; the map is filled once, when
 * the class is first loaded.
 */
package flc.ast;

import java.util.HashMap;
import java.util.Map;

import flc.ast.fragment.picEdit.AddTextFragment;
import flc.ast.fragment.picEdit.AdjustFragment;
import flc.ast.fragment.picEdit.CropFragment;
import flc.ast.fragment.picEdit.MosaicFragment;
import flc.ast.fragment.picEdit.RotateFragment;
import flc.ast.fragment.picEdit.StickerFragment;

/**
 * Editor tools by the tag their views carry.
 */
public class EditFragments {

    /**
     * Values are typed Class<?>, not Class<? extends Fragment> as in BeautyFragments, so a caller
     * must cast before treating one as a fragment class. get returns null for a tag that is not
     * listed.
     */
    public static final Map<String, Class<?>> fragmentMap = new HashMap<>();

    static {
        fragmentMap.put("CropFragment", CropFragment.class);
        fragmentMap.put("MosaicFragment", MosaicFragment.class);
        fragmentMap.put("RotateFragment", RotateFragment.class);
        fragmentMap.put("StickerFragment", StickerFragment.class);
        fragmentMap.put("AddTextFragment", AddTextFragment.class);
        fragmentMap.put("AdjustFragment", AdjustFragment.class);
    }
}
