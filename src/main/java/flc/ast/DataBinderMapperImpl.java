/*
 * Turns an inflated layout's root view into its binding. getDataBinder checks the root's tag
 * against the layout's name and then builds the matching Impl class. getLayoutId runs the same
 * name table in reverse, and convertBrIdToString maps binding-variable ids to names. NAMES and
 * LAYOUTS are parallel tables, and both lookups read them by the same index.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.*;

import meiying.facai.jiedaqi.R;

/**
 * The app's data-binding mapper, as the data-binding compiler would generate it: it creates the
 * binding of each layout, whose root carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each layout name sits at the same index as its id in LAYOUTS. Adding a layout means adding
     * it at the same position in both arrays and adding a case to the switch in getDataBinder.
     */
    private static final String[] NAMES = {
            "activity_history_list", "activity_matting", "activity_pic_puzzle",
            "activity_picture_beautification", "activity_picture_edit", "activity_select",
            "activity_shot_result", "activity_sub_poster", "base",
            "dialog_prompt", "fragment2", "fragment3",
            "fragment_beaut", "fragment_beaut_background", "fragment_beaut_filter",
            "fragment_beaut_special_effects", "fragment_edit_pic_adjust", "fragment_edit_pic_crop",
            "fragment_edit_pic_mosaic", "fragment_edit_pic_rotate", "fragment_edit_pic_sticker",
            "fragment_edit_pic_text", "item_poster", "item_select",
            "item_select2",
    };
    /**
     * Resource ids in NAMES order: for example, index 4 here, activity_picture_edit, pairs with
     * NAMES[4].
     */
    private static final int[] LAYOUTS = {
            R.layout.activity_history_list, R.layout.activity_matting,
            R.layout.activity_pic_puzzle, R.layout.activity_picture_beautification,
            R.layout.activity_picture_edit, R.layout.activity_select,
            R.layout.activity_shot_result, R.layout.activity_sub_poster,
            R.layout.base, R.layout.dialog_prompt,
            R.layout.fragment2, R.layout.fragment3,
            R.layout.fragment_beaut, R.layout.fragment_beaut_background,
            R.layout.fragment_beaut_filter, R.layout.fragment_beaut_special_effects,
            R.layout.fragment_edit_pic_adjust, R.layout.fragment_edit_pic_crop,
            R.layout.fragment_edit_pic_mosaic, R.layout.fragment_edit_pic_rotate,
            R.layout.fragment_edit_pic_sticker, R.layout.fragment_edit_pic_text,
            R.layout.item_poster, R.layout.item_select,
            R.layout.item_select2,
    };
    /**
     * Indexed by binding-variable id: 0 is "_all", 1 has no name, 2 "clickListener", 3 "media", 4
     * "checked" and 5 "fragmentTags". Id 5 is the one AppConst.FragmentTags refers to.
     */
    private static final String[] BR_NAMES = {"_all", null, "clickListener", "media", "checked", "fragmentTags"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag check runs before any binding is built, so a root inflated from a different
        // layout fails here instead of being bound to the wrong views. For item_poster, the root
        // must carry "layout/item_poster_0". A layout id that is not in LAYOUTS matches no entry
        // and falls through to the switch.
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId && !("layout/" + NAMES[i] + "_0").equals(view.getTag())) {
                // A root with no tag has getTag() return null, which also fails the equals check
                // and ends up here.
                throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + view.getTag());
            }
        }
        // Each case must build the Impl of the same layout whose tag was just checked against this
        // root.
        switch (layoutId) {
            case R.layout.activity_history_list:
                return new ActivityHistoryListBindingImpl(component, view);
            case R.layout.activity_matting:
                return new ActivityMattingBindingImpl(component, view);
            case R.layout.activity_pic_puzzle:
                return new ActivityPicPuzzleBindingImpl(component, view);
            case R.layout.activity_picture_beautification:
                return new ActivityPictureBeautificationBindingImpl(component, view);
            case R.layout.activity_picture_edit:
                return new ActivityPictureEditBindingImpl(component, view);
            case R.layout.activity_select:
                return new ActivitySelectBindingImpl(component, view);
            case R.layout.activity_shot_result:
                return new ActivityShotResultBindingImpl(component, view);
            case R.layout.activity_sub_poster:
                return new ActivitySubPosterBindingImpl(component, view);
            case R.layout.base:
                return new BaseBindingImpl(component, view);
            case R.layout.dialog_prompt:
                return new DialogPromptBindingImpl(component, view);
            case R.layout.fragment2:
                return new Fragment2BindingImpl(component, view);
            case R.layout.fragment3:
                return new Fragment3BindingImpl(component, view);
            case R.layout.fragment_beaut:
                return new FragmentBeautBindingImpl(component, view);
            case R.layout.fragment_beaut_background:
                return new FragmentBeautBackgroundBindingImpl(component, view);
            case R.layout.fragment_beaut_filter:
                return new FragmentBeautFilterBindingImpl(component, view);
            case R.layout.fragment_beaut_special_effects:
                return new FragmentBeautSpecialEffectsBindingImpl(component, view);
            case R.layout.fragment_edit_pic_adjust:
                return new FragmentEditPicAdjustBindingImpl(component, view);
            case R.layout.fragment_edit_pic_crop:
                return new FragmentEditPicCropBindingImpl(component, view);
            case R.layout.fragment_edit_pic_mosaic:
                return new FragmentEditPicMosaicBindingImpl(component, view);
            case R.layout.fragment_edit_pic_rotate:
                return new FragmentEditPicRotateBindingImpl(component, view);
            case R.layout.fragment_edit_pic_sticker:
                return new FragmentEditPicStickerBindingImpl(component, view);
            case R.layout.fragment_edit_pic_text:
                return new FragmentEditPicTextBindingImpl(component, view);
            case R.layout.item_poster:
                return new ItemPosterBindingImpl(component, view);
            case R.layout.item_select:
                return new ItemSelectBindingImpl(component, view);
            case R.layout.item_select2:
                return new ItemSelect2BindingImpl(component, view);
        }
        // Reached for a layout id the switch does not list; the caller gets null instead of an
        // exception.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Reverse lookup by tag string: "layout/base_0" yields R.layout.base, and any other
        // string, null included, yields 0.
        for (int i = 0; i < NAMES.length; i++) {
            if (("layout/" + NAMES[i] + "_0").equals(tag)) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Ids outside 0..5, negatives included, return null, and so does id 1 inside the range.
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }
}
