/*
 * Models a theme description. Each widget kind has a list of attribute sets, and each set is a
 * small nested class whose fields are all strings. Every type, top-level and nested, extends
 * BaseResponse, so each entry also carries whatever that base declares. Nothing here parses
 * colours, sizes or drawables: values such as textSize or dividerHeight stay text for the consumer
 * to convert. No field is initialised, so any list or attribute stays null until something assigns
 * it.
 */
package com.prilavel.theme.changeTheme.model;

import ir.draritra.paymentmodule.Model.response.BaseResponse;

import java.util.List;

/**
 * Most list fields are named after the widget class. Exceptions are includes, listView,
 * mCollapsingToolbarLayout and drawableLayout, the last of which holds ThemeDrawerLayout entries.
 */
public class StructThem extends BaseResponse {
    /**
     * A list may hold several entries of one widget kind. Every nested type carries an id string
     * next to its attributes.
     */
    public List<ThemeButton> Button;
    public List<ThemeCheckBox> CheckBox;
    public List<ThemeEditText> EditText;
    public List<ThemeExpandableListView> ExpandableListView;
    public List<ThemeFloatingActionButton> FloatingActionButton;
    public List<ThemeFrameLayout> FrameLayout;
    public List<ThemeGridLayout> GridLayout;
    public List<ThemeGridView> GridView;
    public List<ThemeImageButton> ImageButton;
    public List<ThemeImageView> ImageView;
    public List<ThemeLinearLayout> LinearLayout;
    public List<ThemeProgressBar> ProgressBar;
    public List<ThemeRadioButton> RadioButton;
    public List<ThemeRelativeLayout> RelativeLayout;
    public List<ThemeScrollView> ScrollView;
    public List<ThemeSeekBar> SeekBar;
    public List<ThemeSlidingTabLayout> SlidingTabLayout;
    public List<ThemeSpinner> Spinner;
    public List<ThemeSwitchCompat> SwitchCompat;
    public List<ThemeTableLayout> TableLayout;
    public List<ThemeTableRow> TableRow;
    public List<ThemeTextView> TextView;
    public List<ThemeToggleButton> ToggleButton;
    public List<ThemeView> View;
    public List<ThemeViewPager> ViewPager;
    public List<ThemeIncludes> includes;
    public List<ThemeListView> listView;
    public List<ThemeCollapsingToolbarLayout> mCollapsingToolbarLayout;
    public List<ThemeDrawerLayout> drawableLayout;

    /**
     * Declared as an inner, non-static class, as is every nested type here, so an instance can
     * only be created through an enclosing StructThem. It covers background as colour or drawable,
     * a drawable tint, and text with colour, colour state and size.
     */
    public class ThemeButton extends BaseResponse {
        public String background_color;
        public String background_drawable;
        public String drawableTint;
        public String id;
        public String style;
        public String text;
        public String textColor;
        public String textColorState;
        public String textSize;
    }

    /**
     * Extends the button's set with anim and one drawable per side (top, bottom, left, right), but
     * has no drawableTint.
     */
    public class ThemeTextView extends BaseResponse {
        public String anim;
        public String background_color;
        public String background_drawable;
        public String drawableBottom;
        public String drawableLeft;
        public String drawableRight;
        public String drawableTop;
        public String id;
        public String style;
        public String text;
        public String textColor;
        public String textColorState;
        public String textSize;
    }

    /**
     * Adds hint and textColorHint, and has no textColorState.
     */
    public class ThemeEditText extends BaseResponse {
        public String background_color;
        public String background_drawable;
        public String hint;
        public String id;
        public String style;
        public String text;
        public String textColor;
        public String textColorHint;
        public String textSize;
    }

    /**
     * The image source can come as src or srcCompat, alongside contentDescription and anim.
     */
    public class ThemeImageView extends BaseResponse {
        public String anim;
        public String background_color;
        public String background_drawable;
        public String contentDescription;
        public String id;
        public String src;
        public String srcCompat;
        public String style;
    }

    /**
     * The minimal container shape: background colour, background drawable, id and style. Several
     * later types repeat exactly these four fields as separate classes.
     */
    public class ThemeLinearLayout extends BaseResponse {
        public String background_color;
        public String background_drawable;
        public String id;
        public String style;
    }

    /**
     * Adds list-specific divider, dividerHeight, listSelector and cacheColorHint to the container
     * fields.
     */
    public class ThemeListView extends BaseResponse {
        public String background_color;
        public String background_drawable;
        public String cacheColorHint;
        public String divider;
        public String dividerHeight;
        public String id;
        public String listSelector;
        public String style;
    }

    public class ThemeRelativeLayout extends BaseResponse {
        public String background_color;
        public String background_drawable;
        public String id;
        public String style;
    }

    /**
     * button holds the compound-button drawable. Unlike ThemeRadioButton, this type has no text
     * fields.
     */
    public class ThemeCheckBox extends BaseResponse {
        public String background_color;
        public String background_drawable;
        public String button;
        public String drawableRight;
        public String id;
        public String style;
    }

    /**
     * Same fields as ThemeCheckBox plus text, textColor and textSize.
     */
    public class ThemeRadioButton extends BaseResponse {
        public String background_color;
        public String background_drawable;
        public String button;
        public String drawableRight;
        public String id;
        public String style;
        public String text;
        public String textColor;
        public String textSize;
    }

    /**
     * Adds only textSize to the container fields.
     */
    public class ThemeSpinner extends BaseResponse {
        public String background_color;
        public String background_drawable;
        public String id;
        public String style;
        public String textSize;
    }

    /**
     * Has the same field set as ThemeSeekBar, including thumb and progressDrawable.
     */
    public class ThemeProgressBar extends BaseResponse {
        public String background_color;
        public String background_drawable;
        public String id;
        public String progressDrawable;
        public String style;
        public String thumb;
    }

    public class ThemeSeekBar extends BaseResponse {
        public String background_color;
        public String background_drawable;
        public String id;
        public String progressDrawable;
        public String style;
        public String thumb;
    }

    /**
     * Text is split into textOn and textOff for the two states; there is no single text field.
     */
    public class ThemeToggleButton extends BaseResponse {
        public String background_color;
        public String background_drawable;
        public String id;
        public String style;
        public String textOff;
        public String textOn;
    }

    public class ThemeView extends BaseResponse {
        public String background_color;
        public String background_drawable;
        public String id;
        public String style;
    }

    public class ThemeScrollView extends BaseResponse {
        public String background_color;
        public String background_drawable;
        public String id;
        public String style;
    }

    public class ThemeFrameLayout extends BaseResponse {
        public String background_color;
        public String background_drawable;
        public String id;
        public String style;
    }

    public class ThemeGridLayout extends BaseResponse {
        public String background_color;
        public String background_drawable;
        public String id;
        public String style;
    }

    public class ThemeTableLayout extends BaseResponse {
        public String background_color;
        public String background_drawable;
        public String id;
        public String style;
    }

    public class ThemeDrawerLayout extends BaseResponse {
        public String background_color;
        public String background_drawable;
        public String id;
        public String style;
    }

    public class ThemeTableRow extends BaseResponse {
        public String background_color;
        public String background_drawable;
        public String id;
        public String style;
    }

    public class ThemeGridView extends BaseResponse {
        public String background_color;
        public String background_drawable;
        public String id;
        public String style;
    }

    /**
     * Has no background fields at all; thumb and track each come with a separate tint.
     */
    public class ThemeSwitchCompat extends BaseResponse {
        public String id;
        public String style;
        public String thumb;
        public String thumbTint;
        public String track;
        public String trackTint;
    }

    /**
     * Has src only, unlike ThemeImageView, which also offers srcCompat.
     */
    public class ThemeImageButton extends BaseResponse {
        public String anim;
        public String background_color;
        public String background_drawable;
        public String id;
        public String src;
        public String style;
    }

    /**
     * ThemeListView's fields plus childDivider and groupIndicator.
     */
    public class ThemeExpandableListView extends BaseResponse {
        public String background_color;
        public String background_drawable;
        public String cacheColorHint;
        public String childDivider;
        public String divider;
        public String dividerHeight;
        public String groupIndicator;
        public String id;
        public String listSelector;
        public String style;
    }

    /**
     * Carries no styling, only id and jsonName.
     */
    public class ThemeIncludes extends BaseResponse {
        public String id;
        public String jsonName;
    }

    /**
     * Like ThemeSlidingTabLayout, it has background and id but no style.
     */
    public class ThemeViewPager extends BaseResponse {
        public String background_color;
        public String background_drawable;
        public String id;
    }

    public class ThemeSlidingTabLayout extends BaseResponse {
        public String background_color;
        public String background_drawable;
        public String id;
    }

    /**
     * Uses backgroundTint instead of background_color or background_drawable, with the image in
     * srcCompat.
     */
    public class ThemeFloatingActionButton extends BaseResponse {
        public String id;
        public String style;
        public String backgroundTint;
        public String srcCompat;
    }

    /**
     * Holds contentScrim plus id and style.
     */
    public class ThemeCollapsingToolbarLayout extends BaseResponse {
        public String contentScrim;
        public String id;
        public String style;
    }
}
